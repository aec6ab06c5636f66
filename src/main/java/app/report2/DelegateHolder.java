/*
 * Routes network and item callbacks to the object it was built with, casting target to a different
 * type for each method and kind. For network replies, kind 7 works with a MultiTypeHandler whose
 * extra is a DeliveryCallback. Other kinds work with a MultiRoleHandler whose first serves as a
 * Context and whose second is an InventoryRequestView. A successful reply is first imported into
 * the default Realm inside one transaction, and only then is the view or delivery callback told.
 * Errors for kinds 7 and 14 travel from onError to onFailure.
 */
package app.report2;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ApiCallback;
import app.callbacks2.MultiRoleHandler;
import app.delivery.DeliveryCallback;
import app.dialogs.ItemCallback;
import app.handlers.MultiTypeHandler;
import app.handlers.ResponseHandler;
import app.inventory.edit.InventoryRequestView;
import app.model.DataImporter;
import app.promotion.PromotionHelper;
import app.sync.TaskDispatcher;
import app.ui.support.ActionDispatcher;
import app.utils.AppUtilsKt;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import transport.channel.ContentInfoWrapper;

import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.delivery.add.AddDeliveryActivity;
import tormevel.id.android.models.room.POSDatabase;

import com.androidnetworking.error.ANError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/** Shared callback implementation; {@link #kind} selects the behaviour of the multi-purpose methods. */
public final class DelegateHolder implements JSONObjectRequestListener, ItemCallback {
    /**
     * Fixed at construction. If target has the wrong type for the method and kind being used, the
     * cast there throws ClassCastException.
     */
    public final int kind;
    public Object target;

    public DelegateHolder(Object obj, int i0) {
        this.kind = i0;
        this.target = obj;
    }

    /**
     * Works only when target is a TaskDispatcher; kind is not checked here.
     */
    public final void refresh() {
        ((TaskDispatcher) this.target).onSuccess();
    }

    @Override
    public final void onDone() {
        ((AddDeliveryActivity) this.target).reloadDeliveries();
    }
    /**
     * Kinds 7 and 14 share onFailure's handling, and any other kind expects a TaskDispatcher
     * target. A null error throws before anything is forwarded.
     */
    @Override
    public final void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.kind == 7 || this.kind == 14) {
            onFailure(error);
            return;
        }
        ((TaskDispatcher) this.target).onError(error);
    }

    public final void onFailure(ANError aneerror) {
        // Kind 7 reports to the delivery callback. Every other kind, including 14 arriving from
        // onError, reports to the InventoryRequestView held in the handler's second.
        switch (this.kind) {
            case 7: {
                Intrinsics.checkNotNullParameter(aneerror, "error");
                ((DeliveryCallback) ((MultiTypeHandler) this.target).extra).onDeliveryError(aneerror);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(aneerror, "error");
                ((InventoryRequestView) ((AutoLockActivity) ((MultiRoleHandler) this.target).second)).onError(aneerror);
            }
        }
    }

    @Override
    public final void onResponse(JSONObject jsonobject) {
        switch (this.kind) {
            case 7: {
                // The Realm is closed in finally, so the instance is released even when the import
                // transaction throws. onStarted runs only after a successful import.
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");

                DataImporter job = new DataImporter(realm, jsonobject, 4);
                try {
                    realm.executeTransaction(job);
                } finally {
                    realm.close();
                }
                ((DeliveryCallback) ((MultiTypeHandler) this.target).extra).onStarted();
                return;

            }
            default: {
                Intrinsics.checkNotNullParameter(jsonobject, "response");
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                // Differs from kind 7's import only in the third argument, 13 instead of 4.
                DataImporter job = new DataImporter(realm, jsonobject, 13);
                try {
                    realm.executeTransaction(job);
                } finally {
                    realm.close();
                }

                MultiRoleHandler multiroleHandler = (MultiRoleHandler) this.target;
                Context context = (AutoLockActivity) multiroleHandler.first;

                // Settings go into the private "preferences" file and are written with commit, so
                // the write has finished before showLoading runs.
                SharedPreferences.Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();

                POSDatabase posdatabase = POSDatabase.Companion.getInstance(context);
                posdatabase.getBannerDao();
                JSONObject jsonObject = AppUtils2.getJsonObjectOrNull(jsonobject, "approval_settings");

                // Stays 0 when the helper returns no approval_settings object or when levels is
                // JSON null. For example, {"approval_settings":{"levels":2}} stores 2, while a
                // non-numeric levels makes optInt return 0.
                int k = 0;
                if (jsonObject != null) {
                    Integer integer = jsonObject.isNull("levels") ? null : jsonObject.optInt("levels");
                    if (integer != null) {
                        k = integer.intValue();
                    }
                }

                editor.putInt("inventoryApprovalLevels", k);
                editor.commit();

                InventoryRequestView inventoryRequestView = (InventoryRequestView) ((AutoLockActivity) multiroleHandler.second);
                inventoryRequestView.showLoading();
                return;
            }
        }
    }

    /**
     * Keeps only the sixth argument, the second RelativeLayout, as target, with kind 4.
     */
    public DelegateHolder(LinearLayout linearlayout, FloatingActionButton floatingactionbutton, ImageView imageview, ImageView imageview2, RelativeLayout relativelayout1, RelativeLayout viewGroup, RecyclerView recyclerview, RelativeLayout relativelayout2) {
        this.kind = 4;
        this.target = viewGroup;
    }

}
