/*
 * Shows a dialog in which a member is looked up and then displayed, acting as the MemberDetailView
 * that a MemberPresenter reports back to. onCreateView inflates the layout and builds the binding.
 * onViewCreated then creates the presenter, wires the click and key listeners and puts the dialog
 * into its input state. Every presenter callback that changes the screen goes through showMember,
 * which switches between the input state (entry field and progress bar) and the details state
 * (details block and clickable panel). Every UI method reads the binding field, which is only set
 * in onCreateView, so none of them may run before it.
 */
package app.dialogs;

import kotlin.Lazy;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.androidnetworking.error.ANError;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.report.OrderRefreshCallback;
import app.listener.MemberDetailView;
import app.databinding.ActivityManualDiscountBinding;
import app.report2.ErrorDialogs;
import app.database.ViewHelpers;
import adapters.ActionClickListener;
import app.model.CacheEntry;
import app.handlers.MemberPresenter;
import app.pos.ServiceFactory;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import tormevel.id.android.R;
import views.ViewFinder;

public final class MemberSelectFragment extends DialogFragment implements MemberDetailView {
    /**
     * Created in onViewCreated with this fragment as its view, so the presenter's callbacks arrive
     * in the MemberDetailView methods below.
     */
    public MemberPresenter adapter;
    public ActivityManualDiscountBinding binding;
    public final Lazy viewModel$delegate = LazyKt.lazy(new ActionInvoker(this, 1));
    public OrderRefreshCallback presenter;

    /**
     * Called when the lookup finds no membership: clears the entry field, returns to the input
     * state and shows an alert with a single OK button.
     */
    @Override
    public final void showNoMembership() {
        ActivityManualDiscountBinding binding = this.binding;
        if (binding == null) {
            // Always throws while binding is still null, that is before onCreateView has run, so
            // the null assignment after it is never reached; the same guard repeats before each
            // use of binding below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ((EditText) binding.third).setText("");
        showMember(null);
        Context context = requireContext();
        ServiceFactory serviceFactory = new ServiceFactory(6);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage("This user does not seem to have membership");
        ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
    }

    /**
     * Inflates the layout and checks each required child in a fixed order, building the binding
     * only when every lookup succeeds.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_member_select, viewGroup, false);
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the nested ifs fall through with that ID still set and the exception below names it;
        // e.g. if the first lookup succeeds but the second returns null, missingId stays at the
        // second ID.
        int missingId = 2131362081;
        // This child and the last one checked must exist, but neither is passed into the binding.
        if ((ImageView) ViewFinder.findChildView(view, 2131362081) != null) {
            missingId = 2131362082;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(view, 2131362082);
            if (linearLayout != null) {
                missingId = 2131362627;
                EditText editText = (EditText) ViewFinder.findChildView(view, 2131362627);
                if (editText != null) {
                    missingId = 2131362634;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(view, 2131362634);
                    if (linearLayout2 != null) {
                        missingId = 2131362635;
                        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildView(view, 2131362635);
                        if (materialTextView != null) {
                            missingId = 2131362637;
                            TextView textView = (TextView) ViewFinder.findChildView(view, 2131362637);
                            if (textView != null) {
                                missingId = 2131362644;
                                TextView textView2 = (TextView) ViewFinder.findChildView(view, 2131362644);
                                if (textView2 != null) {
                                    missingId = 2131362942;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(view, 2131362942);
                                    if (progressBar != null) {
                                        missingId = 2131363239;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(view, 2131363239);
                                        if (relativeLayout != null) {
                                            missingId = 2131363343;
                                            if ((TextView) ViewFinder.findChildView(view, 2131363343) != null) {
                                                // The inflated root must be a ConstraintLayout,
                                                // otherwise this cast throws ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                this.binding = new ActivityManualDiscountBinding(root, linearLayout, editText,
                                                        linearLayout2, materialTextView, textView, textView2, progressBar, relativeLayout, 11);
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of that ID makes the
        // error message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null entry shows the entry field and progress bar and hides the details block and
     * clickable panel; a non-null entry does the reverse and fills in the name, contact and detail
     * lines.
     */
    public final void showMember(CacheEntry cacheEntry) {
        String str;
        ActivityManualDiscountBinding activityManualDiscountBinding = this.binding;
        if (activityManualDiscountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding = null;
        }
        EditText editText = (EditText) activityManualDiscountBinding.third;
        // z starts true and is cleared only when the name is non-empty, so it ends up marking a
        // blank name.
        boolean z = true;
        editText.setVisibility(cacheEntry == null ? View.VISIBLE : View.GONE);
        ActivityManualDiscountBinding activityManualDiscountBinding3 = this.binding;
        if (activityManualDiscountBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding3 = null;
        }
        ((ProgressBar) activityManualDiscountBinding3.eighth).setVisibility(cacheEntry == null ? View.VISIBLE : View.GONE);
        ActivityManualDiscountBinding activityManualDiscountBinding4 = this.binding;
        if (activityManualDiscountBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding4 = null;
        }
        ((LinearLayout) activityManualDiscountBinding4.fourth).setVisibility(cacheEntry != null ? View.VISIBLE : View.GONE);
        ActivityManualDiscountBinding activityManualDiscountBinding5 = this.binding;
        if (activityManualDiscountBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding5 = null;
        }
        ((RelativeLayout) activityManualDiscountBinding5.ninth).setVisibility(cacheEntry == null ? View.GONE : View.VISIBLE);
        if (cacheEntry != null) {
            ActivityManualDiscountBinding activityManualDiscountBinding6 = this.binding;
            if (activityManualDiscountBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityManualDiscountBinding6 = null;
            }
            String str2 = cacheEntry.getName();
            if (str2.length() != 0) {
                z = false;
            }
            // A blank name falls back to the label "Member".
            if (z) {
                str2 = "Member";
            }
            ((TextView) activityManualDiscountBinding6.sixth).setText(str2);
            ActivityManualDiscountBinding activityManualDiscountBinding7 = this.binding;
            if (activityManualDiscountBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityManualDiscountBinding7 = null;
            }
            // Phone and email are each added only when non-empty and joined with a newline, e.g.
            // phone "0812" with an empty email gives "0812", and both empty give an empty string;
            // the limit of -1 means no truncation, so the "..." marker is never applied.
            ArrayList arrayList = new ArrayList();
            if (!(cacheEntry.getPhone().length() == 0)) {
                arrayList.add(cacheEntry.getPhone());
            }
            if (!(cacheEntry.getEmail().length() == 0)) {
                arrayList.add(cacheEntry.getEmail());
            }
            ((TextView) activityManualDiscountBinding7.seventh).setText(CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null));
            ActivityManualDiscountBinding activityManualDiscountBinding8 = this.binding;
            if (activityManualDiscountBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityManualDiscountBinding8 = null;
            }
            // With a non-empty url the line reads url, comma, sortOrder, e.g. url "abc" and
            // sortOrder 3 give "abc, 3"; with an empty url it is just "3".
            if (cacheEntry.url.length() > 0) {
                str = cacheEntry.url + ", " + cacheEntry.sortOrder;
            } else {
                str = String.valueOf(cacheEntry.sortOrder);
            }
            ((MaterialTextView) activityManualDiscountBinding8.fifth).setText(str);
            ActivityManualDiscountBinding activityManualDiscountBinding9 = this.binding;
            if (activityManualDiscountBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityManualDiscountBinding9 = null;
            }
            ((RelativeLayout) activityManualDiscountBinding9.ninth).setOnClickListener(new ActionClickListener(28, this, cacheEntry));
        }
    }

    /**
     * Dismisses the dialog once its view is torn down; allowing state loss avoids the exception a
     * normal dismiss throws after the host has saved its state.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        dismissAllowingStateLoss();
    }

    /**
     * Only null-checks the error; nothing is shown to the user for it.
     */
    @Override
    public final void showError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
    }

    @Override
    public final void showMemberData(ArrayList list, CacheEntry cacheEntry, ArrayList list1) {
        showMember(cacheEntry);
    }

    @Override
    public final void refresh() {
    }

    /**
     * Treats a voucher error like a failed lookup: clears the entry, returns to the input state,
     * then shows the error through ErrorDialogs.
     */
    @Override
    public final void showVoucherError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
        ActivityManualDiscountBinding activityManualDiscountBinding = this.binding;
        if (activityManualDiscountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding = null;
        }
        ((EditText) activityManualDiscountBinding.third).setText("");
        showMember(null);
        ErrorDialogs.showErrorDialog(requireContext(), aNError);
    }

    /**
     * Does nothing; the input state already shows the progress bar while waiting.
     */
    @Override
    public final void showLoading() {
    }

    @Override
    public final void onFinished() {
    }

    /**
     * Only null-checks the error; nothing is shown to the user for it.
     */
    @Override
    public final void showMemberError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
    }

    /**
     * Only null-checks the error; nothing is shown to the user for it.
     */
    @Override
    public final void showLoadError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
    }

    /**
     * Runs after onCreateView has set binding; showMember(null) comes before requestFocus because
     * a view that is GONE cannot take focus, and the entry field is visible only in the input
     * state.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.adapter = new MemberPresenter(2, requireContext(), this);
        // A transparent window background keeps the default dialog window from being drawn behind
        // the layout.
        ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, ViewHelpers.windowOf(getDialog()));
        ActivityManualDiscountBinding activityManualDiscountBinding = this.binding;
        if (activityManualDiscountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding = null;
        }
        ((LinearLayout) activityManualDiscountBinding.second).setOnClickListener(new DispatchClickListener(this, 1));
        showMember(null);
        ActivityManualDiscountBinding activityManualDiscountBinding3 = this.binding;
        if (activityManualDiscountBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding3 = null;
        }
        ((EditText) activityManualDiscountBinding3.third).requestFocus();
        ActivityManualDiscountBinding activityManualDiscountBinding4 = this.binding;
        if (activityManualDiscountBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding4 = null;
        }
        ((EditText) activityManualDiscountBinding4.third).setInputType(InputType.TYPE_NULL);
        ActivityManualDiscountBinding activityManualDiscountBinding5 = this.binding;
        if (activityManualDiscountBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding5 = null;
        }
        ((EditText) activityManualDiscountBinding5.third).setOnKeyListener(new CardNumberKeyListener(this));
    }
}
