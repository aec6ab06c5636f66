/*
 * Realm callback that replaces stored rows with a received JSON array: mode 0 rewrites the payment
 * options, and any other mode rewrites the badges. Any exception, including a missing JSON key,
 * leaves invoke unchanged through sneakyThrow, possibly after some writes have already been made.
 */
package app.model;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SeedAction implements Function1 {
    public final int mode;
    public final JSONArray data;

    public SeedAction(JSONArray data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    public final Object invoke(Object obj) {
        try {
            Realm realm = (Realm) obj;
            switch (this.mode) {
                case 0:
                    // replace the payment options with the received ones
                    Intrinsics.checkNotNullParameter(realm, "realm");
                    // Deactivation runs on a separately opened default Realm, which is closed in
                    // finally before any option from the array is written.
                    Realm defaultRealm = Realm.getDefaultInstance();
                    try {
                        Intrinsics.checkNotNullExpressionValue(defaultRealm, "getDefaultInstance(...)");
                        // Every active option is marked inactive first. After the insert below
                        // writes the received rows as active, the delete step removes whatever
                        // this call did not write back as active.
                        RealmQuery activeQuery = defaultRealm.where(PaymentOption.class);
                        activeQuery.equalTo("isActive", Boolean.TRUE);
                        activeQuery.findAll().setBoolean("isActive", false);
                    } finally {
                        defaultRealm.close();
                    }
                    RealmList realmList = new RealmList();
                    JSONArray jsonArray = this.data;
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                        PaymentOption paymentOption = new PaymentOption();
                        // getInt and getString throw JSONException when id or name is missing,
                        // which ends the loop before the insert or delete runs.
                        paymentOption.optionId = jsonObject.getInt("id");
                        paymentOption.title = jsonObject.getString("name");
                        paymentOption.setEnabled(true);
                        realmList.add(paymentOption);
                    }
                    realm.insertOrUpdate(realmList);
                    // An empty array writes nothing, so every option, now inactive, is deleted.
                    RealmQuery inactiveQuery = realm.where(PaymentOption.class);
                    inactiveQuery.equalTo("isActive", Boolean.FALSE);
                    inactiveQuery.findAll().deleteAllFromRealm();
                    return Unit.INSTANCE;
                default:
                    // replace all badges with the received ones
                    Intrinsics.checkNotNullParameter(realm, "it");
                    // Every badge is deleted before the array is read, so an empty array leaves no
                    // badges.
                    realm.where(Badge.class).findAll().deleteAllFromRealm();
                    RealmList realmList2 = new RealmList();
                    JSONArray jsonArray2 = this.data;
                    int length2 = jsonArray2.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        JSONObject jsonObject2 = jsonArray2.getJSONObject(i2);
                        Intrinsics.checkNotNullExpressionValue(jsonObject2, "getJSONObject(...)");
                        Badge badge = new Badge();
                        // The JSON value and text become the badge's code and label.
                        badge.code = jsonObject2.getInt("value");
                        String string = jsonObject2.getString("text");
                        Intrinsics.checkNotNullParameter(string, "<set-?>");
                        badge.label = string;
                        realmList2.add(badge);
                    }
                    realm.insertOrUpdate(realmList2);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this
            // branch ends.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
