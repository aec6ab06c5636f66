/*
 * Realm transaction that removes one Item, looked up by the id passed in as index, together with
 * records tied to it. Before deleting the Item it cancels the owner Order's cart items selected by
 * the promotion id of the Item's OrderLine. It also removes Voucher rows queried by the Item's
 * receipt reference in a separately opened default Realm. When no Item matches, nothing happens.
 */
package app.redemption;

import actions.ItemMapper;
import app.report2.ErrorDialogs;
import app.database.ViewHelpers;
import app.model.CartItem;
import app.model.Item;
import app.model.Order;
import app.model.OrderLine;
import app.model.Promotion;
import app.model.Receipt;
import app.model.Voucher;
import app.promo.PromoRepository;
import app.ui.support.ActionDispatcher;
import android.content.Context;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import kotlin.jvm.internal.Intrinsics;

/** Drops a cancelled redemption here too (app.dispatch.RequestCallback runs it as a Realm transaction). */
public final class BatchRejectTask implements Realm.Transaction {
    public final int index;
    public final Object target;

    public BatchRejectTask(int index, ActionDispatcher target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery where = ErrorDialogs.queryOf(Item.class, "getDefaultInstance(...)");
        Item item = (Item) ViewHelpers.findFirstBy(this.index, where, "id");
        if (item != null) {
            ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
            Context context = (Context) actionDispatcher.context;
            Order owner = item.getOwner();
            if (owner != null) {
                int localId = item.getLocalId();
                // The OrderLine is matched on redemptionID against the item's localId, not against
                // its id.
                OrderLine orderLine = (OrderLine) ViewHelpers.findFirstBy(localId, ErrorDialogs.queryOf(OrderLine.class, "getDefaultInstance(...)"), "redemptionID");
                if (orderLine != null) {
                    Promotion item2 = orderLine.getItem();
                    if (item2 != null) {
                        int id = item2.getId();
                        // Every cart item in the results of the owner's item query on promotion.id
                        // gets its own cancelRedemption call with the dispatcher's context.
                        RealmQuery findAll = owner.requireItems().where();
                        findAll.g("promotion.id", id);
                        RealmResults results = findAll.findAll();
                        OsResults.Iterator iterator = new io.realm.RealmCollectionIterator(results);
                        while (iterator.hasNext()) {
                            PromoRepository.cancelRedemption((CartItem) iterator.next(), context, new ItemMapper(13));
                        }
                    }
                }
            }
            Receipt status = item.getStatus();
            String str;
            // A null status or a null reference becomes an empty string, so the voucher cleanup
            // below is skipped.
            if (status == null || (str = status.getReference()) == null) {
                str = "";
            }
            if (str.length() > 0) {
                // A separate default Realm instance is opened for the voucher delete and closed in
                // finally, even when the query or the delete throws.
                Realm defaultRealm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(defaultRealm, "getDefaultInstance(...)");
                try {
                    RealmQuery voucherQuery = defaultRealm.where(Voucher.class);
                    voucherQuery.e(1, "voucherCode", str);
                    voucherQuery.findAll().deleteAllFromRealm();
                } finally {
                    defaultRealm.close();
                }
            }
            // Deleted last because the owner, localId and status reads above need a live object,
            // and a Realm object cannot be read after deleteFromRealm.
            item.deleteFromRealm();
        }
    }
}
