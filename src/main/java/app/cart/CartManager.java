package app.cart;

import app.model.Product;
import app.model.RealmWriteTask;
import app.model.Receipt2;
import app.report2.ErrorDialogs;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Ref;

/**
 * The stock take list that the item dialog adds to: one StockTakeItem (Receipt2) a product, holding
 * the quantity counted and its notes.
 */
public final class CartManager {

    /** Stores the count and notes of the product's stock take item, made on the first count. */
    public static void addItem(Product product, int quantity, String notes) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        RealmQuery query = ErrorDialogs.whereDefault(Receipt2.class, "getDefaultInstance(...)");
        query.equalTo("variant.id", product.getId());
        holder.element = (Receipt2) query.findFirst();
        Ref.ObjectRef realmHolder = new Ref.ObjectRef();
        Realm realm = Realm.getDefaultInstance();
        realmHolder.element = realm;
        realm.executeTransaction(new RealmWriteTask(holder, product, quantity, notes, realmHolder, 2));
    }
}
