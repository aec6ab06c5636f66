/*
 * Runs one of three delivery requests for a DeliveryDetailActivity when invoked as a Kotlin
 * Function0. Each branch shows the loading dialog, disables one bound view and builds a JSON
 * payload with a delivery or return code. The delivery branches also add one entry per
 * DeliveryItemUpdate in the activity's itemsByCode map. The payload is posted through AppUtils2,
 * and the JSON reply goes to a handler built around the activity's presenter.
 * DeliveryDetailClickListener creates these actions and passes them to showConfirmDialog.
 */
package app.delivery;

import app.model.EventRecord;

import android.widget.RelativeLayout;

import tormevel.id.android.delivery.DeliveryDetailActivity;

import app.report2.DelegateHolder;
import app.report2.HttpClientHolder;
import app.report2.AppUtils2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.handlers.MultiTypeHandler;
import app.handlers.RequestHandler;
import app.handlers.ResponseHandler;

import app.ui.binding.ScreenBinding;

public final class DeliveryDetailAction implements Function0 {
    /**
     * 0 posts to deliveries/in-transit, 1 to delivery-returns/acknowledge, and any other value to
     * deliveries/acknowledge-with-items.
     */
    public final int action;
    public final DeliveryDetailActivity activity;

    public DeliveryDetailAction(DeliveryDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The try spans every branch so that the checked exception JSONObject.put declares can
        // leave invoke, which declares none.
        try {
            Unit unit = Unit.INSTANCE;;
            DeliveryDetailActivity activity = this.activity;
            // 0 = in transit, 1 = acknowledge return, otherwise acknowledge with items
            switch (action) {
                case 0: {
                    int noFlags = DeliveryDetailActivity.NO_FLAGS;
                    activity.getLoadingDialog().show();
                    ScreenBinding binding = activity.binding;
                    // Reading binding or presenter before it is set makes Intrinsics throw
                    // UninitializedPropertyAccessException; the throw null lines are never
                    // reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((RelativeLayout) binding.emptyView).setEnabled(false);
                    MultiTypeHandler presenter = activity.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedProperty("presenter");
                        throw null;
                    }
                    // requireCode supplies the delivery code placed at the top level of the
                    // payload.
                    String code = activity.getDelivery().requireCode();
                    HashMap itemsByCode = activity.itemsByCode;
                    Intrinsics.checkNotNullParameter(itemsByCode, "deliveryItemMap");

                    // Payload shape is {"code": code, "items": [{"code", "quantity", "notes"},
                    // ...]}, with one item per map entry in HashMap iteration order; an empty map
                    // sends an empty items array.
                    JSONObject payload = new JSONObject();
                    payload.put("code", code);
                    JSONArray items = new JSONArray();
                    Iterator iterator = itemsByCode.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        DeliveryItemUpdate update = (DeliveryItemUpdate) entry.getValue();
                        JSONObject item = new JSONObject();
                        // The item code comes from the update's product via getNonNullCode, not
                        // from the map key.
                        item.put("code", update.item.getNonNullCode());
                        item.put("quantity", update.quantity);
                        item.put("notes", update.notes);
                        items.put(item);
                    }
                    payload.put("items", items);

                    OkHttpClient client = HttpClientHolder.client;
                    // The reply is parsed as a JSON object and delivered to a RequestHandler built
                    // with 13, the presenter and the activity.
                    AppUtils2.post(activity, "deliveries/in-transit", payload).getAsJSONObject(new RequestHandler(13, presenter, activity));
                    return unit;
                }
                case 1: {
                    int noFlags = DeliveryDetailActivity.NO_FLAGS;
                    activity.getLoadingDialog().show();
                    ScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((RelativeLayout) binding.secondCardLayout).setEnabled(false);
                    MultiTypeHandler presenter = activity.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedProperty("presenter");
                        throw null;
                    }
                    // This branch needs activity.deliveryReturn set; checkNotNull throws if it is
                    // null, and a null title also throws before anything is sent.
                    EventRecord deliveryReturn = activity.deliveryReturn;
                    Intrinsics.checkNotNull(deliveryReturn);
                    String code = deliveryReturn.getTitle();
                    if (code == null) {
                        Intrinsics.throwUninitializedProperty("code");
                        throw null;
                    }

                    // Only the return's title is sent as "code"; there is no items array here.
                    JSONObject payload = new JSONObject();
                    payload.put("code", code);

                    OkHttpClient client = HttpClientHolder.client;
                    // The reply goes to a DelegateHolder wrapping the presenter with 7, not to the
                    // handlers the delivery branches use.
                    AppUtils2.post(activity, "delivery-returns/acknowledge", payload).getAsJSONObject(new DelegateHolder(presenter, 7));
                    return unit;
                }
                default: { // 2
                    int noFlags = DeliveryDetailActivity.NO_FLAGS;
                    activity.getLoadingDialog().show();
                    ScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((RelativeLayout) binding.firstCardLayout).setEnabled(false);
                    MultiTypeHandler presenter = activity.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedProperty("presenter");
                        throw null;
                    }
                    String code = activity.getDelivery().requireCode();
                    HashMap itemsByCode = activity.itemsByCode;
                    Intrinsics.checkNotNullParameter(itemsByCode, "deliveryItemMapping");

                    JSONObject payload = new JSONObject();
                    payload.put("code", code);
                    JSONArray items = new JSONArray();
                    // Builds the same payload shape as the in-transit branch, but iterates keys
                    // and looks each value up three times; a null value stored under a key makes
                    // checkNotNull throw.
                    Iterator iterator = itemsByCode.keySet().iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        String code1 = (String) next;
                        JSONObject item = new JSONObject();
                        Object itemData = itemsByCode.get(code1);
                        Intrinsics.checkNotNull(itemData);
                        item.put("code", ((DeliveryItemUpdate)itemData).item.getNonNullCode());
                        Object quantityData = itemsByCode.get(code1);
                        Intrinsics.checkNotNull(quantityData);
                        item.put("quantity", ((DeliveryItemUpdate)quantityData).quantity);
                        Object notesData = itemsByCode.get(code1);
                        Intrinsics.checkNotNull(notesData);
                        item.put("notes", ((DeliveryItemUpdate)notesData).notes);
                        items.put(item);
                    }
                    payload.put("items", items);

                    OkHttpClient client = HttpClientHolder.client;
                    // Unlike the in-transit branch, the reply goes to a ResponseHandler, also
                    // built with 13, the presenter and the activity.
                    AppUtils2.post(activity, "deliveries/acknowledge-with-items", payload).getAsJSONObject(new ResponseHandler(13, presenter, activity));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only gives invoke a path
            // that does not fall off the end.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
