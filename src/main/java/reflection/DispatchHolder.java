/*
 * A single callback object serves several listener interfaces, with kind choosing inside
 * onSuccess() and onError(ANError) what type target is cast to and what happens. Depending on
 * kind, promotion lists refresh and close their loading dialog, a master-data screen reports a
 * bill-of-materials sync, an error code is stored, or a login flow continues. The other callbacks
 * ignore kind and cast target to one fixed type each, so the holder must be built with the target
 * the caller's interface expects, or a ClassCastException follows. The one-argument constructor
 * instead fills target with an empty map, which ReflectiveInvoker uses as its per-class cache.
 */
package reflection;

import app.model.PaymentCallback;
import app.model.CacheEntry;
import app.model.Store;
import app.login.MenuTarget;
import app.order.ui.GroupSelectListener;
import app.order.ui.ItemSelectionFragment;
import app.order.ui.PromotionFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import unnamed.AnalyticsLogger;
import android.app.Activity;
import android.util.SparseArray;
import android.widget.Toast;
import androidx.lifecycle.ViewModelKt;
import tormevel.id.android.activities.auth.LoginActivity;
import tormevel.id.android.members.MemberDetailActivity;
import tormevel.id.android.order.SearchProductActivity;
import tormevel.id.android.promotion.PromotionIndexActivity;
import tormevel.id.android.settings.master_data.MasterDataStateActivity;
import com.androidnetworking.error.ANError;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.binding.SwipeListBinding;
import app.report2.ErrorHandler;
import java.util.WeakHashMap;
import app.dialogs.ItemCallback;
import app.dialogs.ConfirmListener;
import app.dialogs.LoadingDialog2;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import app.listener.FingerprintDeleteCoroutine;
import app.listener.MemberDetailViewModel;

public final class DispatchHolder implements ConfirmListener, ErrorHandler, ItemCallback, GroupSelectListener, PaymentCallback {

    /**
     * Selects the branch in onSuccess() and onError; any kind without its own case falls to the
     * login default.
     */
    public final int kind;
    /**
     * Untyped and mutable; depending on kind and constructor it holds a screen, a MenuTarget, a
     * Ref.ObjectRef or a map.
     */
    public Object target;

    /**
     * flag is not stored, and target stays null until it is assigned directly.
     */
    public DispatchHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public DispatchHolder(int kind) {
        this.kind = kind;
        // kind 15 gets a SparseArray; every other kind a WeakHashMap, including the 0 used by
        // ReflectiveInvoker. (Kinds 4 and 9 are the library part's, DispatchHolderLibraryParts.)
        this.target = kind == 15 ? new SparseArray(10) : new WeakHashMap();
    }

    /**
     * target must match the type that the chosen kind, or the called interface method, casts it
     * to.
     */
    public DispatchHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        int currentKind = kind;
        Toast toast;
        switch (currentKind) {
            case 12: {
                ((PromotionFragment) target).filterPromotions("");
                SwipeListBinding binding = ((PromotionFragment) target).binding;
                if (binding == null) {
                    // Mirrors Kotlin's lateinit check, so an unset binding throws
                    // UninitializedPropertyAccessException rather than a bare
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView.Adapter adapter = binding.listView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                LoadingDialog2 loadingDialog = ((PromotionFragment) target).loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }

                // The dialog is dismissed before the refresh spinner stops; if binding has been
                // cleared by then, the dialog is already gone when the exception is thrown.
                loadingDialog.dismiss();
                SwipeListBinding refreshedBinding = ((PromotionFragment) target).binding;
                if (refreshedBinding != null) {
                    refreshedBinding.refreshLayout.setRefreshing(Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 14: {
                ((PromotionIndexActivity) target).filterPromotions("");
                SwipeListBinding binding = ((PromotionIndexActivity) target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView.Adapter promotionAdapter = binding.listView.getAdapter();
                if (promotionAdapter != null) {
                    promotionAdapter.notifyDataSetChanged();
                }

                LoadingDialog2 promotionLoadingDialog = ((PromotionIndexActivity) target).loadingDialog;
                if (promotionLoadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }

                promotionLoadingDialog.dismiss();
                SwipeListBinding promotionBinding = ((PromotionIndexActivity) target).binding;
                if (promotionBinding != null) {
                    promotionBinding.refreshLayout.setRefreshing(Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 20:
                ((MasterDataStateActivity) target).updateSyncTimes();
                ((MasterDataStateActivity) target).getLoadingDialog().dismiss();
                toast = Toast.makeText((MasterDataStateActivity) target, "Bill of Materials successfully synced", Toast.LENGTH_SHORT);
                toast.show();
                return;
            default:
                ((LoginActivity) ((MenuTarget) target).activity).proceedToLogin();
        }
    }

    @Override
    public void onError(ANError error) {
        switch (kind) {
            case 12: {
                // A null error throws here, before any screen change, so the dialog stays open.
                Intrinsics.checkNotNullParameter(error, "error");
                LoadingDialog2 loadingDialog = ((PromotionFragment) target).loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }

                loadingDialog.dismiss();
                SwipeListBinding binding = ((PromotionFragment) target).binding;
                if (binding != null) {
                    binding.refreshLayout.setRefreshing(Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 14: {
                Intrinsics.checkNotNullParameter(error, "error");
                LoadingDialog2 loadingDialog = ((PromotionIndexActivity) target).loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }

                loadingDialog.dismiss();
                SwipeListBinding binding = ((PromotionIndexActivity) target).binding;
                if (binding != null) {
                    binding.refreshLayout.setRefreshing(Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 20: {
                Intrinsics.checkNotNullParameter(error, "error");
                ((MasterDataStateActivity) target).getLoadingDialog().dismiss();
                Toast toast = Toast.makeText((MasterDataStateActivity) target, "Sync bill of materials failed", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(error, "error");
                // Kind 24 only records error.getErrorCode() in the target's field a and shows nothing.
                Integer errorCode = error.getErrorCode();
                ((Ref.ObjectRef) target).element = errorCode;
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                ((LoginActivity) ((MenuTarget) target).activity).showLoginError(error);
                return;
        }
    }

    @Override
    public void onGroupSelected(Store group) {
        ((ItemSelectionFragment) target).filterByGroup(group);
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Only rejects a null response; a valid response triggers nothing.
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // The member is read from the activity both here and for the coroutine, so the log line
        // and the deletion both use the member current at confirm time.
        String message = "Delete fingerprints for " + ((MemberDetailActivity) this.target).getMember().label + " is confirmed";
        AnalyticsLogger.getInstance((MemberDetailActivity) this.target).log(message);
        MemberDetailViewModel memberDetailViewModel = ((MemberDetailActivity) this.target).getViewModel();
        CacheEntry member = ((MemberDetailActivity) this.target).getMember();
        // Starts the fingerprint deletion in the view model's scope with the default start mode,
        // so it is scheduled at once and is cancelled when that view model is cleared, not when
        // the activity goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(memberDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FingerprintDeleteCoroutine(memberDetailViewModel, member, (MemberDetailActivity) this.target).invoke(continuation));
    }

    @Override
    public void onDone() {
        ((Activity) ((SearchProductActivity) this.target)).setResult(Activity.RESULT_OK);
        ((Activity) ((SearchProductActivity) this.target)).finish();
    }

}
