package app.listener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.Document;
import app.model.Item;
import app.model.Note;
import app.model.Receipt;
import app.query.RealmQueryUtil;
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
     * 0 stores regencies, 1 hands the JSON to updateDriverInfo, and any other value stores rewards
     * and vouchers.
     */
    public final int kind;
    public final JSONObject json;

    public MemberDataImporter(JSONObject jsonObject, int kind) {
        this.kind = kind;
        this.json = jsonObject;
    }

    @Override
    public final void execute(Realm realm) {
        // Any missing required key throws JSONException; it leaves execute unwrapped, so the
        // transaction fails as a whole.
        try {
            int i = this.kind;
            if (i == 0) {
                realm.T(Note.class).h().m();
                RealmList realmList = new RealmList();
                JSONArray provinces = this.json.getJSONArray("provinces");
                int provinceCount = provinces.length();
                // Regencies from every province are flattened into one list; the province entries
                // themselves are never stored.
                for (int provinceIndex = 0; provinceIndex < provinceCount; provinceIndex++) {
                    JSONArray regencies = provinces.getJSONObject(provinceIndex).getJSONArray("regencies");
                    Intrinsics.checkNotNullExpressionValue(regencies, "getJSONArray(...)");
                    RealmList regencyList = new RealmList();
                    int regencyCount = regencies.length();
                    for (int regencyIndex = 0; regencyIndex < regencyCount; regencyIndex++) {
                        JSONObject regency = regencies.getJSONObject(regencyIndex);
                        Intrinsics.checkNotNullExpressionValue(regency, "getJSONObject(...)");
                        Note note = new Note();
                        note.id = regency.getInt("id");
                        String string = regency.getString("name");
                        Intrinsics.checkNotNullParameter(string, "<set-?>");
                        note.name = string;
                        regencyList.add(note);
                    }
                    realmList.addAll(regencyList);
                }
                realm.E(realmList);
                return;
            }
            if (i == 1) {
                Intrinsics.checkNotNull(realm);
                AppUtilsKt.updateDriverInfo(realm, this.json);
                return;
            }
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
                reward.id = rewardJson.getInt("id");
                String name = rewardJson.getString("name");
                Intrinsics.checkNotNullParameter(name, "<set-?>");
                reward.name = name;
                reward.stampsToRedeem = rewardJson.getInt("stamps_to_redeem");
                reward.active = true;
                // isNull is true for an absent key as well as for JSON null, so optional fields
                // keep their defaults in either case.
                if (!rewardJson.isNull("description")) {
                    String description = rewardJson.getString("description");
                    Intrinsics.checkNotNullParameter(description, "<set-?>");
                    reward.description = description;
                }
                if (!rewardJson.isNull("image_url")) {
                    reward.imageUrl = rewardJson.getString("image_url");
                }
                if (!rewardJson.isNull("membership")) {
                    String membership = rewardJson.getString("membership");
                    Intrinsics.checkNotNullParameter(membership, "<set-?>");
                    reward.membership = membership;
                }
                // Reward dates use year-month-day; a string that does not parse leaves the date
                // null instead of failing the import.
                if (!rewardJson.isNull("start_date")) {
                    String startDate = rewardJson.getString("start_date");
                    Intrinsics.checkNotNullExpressionValue(startDate, "getString(...)");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date parse = null;
                    try {
                        parse = simpleDateFormat.parse(startDate);
                    } catch (ParseException unused) {
                    }
                    reward.startDate = parse;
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
                    reward.endDate = parse2;
                }
                // redeemable keeps its default when the key is absent or null.
                if (!rewardJson.isNull("redeemable")) {
                    reward.redeemable = rewardJson.getBoolean("redeemable");
                }
                // extra_data is required on every reward; promotionId is set only when
                // ordering_system and promotion_id are both present.
                JSONObject extraData = rewardJson.getJSONObject("extra_data");
                if (extraData.has("ordering_system") && extraData.getJSONObject("ordering_system").has("promotion_id")) {
                    reward.promotionId = extraData.getJSONObject("ordering_system").getInt("promotion_id");
                }
                rewardList.add(reward);
                rewardIndex++;
            }
            // Ids are collected from the parsed rewards; an empty response leaves this list empty.
            ArrayList rewardIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardList, 10));
            Iterator it = rewardList.iterator();
            while (it.hasNext()) {
                rewardIds.add(Integer.valueOf(((Document) it.next()).getId()));
            }
            realm.E(rewardList);
            RealmQuery rewardLinkQuery = realm.T(Item.class);
            rewardLinkQuery.t();
            rewardLinkQuery.p("reward");
            RealmResults rewardLinks = rewardLinkQuery.h();
            ArrayList linkedRewardIds = new ArrayList();
            io.realm.internal.t_2 rewardLinkIterator = new io.realm.u_2(rewardLinks);
            // Item rows without a reward are skipped, so only ids that are actually linked are
            // collected.
            while (rewardLinkIterator.hasNext()) {
                Document linkedReward = ((Item) rewardLinkIterator.next()).getReward();
                Integer num = null;
                if (linkedReward != null) {
                    num = Integer.valueOf(linkedReward.getId());
                }
                if (num != null) {
                    linkedRewardIds.add(num);
                }
            }
            // Combines the ids linked from Item rows with the ids in this response.
            Integer[] keptRewardIds = (Integer[]) G9.m_2.X(linkedRewardIds, rewardIds).toArray(new Integer[0]);
            RealmQuery staleRewardQuery = realm.T(Document.class);
            staleRewardQuery.t();
            Intrinsics.checkNotNullParameter(keptRewardIds, "value");
            staleRewardQuery.k("id", keptRewardIds);
            staleRewardQuery.h().m();
            JSONArray vouchers = data.getJSONArray("vouchers");
            Intrinsics.checkNotNullExpressionValue(vouchers, "getJSONArray(...)");
            // The voucher step starts from the Receipt rows in the store before any parsing.
            realm.T(Receipt.class).h().w();
            RealmList voucherList = new RealmList();
            int voucherCount = vouchers.length();
            for (int voucherIndex = 0; voucherIndex < voucherCount; voucherIndex++) {
                JSONObject voucherJson = vouchers.getJSONObject(voucherIndex);
                Intrinsics.checkNotNullExpressionValue(voucherJson, "getJSONObject(...)");
                Receipt voucher = new Receipt();
                voucher.id = voucherJson.getInt("id");
                String code = voucherJson.getString("code");
                Intrinsics.checkNotNullParameter(code, "<set-?>");
                voucher.code = code;
                voucher.name = voucherJson.getString("name");
                voucher.type = voucherJson.getString("type");
                voucher.quantity = voucherJson.getInt("quantity");
                voucher.value = AppUtils2.getNullable(voucherJson, "value");
                String expiresOn = voucherJson.getString("expires_on");
                Intrinsics.checkNotNullExpressionValue(expiresOn, "getString(...)");
                // Voucher expiry uses day-month-year, which differs from the reward date order; an
                // unparsable value leaves it null.
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy");
                Date parse3 = null;
                try {
                    parse3 = simpleDateFormat3.parse(expiresOn);
                } catch (ParseException unused3) {
                }
                voucher.expiresOn = parse3;
                voucher.imageUrl = voucherJson.getString("image_url");
                voucher.active = true;
                // Unlike rewards, a voucher with ordering_system must also carry promotion_id,
                // otherwise the import throws.
                if (voucherJson.getJSONObject("extra_data").has("ordering_system")) {
                    voucher.promotionId = voucherJson.getJSONObject("extra_data").getJSONObject("ordering_system").getInt("promotion_id");
                }
                voucherList.add(voucher);
            }
            // Vouchers are matched by code, not by id.
            ArrayList voucherCodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(voucherList, 10));
            Iterator it2 = voucherList.iterator();
            while (it2.hasNext()) {
                voucherCodes.add(((Receipt) it2.next()).getCode());
            }
            realm.E(voucherList);
            RealmQuery voucherLinkQuery = realm.T(Item.class);
            voucherLinkQuery.t();
            voucherLinkQuery.p("voucher");
            RealmResults voucherLinks = voucherLinkQuery.h();
            ArrayList linkedVoucherCodes = new ArrayList();
            io.realm.internal.t_2 voucherLinkIterator = new io.realm.u_2(voucherLinks);
            while (voucherLinkIterator.hasNext()) {
                Receipt linkedVoucher = ((Item) voucherLinkIterator.next()).getVoucher();
                String linkedCode = null;
                if (linkedVoucher != null) {
                    linkedCode = linkedVoucher.getCode();
                }
                // Item rows without a voucher or code are skipped.
                if (linkedCode != null) {
                    linkedVoucherCodes.add(linkedCode);
                }
            }
            // Combines the codes linked from Item rows with the codes in this response.
            String[] keptVoucherCodes = (String[]) G9.m_2.X(linkedVoucherCodes, voucherCodes).toArray(new String[0]);
            RealmQuery staleVoucherQuery = realm.T(Receipt.class);
            staleVoucherQuery.t();
            RealmQueryUtil.whereIn(staleVoucherQuery, "code", keptVoucherCodes);
            staleVoucherQuery.h().m();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /* Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
