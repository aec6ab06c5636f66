/*
 * Bundles unrelated helpers in one class: Gson collection construction, network callbacks that
 * only null-check, baseline-profile result logging, Dynamite module version selection and a Tasks
 * continuation. It also holds static builders for a promotion Intent, an item-selection fragment
 * and okio Paths. Instances differ only in construct, which switches on the kind fixed by the
 * constructor. No state is shared between calls apart from the two static instance slots.
 */
package app.install;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderAction;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import adapters.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

import app.order.ui.ItemSelectionFragment;

import com.google.android.gms.dynamite.DynamiteModule;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.promotion.PromotionIndexActivity;

import com.androidnetworking.error.ANError;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import profile.ProfileListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

import okio.Buffer;
import okio.Path;

import com.google.gson.internal.ObjectConstructor;

public final class InstallHelpers implements SuccessContinuation, ProfileListener, JSONObjectRequestListener, ObjectConstructor, DynamiteModule.VersionPolicy {
    /**
     * Filled lazily by RetryBackoff's constructor with a kind-1 instance when it is still null.
     */
    public static InstallHelpers FIRST_INSTANCE;
    public static InstallHelpers SECOND_INSTANCE;
    /**
     * Fixed at construction; only construct reads it, where 12 selects an ArrayDeque and every
     * other value a LinkedHashMap.
     */
    public final int kind;

    public InstallHelpers(int i) {
        this.kind = i;
    }

    // Piecewise-linear lookup of |value| in keys, extrapolating linearly past the last key
    public static final float interpolate(float value, float[] keys, float[] values) {
        // Only the magnitude is searched, so keys must be sorted ascending for
        // Arrays.binarySearch; the sign is reapplied at the end, which makes the curve symmetric
        // around zero.
        float absValue = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(keys, absValue);
        float result;
        // Exact key hit: with keys {1, 2}, values {10, 30} and value -2, index is 1 and the result
        // is -30.
        if (index >= 0) {
            result = sign * values[index];
        } else {
            // binarySearch returned -(insertion point) - 1, so after the increment upper is the
            // insertion point and lower the key below it; for |value| 1.5 with keys {1, 2} it
            // returned -2, giving upper 1 and lower 0.
            index++;
            int upper = -index;
            int lower = upper - 1;
            int last = keys.length - 1;
            result = 0.0F;
            // Past the last key the line from the origin through the last point is extended: value
            // 4 gives 30 / 2 * 4 = 60, and using the signed value keeps the sign. An empty keys
            // array also lands here and throws ArrayIndexOutOfBoundsException on keys[-1].
            if (lower >= last) {
                float lastKey = keys[keys.length - 1];
                float lastValue = values[keys.length - 1];
                // A zero last key leaves the result at 0 rather than dividing by zero.
                if (lastKey != 0.0F) {
                    result = lastValue / lastKey * value;
                }
            } else {
                float endValue;
                float endKey;
                float startKey;
                float startValue;
                // Below the first key the segment starts at the origin, so |value| 0.5 with first
                // point (1, 10) yields 5.
                if (lower == -1) {
                    endKey = keys[0];
                    endValue = values[0];
                    startKey = 0.0F;
                    startValue = 0.0F;
                } else {
                    startKey = keys[lower];
                    endKey = keys[upper];
                    startValue = values[lower];
                    endValue = values[upper];
                }
                // The fraction along the segment is clamped to [0, 1] and forced to 0 for equal
                // keys; the 1.5 example gives (30 - 10) * 0.5 + 10 = 20, then times the sign.
                result = sign
                        * ((endValue - startValue) * Math.max(0.0F, Math.min(1.0F, startKey == endKey ? 0.0F : (absValue - startKey) / (endKey - startKey))) + startValue);
            }
        }
        return result;
    }

    @Override
    public Object construct() {
        // Gson calls this for each collection it fills, so every call returns a fresh empty
        // container.
        switch (kind) {
            case 12:
                return new ArrayDeque<>();
            default:
                return new LinkedHashMap<>();
        }
    }

    @Override
    public void onError(ANError error) {
        // Only rejects a null argument; the error and, below, the response are otherwise left
        // alone.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void onResult(int code, Serializable data) {
        // Maps each known result code to its constant name; an unknown code logs an empty message
        // at debug level.
        String tag = "ProfileInstaller";

        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            default:
                message = "";
                break;
        }

        // Codes 6, 7 and 8 cast data to Throwable for the stack trace, so callers must pass a
        // Throwable or null with them; every other code is logged at debug without data.
        if (code == 6 || code == 7 || code == 8) {
            Log.e(tag, message, (Throwable) data);
        } else {
            Log.d(tag, message);
        }
    }

    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String name, DynamiteModule.VersionPolicy.IVersions provider) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult status = new DynamiteModule.VersionPolicy.SelectionResult();

        // The local version is read first because the boolean passed to zzb depends on it: true
        // only when the local version is 0.
        if ((status.localVersion = provider.zza(context, name)) == 0) {
            status.remoteVersion = provider.zzb(context, name, true);
        } else {
            status.remoteVersion = provider.zzb(context, name, false);
        }

        int localVersion = status.localVersion;
        int remoteVersion = status.remoteVersion;

        // Selection is 0 when both versions are 0, -1 when local is at least remote (ties
        // included), otherwise 1; for example local 3 and remote 5 gives 1.
        if (localVersion == 0 && remoteVersion == 0) {
            status.selection = 0;
        } else if (localVersion >= remoteVersion) {
            status.selection = -1;
        } else {
            status.selection = 1;
        }
        return status;
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public static Intent createPromotionIntent(Context context, Order order, CartItem item) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(order, "order");
        // The order number extra is always set; the itemId extra carries the item's name and is
        // added only for a non-null item.
        Intent intent = new Intent(context, PromotionIndexActivity.class);
        intent.putExtra("orderNumber", order.requireOrderNumber());
        if (item != null) {
            intent.putExtra("itemId", item.getName());
        }
        return intent;
    }

    public static ItemSelectionFragment buildItemArgs(OrderAction mode, ItemCallback callback, Order source) {
        ItemSelectionFragment adapter = new ItemSelectionFragment();

        adapter.itemCallback = callback;
        adapter.mode = mode;
        adapter.order = source;
        // Keyed on the declaration order of OrderAction, so reordering its constants changes which
        // label and flags a mode gets; ordinal 1 is the only editable mode, 2 and 4 hide prices,
        // and any ordinal above 4 throws NoWhenBranchMatchedException.
        switch (mode.ordinal()) {
            case 0:
                adapter.searchText = "ADD ITEM";
                adapter.showPrices = true;
                adapter.editable = false;
                return adapter;
            case 1:
                adapter.searchText = "EDIT ITEM";
                adapter.showPrices = true;
                adapter.editable = true;
                return adapter;
            case 2:
                adapter.searchText = "STOCK TAKE";
                adapter.showPrices = false;
                adapter.editable = false;
                return adapter;
            case 3:
                adapter.searchText = "REQUEST ITEM";
                adapter.showPrices = true;
                adapter.editable = false;
                return adapter;
            case 4:
                adapter.searchText = "NEW DELIVERY";
                adapter.showPrices = false;
                adapter.editable = false;
                return adapter;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static Path fromText(String s, boolean z) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        Path.Companion factory = Path.Companion;
        // The text is written to an okio Buffer as UTF-8 and read back before Path.Companion.get
        // parses it, with z passed as okio's normalize flag.
        Buffer buffer = new Buffer();
        buffer.writeUtf8(s);
        return factory.get(buffer.readUtf8(), z);
    }

    @Override
    public Task then(Object result) {
        // Ignores the prior result and returns an already-completed task holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    public InstallHelpers(ConstraintLayout layout, FloatingActionButton button, ImageView view, ImageView view1,
            RelativeLayout layout1, RecyclerView recyclerView, RelativeLayout layout2) {
        // Always kind 14, which construct treats like any kind other than 12.
        this.kind = 14;
    }

    public InstallHelpers(int[] values, ValueAnimator animator) {
        this.kind = 16;
    }

    public static Path fromFile(File file) {
        String separator = Path.DIRECTORY_SEPARATOR;
        // Uses File.toString as the path text and passes false, so the path is not normalized.
        String path = file.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return fromText(path, false);
    }
}
