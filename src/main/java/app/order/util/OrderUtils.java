package app.order.util;

import template.LazyInstance;
import template.Tag2;

import app.model.CachedItem;
import app.model.EventRecord;
import app.model.Order;
import app.model.Product;
import app.model.Purchase;
import app.model.ResponseRecord;

import kotlin.jvm.internal.Intrinsics;
import app.navigation2.NavigationController;
import adapters.PrintType;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;

import androidx.navigation.fragment.NavHostFragment;

import tormevel.id.android.order.PrintItemsActivity;

import io.realm.Realm;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import korlibs.template.KorteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ranges.TextRangeUtils;
import rangepacking.PackedRanges;
import messages.ErrorDialogs;
import textformat.TextConcat;
import fragment.BaseFragment;
import fragment.BaseFragment2;
import viewnavigation.ViewNavigation;

public abstract class OrderUtils {
    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    // Marks the builder read-only and hands back the shared empty instance when nothing was added.
    public static collections.BufferBuilder finishBuffer(collections.BufferBuilder finishBuffer) {
        finishBuffer.checkMutable();
        finishBuffer.readOnly = true;
        return finishBuffer.size > 0 ? finishBuffer : collections.BufferBuilder.EMPTY;
    }

    public static void startPrintItemsActivity(Context context, Order order, PrintType printType) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intent intent = new Intent(context, PrintItemsActivity.class);
        intent.putExtra("order_number", order.requireOrderNumber());
        intent.putExtra("type", printType.ordinal());
        context.startActivity(intent);
    }

    public abstract boolean isReady();

    public void onEnabledChanged(boolean enabled) {}

    public abstract void reset();

    public abstract void setState(int state);

    public abstract void setLoading(boolean loading);

    public static volatile LazyInstance primaryInstance;

    public static volatile LazyInstance secondaryInstance;

    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void clearArrayElement(int i, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        if (i < array.length) {
            array[i] = null;
        }
    }

    public static final spec.StyleSpec createAnimationSpec(long durationMillis, float startDelayMultiplier) {
        return new spec.StyleSpec(startDelayMultiplier, new graphics.ColorValue(durationMillis));
    }

    public static final NavigationController findNavController(BaseFragment2 fragment) {
        BaseFragment dialogFragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        BaseFragment2 current = fragment;
        while (true) {
            if (current == null) {
                View view = fragment.view;
                if (view != null) {
                    return ViewNavigation.findNavController(view);
                }
                View decorView = null;
                if (fragment instanceof BaseFragment) {
                    dialogFragment = (BaseFragment) fragment;
                } else {
                    dialogFragment = null;
                }
                if (dialogFragment != null) {
                    Dialog dialog = dialogFragment.dialog;
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            decorView = window.getDecorView();
                        }
                    }
                }
                if (decorView != null) {
                    return ViewNavigation.findNavController(decorView);
                }
                throw new IllegalStateException(ErrorDialogs.concat("Fragment ", fragment, " does not have a NavController set"));
            }
            if (current instanceof NavHostFragment) {
                NavHostFragment navHostFragment = (NavHostFragment) current;
                return navHostFragment.k1();
            }
            BaseFragment2 primaryFragment = current.getParentManager().primaryNavFragment;
            if (primaryFragment instanceof NavHostFragment) {
                NavHostFragment navHostFragment2 = (NavHostFragment) primaryFragment;
                return navHostFragment2.k1();
            }
            current = current.parentFragment;
        }
    }

    public static EventRecord parseOrderFromJson(final Realm realm, final JSONObject jsonObject) throws JSONException {
        final EventRecord event = new EventRecord();
        final String code = jsonObject.getString("code");
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        event.title = code;
        final String created = jsonObject.getString("created");
        Intrinsics.checkNotNullExpressionValue(created, "getString(...)");
        event.createdAt = new Date(Long.parseLong(created) * 1000L);
        event.version = jsonObject.getInt("originating_store_id");
        event.duration = jsonObject.getInt("destination_store_id");
        final String deliveryCode = jsonObject.getString("original_delivery_code");
        Intrinsics.checkNotNullParameter(deliveryCode, "<set-?>");
        event.location = deliveryCode;
        if (!jsonObject.isNull("status")) {
            event.status = jsonObject.getInt("status");
        }
        if (jsonObject.getJSONArray("mutations") != null) {
            final JSONArray jsonArray = jsonObject.getJSONArray("mutations");
            Intrinsics.checkNotNullExpressionValue(jsonArray, "getJSONArray(...)");
            final Realm defaultInstance = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
            final io.realm.X_2 products = defaultInstance.T(Product.class).h();
            final HashMap<String, Product> hashMap = new HashMap<String, Product>();
            final io.realm.internal.t_2 iterator = new io.realm.u_2(products);
            while (iterator.hasNext()) {
                final Product next = (Product) iterator.next();
                hashMap.put(next.getNonNullCode(), next);
            }
            final io.realm.O_2 list = new io.realm.O_2();
            int i = 0;
            int length;
            if (0 <= (length = jsonArray.length() - 1)) {
                while (true) {
                    final String variantCode = jsonArray.getJSONObject(i).getString("variant_code");
                    Product product;
                    if ((product = hashMap.get(variantCode)) == null) {
                        Intrinsics.checkNotNull(variantCode);
                        final Realm defaultInstance2 = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(defaultInstance2, "getDefaultInstance(...)");
                        product = new Product();
                        product.code = variantCode;
                        product.sku = variantCode;
                        product.name = variantCode;
                        product.displayName = variantCode;
                        product.active = true;
                        defaultInstance2.C(product);
                    }
                    final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(jsonObject2, "getJSONObject(...)");
                    final Purchase purchase = new Purchase();
                    purchase.purchaseId = jsonObject2.getInt("");
                    purchase.itemCount = jsonObject2.getInt("delta");
                    purchase.points = jsonObject2.getInt("type");
                    purchase.payment = product;
                    final String mutationCreated = jsonObject2.getString("created");
                    Intrinsics.checkNotNullExpressionValue(mutationCreated, "getString(...)");
                    purchase.purchasedAt = new Date(Long.parseLong(mutationCreated) * 1000L);
                    purchase.store = event;
                    if (!jsonObject2.isNull("status")) {
                        purchase.discount = jsonObject2.getInt("status");
                    }
                    realm.C(purchase);
                    list.add(purchase);
                    if (i == length) {
                        break;
                    }
                    ++i;
                }
            }
        }
        realm.C(event);
        return event;
    }

    /**
     * A delivery of the stock back end (the delivery-return fields above, plus its items) into the
     * stored delivery: its items by variant code, each in its own row.
     */
    public static ResponseRecord importDelivery(final Realm realm, final JSONObject jsonObject) throws JSONException {
        ResponseRecord delivery = new ResponseRecord();
        delivery.code = jsonObject.getString("code");
        delivery.date = new Date(Long.parseLong(jsonObject.getString("created")) * 1000L);
        delivery.attempts = jsonObject.getInt("originating_store_id");
        delivery.retries = jsonObject.getInt("destination_store_id");
        if (!jsonObject.isNull("status")) {
            delivery.status = jsonObject.getInt("status");
        }
        realm.copyToRealmOrUpdate(delivery);
        JSONArray items = jsonObject.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject itemJson = items.getJSONObject(i);
            CachedItem item = new CachedItem();
            item.uuid = itemJson.getString("uuid");
            item.owner = app.model.ProductHelper.findProductByCode(itemJson.getString("variant_code"));
            item.count = itemJson.getInt("quantity");
            item.label = itemJson.optString("notes", "");
            item.priority = itemJson.isNull("qty_requested") ? null : itemJson.getInt("qty_requested");
            item.weight = itemJson.isNull("qty_delivered") ? null : itemJson.getInt("qty_delivered");
            item.score = itemJson.isNull("qty_received") ? null : itemJson.getInt("qty_received");
            item.parent = delivery;
            realm.copyToRealmOrUpdate(item);
        }
        return delivery;
    }

    public static SharedPreferences getMessagingPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    // True when both components of all four packed points equal the x of the first one.
    public static final boolean isIdentityMatrix(geometry.PointQuad quad) {
        if (geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.y(quad.first)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.x(quad.second)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.y(quad.second)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.x(quad.third)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.y(quad.third)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.x(quad.fourth)
                || geometry.PackedPoint.x(quad.first) != geometry.PackedPoint.y(quad.fourth)) {
            return false;
        }
        return true;
    }

    public static final List<Object> singletonListOf(Object value) {
        List<Object> list = Collections.singletonList(value);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    // A fully transparent but visible view is reported with the same state as an invisible one.
    public static int getVisibilityState(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        float alpha = view.getAlpha();
        int state = 4;
        if (alpha != 0.0F || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        throw new IllegalArgumentException(TextConcat.concat(visibility, "Unknown visibility "));
                    }
                    state = 3;
                }
            } else {
                state = 2;
            }
        }
        return state;
    }

    public static final void throwTemplateException(String message, Tag2 context) {
        throw new KorteException(message, context);
    }

    // Scrambles the bits of a hash code so that nearby values spread apart.
    public static int smear(int hashCode) {
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    public static int smearedHash(Object value) {
        return smear(value == null ? 0 : value.hashCode());
    }

    // Moves a packed range so it stays consistent after the removed range has been taken out of the text.
    public static final long shiftRangeAfterRemoval(long range, long removed) {
        int start = TextRangeUtils.start(range);
        int end = TextRangeUtils.end(range);
        int length;
        if (TextRangeUtils.start(removed) < TextRangeUtils.end(range) && TextRangeUtils.start(range) < TextRangeUtils.end(removed)) {
            if (TextRangeUtils.start(removed) <= TextRangeUtils.start(range) && TextRangeUtils.end(range) <= TextRangeUtils.end(removed)) {
                start = TextRangeUtils.start(removed);
                end = start;
            } else if (TextRangeUtils.start(range) <= TextRangeUtils.start(removed) && TextRangeUtils.end(removed) <= TextRangeUtils.end(range)) {
                length = TextRangeUtils.length(removed);
                end -= length;
            } else {
                int removedStart = TextRangeUtils.start(removed);
                if (start >= TextRangeUtils.end(removed) || removedStart > start) {
                    end = TextRangeUtils.start(removed);
                } else {
                    start = TextRangeUtils.start(removed);
                    length = TextRangeUtils.length(removed);
                    end -= length;
                }
            }
        } else if (end > TextRangeUtils.start(removed)) {
            start -= TextRangeUtils.length(removed);
            length = TextRangeUtils.length(removed);
            end -= length;
        }
        return PackedRanges.pack(start, end);
    }
}
