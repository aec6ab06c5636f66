/*
 * Realm transaction body that deletes stored records, with mode picking the table. Mode 0 removes
 * CachedItem rows whose delivery link is null. Mode 7 removes every Reminder row, and any other
 * mode removes every Receipt2 row.
 */
package app.delivery.ui;



import app.model.CachedItem;
import app.model.Reminder;
import app.model.Receipt2;

import kotlin.jvm.internal.Intrinsics;

import tormevel.id.android.delivery.add.AddDeliveryPreviewActivity;
import tormevel.id.android.inventory.request.InventoryRequestPreviewActivity;
import tormevel.id.android.inventory.stock_take.StockTakePreviewActivity;


import io.realm.RealmQuery;
import io.realm.Realm;



public final class MultiHandler implements Realm.Transaction {

    /**
     * mode picks the branch in execute; unlisted values fall to its default.
     */
    public final int mode;

    public MultiHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Realm it) {
        // Mode 0 deletes the CachedItem lines with no delivery yet, mode 7 queries Reminder, and
        // every other mode queries Receipt2.
        switch (mode) {
            case 0:
            {
                int DEFAULT_FLAG = AddDeliveryPreviewActivity.DEFAULT_FLAG;
                // Each branch works on its own default Realm instance instead of the it parameter
                // that executeTransaction passes, and closes that instance before returning.
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                RealmQuery realmQuery = realm.where(CachedItem.class);
                // isNull narrows realmQuery in place, so findAll returns only lines not yet
                // attached to a delivery. Lines already in a delivery stay.
                realmQuery.isNull("delivery");
                realmQuery.findAll().deleteAllFromRealm();
                realm.close();
                return;
            }
            case 7:
            {
                int DEFAULT_VALUE = InventoryRequestPreviewActivity.DEFAULT_VALUE;
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                // With no filter, findAll matches the whole table, so every Reminder is deleted.
                // An empty table simply deletes nothing.
                realm.where(Reminder.class).findAll().deleteAllFromRealm();
                realm.close();
                return;
            }
            default:
            {
                int DEFAULT_FLAG = StockTakePreviewActivity.NONE;
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                realm.where(Receipt2.class).findAll().deleteAllFromRealm();
                realm.close();
                return;
            }
        }
    }
}
