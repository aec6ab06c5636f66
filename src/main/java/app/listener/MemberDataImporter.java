/*
 * Writes a JSON response into Realm inside one transaction, and the work depends on kind. Kind 0
 * replaces every Note with the regencies of all provinces, kind 1 hands the JSON to
 * AppUtilsKt.updateDriverInfo, and any other value syncs rewards and vouchers. The reward pass and
 * the voucher pass each upsert the incoming records, then delete stored ones that are neither in
 * the response nor linked from an Item. Any exception, checked JSON ones included, leaves execute
 * unwrapped through rethrow, so Realm's executeTransaction cancels the whole transaction rather
 * than commit a partial sync.
 */
package app.listener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.Document;
import app.model.Item;
import app.model.Note;
import app.model.Receipt;
import kotlin.collections.CollectionsKt;
import app.report2.AppUtils2;
import app.utils.AppUtilsKt;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/* Realm transaction that stores data parsed from a JSON response. */
public final class MemberDataImporter implements Realm.Transaction {
    /**
     * Selects the branch in execute; every value other than 0 and 1 takes the reward and voucher
     * path.
     */
    public final int kind;
    /**
     * Response body read by execute; which keys it must contain depends on kind, and a missing
     * required key throws from the JSON getters.
     */
    public final JSONObject json;

    public MemberDataImporter(JSONObject jsonObject, int kind) {
        this.kind = kind;
        this.json = jsonObject;
    }

    @Override
    public final void execute(Realm realm) {
        try {
            int i = this.kind;
            if (i == 0) {
                // Every Note is removed before inserting, so regencies absent from this response
                // do not survive the import.
                realm.where(Note.class).findAll().deleteAllFromRealm();
                RealmList realmList = new RealmList();
                JSONArray provinces = this.json.getJSONArray("provinces");
                int provinceCount = provinces.length();
                // Regencies of all provinces are flattened into one list: two provinces with 3 and
                // 2 regencies yield 5 Notes, written in a single insertOrUpdate call. The province
                // objects themselves are not stored.
                for (int provinceIndex = 0; provinceIndex < provinceCount; provinceIndex++) {
                    JSONArray regencies = provinces.getJSONObject(provinceIndex).getJSONArray("regencies");
                    Intrinsics.checkNotNullExpressionValue(regencies, "getJSONArray(...)");
                    RealmList regencyList = new RealmList();
                    int regencyCount = regencies.length();
                    for (int regencyIndex = 0; regencyIndex < regencyCount; regencyIndex++) {
                        JSONObject regency = regencies.getJSONObject(regencyIndex);
                        Intrinsics.checkNotNullExpressionValue(regency, "getJSONObject(...)");
                        Note note = new Note();
                        note.localId = regency.getInt("id");
                        String string = regency.getString("name");
                        Intrinsics.checkNotNullParameter(string, "<set-?>");
                        note.description = string;
                        regencyList.add(note);
                    }
                    realmList.addAll(regencyList);
                }
                realm.insertOrUpdate(realmList);
                return;
            }
            if (i == 1) {
                Intrinsics.checkNotNull(realm);
                AppUtilsKt.updateDriverInfo(realm, this.json);
                return;
            }
            // Reward pass: each entry of rewards becomes a Document. The keys id, name,
            // stamps_to_redeem and extra_data are required, and the other keys are copied only
            // when present and not JSON null.
            Intrinsics.checkNotNull(realm);
            JSONObject data = this.json;
            JSONArray rewards = data.getJSONArray("rewards");
            Intrinsics.checkNotNullExpressionValue(rewards, "getJSONArray(...)");
            RealmList rewardList = new RealmList();
            int rewardCount = rewards.length();
            int rewardIndex = 0;
            while (rewardIndex < rewardCount) {
                JSONObject rewardJson = rewards.getJSONObject(rewardIndex);
                Intrinsics.checkNotNullExpressionValue(rewardJson, "getJSONObject(...)");
                Document reward = new Document();
                reward.localId = rewardJson.getInt("id");
                String name = rewardJson.getString("name");
                Intrinsics.checkNotNullParameter(name, "<set-?>");
                reward.title = name;
                reward.version = rewardJson.getInt("stamps_to_redeem");
                reward.synced = true;
                if (!rewardJson.isNull("description")) {
                    String description = rewardJson.getString("description");
                    Intrinsics.checkNotNullParameter(description, "<set-?>");
                    reward.summary = description;
                }
                if (!rewardJson.isNull("image_url")) {
                    reward.subtitle = rewardJson.getString("image_url");
                }
                if (!rewardJson.isNull("membership")) {
                    String membership = rewardJson.getString("membership");
                    Intrinsics.checkNotNullParameter(membership, "<set-?>");
                    reward.code = membership;
                }
                // Dates use the yyyy-MM-dd pattern. Text that fails to parse stores null instead
                // of aborting the import, while a missing or null key leaves the field untouched.
                if (!rewardJson.isNull("start_date")) {
                    String startDate = rewardJson.getString("start_date");
                    Intrinsics.checkNotNullExpressionValue(startDate, "getString(...)");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date parse = null;
                    try {
                        parse = simpleDateFormat.parse(startDate);
                    } catch (ParseException unused) {
                    }
                    reward.createdAt = parse;
                }
                if (!rewardJson.isNull("end_date")) {
                    String endDate = rewardJson.getString("end_date");
                    Intrinsics.checkNotNullExpressionValue(endDate, "getString(...)");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                    Date parse2 = null;
                    try {
                        parse2 = simpleDateFormat2.parse(endDate);
                    } catch (ParseException unused2) {
                    }
                    reward.updatedAt = parse2;
                }
                if (!rewardJson.isNull("redeemable")) {
                    reward.deleted = rewardJson.getBoolean("redeemable");
                }
                // extra_data must exist, since getJSONObject throws otherwise. promotion_id is
                // copied only when both the ordering_system object and its promotion_id key are
                // present.
                JSONObject extraData = rewardJson.getJSONObject("extra_data");
                if (extraData.has("ordering_system") && extraData.getJSONObject("ordering_system").has("promotion_id")) {
                    reward.retries = extraData.getJSONObject("ordering_system").getInt("promotion_id");
                }
                rewardList.add(reward);
                rewardIndex++;
            }
            // Ids of the incoming rewards, gathered before the upsert, form half of the keep-set
            // used by the cleanup below.
            ArrayList rewardIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardList, 10));
            Iterator it = rewardList.iterator();
            while (it.hasNext()) {
                rewardIds.add(Integer.valueOf(((Document) it.next()).getLocalId()));
            }
            realm.insertOrUpdate(rewardList);
            // Rewards still referenced through an Item's reward link are kept even when the
            // response no longer lists them.
            RealmQuery rewardLinkQuery = realm.where(Item.class);
            rewardLinkQuery.not();
            rewardLinkQuery.isNull("reward");
            RealmResults rewardLinks = rewardLinkQuery.findAll();
            ArrayList linkedRewardIds = new ArrayList();
            io.realm.internal.OsResults.Iterator rewardLinkIterator = new io.realm.RealmCollectionIterator(rewardLinks);
            while (rewardLinkIterator.hasNext()) {
                Document linkedReward = ((Item) rewardLinkIterator.next()).getDetail();
                Integer num = null;
                if (linkedReward != null) {
                    num = Integer.valueOf(linkedReward.getLocalId());
                }
                if (num != null) {
                    linkedRewardIds.add(num);
                }
            }
            // The keep-set is the union of linked and incoming ids, with duplicates removed. With
            // incoming ids 3 and 5 and an Item linked to 7, every stored Document whose id is
            // outside {7, 3, 5} is deleted.
            Integer[] keptRewardIds = (Integer[]) CollectionsKt.union(linkedRewardIds, rewardIds).toArray(new Integer[0]);
            RealmQuery staleRewardQuery = realm.where(Document.class);
            staleRewardQuery.not();
            Intrinsics.checkNotNullParameter(keptRewardIds, "value");
            staleRewardQuery.in("id", keptRewardIds);
            staleRewardQuery.findAll().deleteAllFromRealm();
            JSONArray vouchers = data.getJSONArray("vouchers");
            Intrinsics.checkNotNullExpressionValue(vouchers, "getJSONArray(...)");
            // Every stored Receipt has isActive cleared before the incoming vouchers are upserted.
            realm.where(Receipt.class).findAll().setBoolean("isActive", false);
            RealmList voucherList = new RealmList();
            int voucherCount = vouchers.length();
            for (int voucherIndex = 0; voucherIndex < voucherCount; voucherIndex++) {
                JSONObject voucherJson = vouchers.getJSONObject(voucherIndex);
                Intrinsics.checkNotNullExpressionValue(voucherJson, "getJSONObject(...)");
                Receipt voucher = new Receipt();
                // For vouchers, the keys id, code, name, type, quantity, expires_on, image_url and
                // extra_data are all required. value is read through AppUtils2.getNullable.
                voucher.total = voucherJson.getInt("id");
                String code = voucherJson.getString("code");
                Intrinsics.checkNotNullParameter(code, "<set-?>");
                voucher.reference = code;
                voucher.cashier = voucherJson.getString("name");
                voucher.terminal = voucherJson.getString("type");
                voucher.points = voucherJson.getInt("quantity");
                voucher.ratio = AppUtils2.getNullable(voucherJson, "value");
                String expiresOn = voucherJson.getString("expires_on");
                Intrinsics.checkNotNullExpressionValue(expiresOn, "getString(...)");
                // Voucher expiry uses day-month-year order, unlike the reward dates; unparseable
                // text stores null.
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy");
                Date parse3 = null;
                try {
                    parse3 = simpleDateFormat3.parse(expiresOn);
                } catch (ParseException unused3) {
                }
                voucher.issuedAt = parse3;
                voucher.memo = voucherJson.getString("image_url");
                voucher.voided = true;
                // When ordering_system is present, its promotion_id must be present too, because
                // getInt throws on a missing key.
                if (voucherJson.getJSONObject("extra_data").has("ordering_system")) {
                    voucher.taxes = voucherJson.getJSONObject("extra_data").getJSONObject("ordering_system").getInt("promotion_id");
                }
                voucherList.add(voucher);
            }
            // Vouchers are identified by code rather than id in the cleanup, matching the code
            // field queried at the end.
            ArrayList voucherCodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(voucherList, 10));
            Iterator it2 = voucherList.iterator();
            while (it2.hasNext()) {
                voucherCodes.add(((Receipt) it2.next()).getReference());
            }
            realm.insertOrUpdate(voucherList);
            RealmQuery voucherLinkQuery = realm.where(Item.class);
            voucherLinkQuery.not();
            voucherLinkQuery.isNull("voucher");
            RealmResults voucherLinks = voucherLinkQuery.findAll();
            ArrayList linkedVoucherCodes = new ArrayList();
            io.realm.internal.OsResults.Iterator voucherLinkIterator = new io.realm.RealmCollectionIterator(voucherLinks);
            while (voucherLinkIterator.hasNext()) {
                Receipt linkedVoucher = ((Item) voucherLinkIterator.next()).getStatus();
                String linkedCode = null;
                if (linkedVoucher != null) {
                    linkedCode = linkedVoucher.getReference();
                }
                if (linkedCode != null) {
                    linkedVoucherCodes.add(linkedCode);
                }
            }
            // Same keep-set rule as for rewards: stored Receipts whose code is neither in this
            // response nor linked from an Item are deleted.
            String[] keptVoucherCodes = (String[]) CollectionsKt.union(linkedVoucherCodes, voucherCodes).toArray(new String[0]);
            RealmQuery staleVoucherQuery = realm.where(Receipt.class);
            staleVoucherQuery.not();
            staleVoucherQuery.in("code", keptVoucherCodes);
            staleVoucherQuery.findAll().deleteAllFromRealm();
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only lets the catch block end without
            // a return.
            throw rethrow(thrown);
        }
    }

    /* Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as it is. Callers
        // get T inferred as RuntimeException, which lets checked exceptions pass through methods
        // that do not declare them.
        throw (T) thrown;
    }
}
