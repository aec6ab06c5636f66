/*
 * Shows one order, found from the "order-number" argument, as a dialog whose headline, icon,
 * message and button style follow the order's approval status and error. Only a complete order
 * gets its total, change, member points, prefilled receipt contacts, and SMS, WhatsApp and email
 * switches set from stored receipt settings. Submit and switch listeners are attached whatever the
 * status. The fragment passes itself to an OrderHandler made in onCreateView. Its callback methods
 * react to send and upload outcomes: they swap the loading bar back for the submit button and, on
 * success, restart MainActivity in a cleared task, with a photo upload first when the order has a
 * receipt photo.
 */
package app.dialogs;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import tormevel.id.android.R;
import tormevel.id.android.activities.MainActivity;

import com.androidnetworking.error.ANError;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import callbacks.OrderCancelCallback;
import app.callbacks2.OrderHandler;
import app.database.ActionDispatcher;
import app.report2.ErrorDialogs;
import app.listener.ActionClickListener;
import app.model.Order;
import app.model.OrderError;
import app.model.ApprovalStatus;
import app.order.OrderUtils;
import app.report2.AppUtils2;
import app.report2.OrderSettingsStore;
import app.report2.ReceiptSetting;
import app.report2.SwitchCheckListener;
import app.ui.binding.FormBinding3;

/**
 * The four public fields start out null and are filled in onCreateView. Every read of them in this
 * class first checks for null and throws UninitializedPropertyAccessException naming the field. A
 * callback that arrives before the view has been built therefore fails on the first field it
 * touches instead of going on with a missing value. Because this is a DialogFragment, the view
 * returned from onCreateView becomes the dialog's content, and the callback methods below act on
 * that view through binding.
 */
public final class ReceiptFragment extends DialogFragment implements OrderCancelCallback {
    /**
     * Holds the views found in onCreateView, one binding per view creation. hideLoading and
     * showLoading read it, as do the listener setup and the return at the end of onCreateView.
     * Calling either loading method before the first view is built therefore throws the
     * uninitialized-property exception rather than touching any view.
     */
    public FormBinding3 binding;
    /**
     * The order found by number in onCreateView. The status branches read it to fill the screen.
     * onReceiptSent reads its receipt photo to decide whether an upload follows, and then hands
     * this same object to the handler for that upload.
     */
    public Order order;
    /**
     * A new store is made on each view creation. It is read under three keys,
     * "smsReceiptSettings", "whatsappReceiptSettings" and "emailReceiptSettings": once to set the
     * switches for a complete order, and again to give each switch listener its setting.
     */
    public OrderSettingsStore posSettings;
    /**
     * Created in onCreateView with the context and this fragment, which implements
     * OrderCancelCallback. onReceiptSent asks it to upload the receipt photo, and onDestroyView
     * clears its public field second. It must be set before either of those runs, or they throw.
     */
    public OrderHandler presenter;

    @Override
    public final void onOrderCancelled() {
    }

    /**
     * A failed send puts the submit button back and hides the loading bar before the error dialog
     * appears, so the screen is no longer in its loading state when the error is shown. The
     * parameter check rejects a null error before any view is touched.
     */
    @Override
    public final void onSendReceiptError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
        // hideLoading needs binding. If the view was never built, it throws here and
        // ErrorDialogs.showError is not reached.
        hideLoading();
        // requireContext throws IllegalStateException if the fragment is no longer attached. An
        // error that arrives after the dialog has been closed fails at this call instead of
        // showing a dialog.
        ErrorDialogs.showError(requireContext(), aNError);
    }

    /**
     * The activity-result callback is registered at construction because AndroidX requires
     * registration before the fragment reaches the created state. Registering later, for example
     * from onCreateView or a click handler, throws IllegalStateException. That is why this call
     * cannot be moved out of the constructor.
     */
    public ReceiptFragment() {
        // With the StartActivityForResult contract, any activity started through this registration
        // returns a raw ActivityResult with its result code and data intent. That result goes to
        // an ActionDispatcher built from this fragment and the code 12, so its handling is decided
        // in that class rather than here.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher(this, 12));
    }

    /**
     * Builds the view in two stages. First every required child is looked up and wrapped in a
     * FormBinding3. Then the order is loaded, the views are filled for its status, and the
     * listeners are attached. A lookup that returns null leaves the whole nested chain and falls
     * through to the exception after it, so a missing view is reported before any argument is read
     * or any handler or settings store is created.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without attaching it to the container. The fragment manager adds
        // the returned view itself, and a view that already has a parent would make that step
        // fail. Passing the container still lets the root's layout parameters be resolved against
        // it.
        View inflate = layoutInflater.inflate(R.layout.dialog_receipt, viewGroup, false);
        // id is updated just before each lookup, so it holds the ID of the view being checked.
        // When a lookup comes back null, the code after the chain uses this value to name the
        // missing child. Any lookup added to the chain needs the same assignment before it, or a
        // failure would report the previous view's name.
        int id = 2131361987;
        // Nine of the thirty-five lookups, including this one, only test that the view exists and
        // keep no reference to it. The layout must still contain each of them, but none is handed
        // to FormBinding3. Removing such a view from the layout makes onCreateView throw, even
        // though nothing later in this class reads it.
        if (ViewBindings.findChildViewById(inflate, 2131361987) != null) {
            id = 2131361999;
            // Each result is cast to the widget class this code expects. If a view with this ID
            // exists but has an incompatible class, the cast throws ClassCastException here, not
            // the missing-view exception at the end.
            Button button = (Button) ViewBindings.findChildViewById(inflate, 2131361999);
            if (button != null) {
                id = 2131362055;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362055);
                if (textView != null) {
                    id = 2131362210;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362210)) != null) {
                        id = 2131362212;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362212);
                        if (textView2 != null) {
                            id = 2131362218;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362218)) != null) {
                                id = 2131362286;
                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362286);
                                if (materialCardView != null) {
                                    id = 2131362287;
                                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362287);
                                    if (editText != null) {
                                        id = 2131362292;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362292)) != null) {
                                            id = 2131362293;
                                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362293);
                                            if (switchCompat != null) {
                                                id = 2131362429;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362429);
                                                if (textView3 != null) {
                                                    id = 2131362463;
                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362463)) != null) {
                                                        id = 2131362487;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362487);
                                                        if (imageView != null) {
                                                            id = 2131362488;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362488);
                                                            if (imageView2 != null) {
                                                                id = 2131362489;
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362489);
                                                                if (imageView3 != null) {
                                                                    id = 2131362490;
                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362490);
                                                                    if (imageView4 != null) {
                                                                        id = 2131362634;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362634);
                                                                        if (linearLayout != null) {
                                                                            id = 2131362639;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362639);
                                                                            if (textView4 != null) {
                                                                                id = 2131362798;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362798);
                                                                                if (textView5 != null) {
                                                                                    id = 2131362888;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362888)) != null) {
                                                                                        id = 2131362889;
                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362889);
                                                                                        if (linearLayout2 != null) {
                                                                                            id = 2131362890;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131362890);
                                                                                            if (textView6 != null) {
                                                                                                id = 2131362942;
                                                                                                // loadingBar in the binding comes from this lookup.
                                                                                                // showLoading and hideLoading swap it with the
                                                                                                // submit button found earlier in the chain.
                                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362942);
                                                                                                if (progressBar != null) {
                                                                                                    id = 2131363157;
                                                                                                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131363157);
                                                                                                    if (materialCardView2 != null) {
                                                                                                        id = 2131363158;
                                                                                                        EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, 2131363158);
                                                                                                        if (editText2 != null) {
                                                                                                            id = 2131363159;
                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363159)) != null) {
                                                                                                                id = 2131363160;
                                                                                                                SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131363160);
                                                                                                                if (switchCompat2 != null) {
                                                                                                                    id = 2131363213;
                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131363213);
                                                                                                                    if (textView7 != null) {
                                                                                                                        id = 2131363375;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363375)) != null) {
                                                                                                                            id = 2131363376;
                                                                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363376);
                                                                                                                            if (linearLayout3 != null) {
                                                                                                                                id = 2131363377;
                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131363377);
                                                                                                                                if (textView8 != null) {
                                                                                                                                    id = 2131363453;
                                                                                                                                    MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131363453);
                                                                                                                                    if (materialCardView3 != null) {
                                                                                                                                        id = 2131363454;
                                                                                                                                        EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, 2131363454);
                                                                                                                                        if (editText3 != null) {
                                                                                                                                            id = 2131363456;
                                                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363456)) != null) {
                                                                                                                                                id = 2131363457;
                                                                                                                                                SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131363457);
                                                                                                                                                if (switchCompat3 != null) {
                                                                                                                                                    // The inflated root is cast to ConstraintLayout, so
                                                                                                                                                    // the layout's top element must be one. The
                                                                                                                                                    // twenty-six kept children are passed in lookup
                                                                                                                                                    // order, and that order must match FormBinding3's
                                                                                                                                                    // constructor parameters. Several arguments share a
                                                                                                                                                    // type, such as the TextViews, EditTexts and
                                                                                                                                                    // switches, so swapping two of them still compiles
                                                                                                                                                    // but wires the wrong views.
                                                                                                                                                    this.binding = new FormBinding3((ConstraintLayout) inflate, button, textView, textView2, materialCardView, editText, switchCompat, textView3, imageView, imageView2, imageView3, imageView4, linearLayout, textView4, textView5, linearLayout2, textView6, progressBar, materialCardView2, editText2, switchCompat2, textView7, linearLayout3, textView8, materialCardView3, editText3, switchCompat3);
                                                                                                                                                    List list = Order.activeStatuses;
                                                                                                                                                    // requireArguments throws IllegalStateException when
                                                                                                                                                    // the fragment was created without an arguments
                                                                                                                                                    // bundle. The not-null check then throws when the
                                                                                                                                                    // bundle has no "order-number" string. Whoever shows
                                                                                                                                                    // this dialog must therefore put the number into its
                                                                                                                                                    // arguments before it is shown.
                                                                                                                                                    String string = requireArguments().getString("order-number");
                                                                                                                                                    Intrinsics.checkNotNull(string);
                                                                                                                                                    // If no order matches the number, the check below
                                                                                                                                                    // throws and onCreateView returns no view.
                                                                                                                                                    // Everything after this point assumes order is set.
                                                                                                                                                    Order foundOrder = OrderUtils.findOrderByNumber(string);
                                                                                                                                                    Intrinsics.checkNotNull(foundOrder);
                                                                                                                                                    this.order = foundOrder;
                                                                                                                                                    // A new handler is made on each view creation, with
                                                                                                                                                    // this fragment as its callback. A recreated view
                                                                                                                                                    // therefore works with a fresh handler, while the
                                                                                                                                                    // previous handler had its field second cleared in
                                                                                                                                                    // onDestroyView.
                                                                                                                                                    this.presenter = new OrderHandler(requireContext(), this);
                                                                                                                                                    // Built here so the status branch and the listener
                                                                                                                                                    // setup below can read stored receipt settings. A
                                                                                                                                                    // new store object is made each time the view is
                                                                                                                                                    // created.
                                                                                                                                                    this.posSettings = new OrderSettingsStore(requireContext());
                                                                                                                                                    // binding and order were assigned just above, so
                                                                                                                                                    // these checks pass at this point. They are the same
                                                                                                                                                    // guard that comes before every other read of these
                                                                                                                                                    // fields in this class.
                                                                                                                                                    FormBinding3 formBinding = this.binding;
                                                                                                                                                    if (formBinding == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    Order order2 = this.order;
                                                                                                                                                    if (order2 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // The status is read once here, for the FAILED test.
                                                                                                                                                    // The position-based branch reads getApprovalStatus() again.
                                                                                                                                                    ApprovalStatus status = order2.getApprovalStatus();
                                                                                                                                                    // Enum constants are compared with ==, which is
                                                                                                                                                    // exact for enums. A FAILED order goes on to the
                                                                                                                                                    // error test. Any other status skips straight to the
                                                                                                                                                    // branch chosen by position further down.
                                                                                                                                                    ApprovalStatus orderStatus = ApprovalStatus.FAILED;
                                                                                                                                                    // Four icons share the header. Each of the four
                                                                                                                                                    // screens below sets exactly one of them to VISIBLE
                                                                                                                                                    // and the other three to GONE: emailIcon marks an
                                                                                                                                                    // invalid member number, addressIcon a pending
                                                                                                                                                    // order, passwordIcon a complete one and phoneIcon a
                                                                                                                                                    // failed one. A new screen must set all four, or
                                                                                                                                                    // some keep whatever state the layout gave them.
                                                                                                                                                    ImageView imageView5 = formBinding.addressIcon;
                                                                                                                                                    ImageView imageView6 = formBinding.emailIcon;
                                                                                                                                                    ImageView imageView7 = formBinding.passwordIcon;
                                                                                                                                                    ImageView imageView8 = formBinding.phoneIcon;
                                                                                                                                                    // cityLabel is the status headline: "Invalid Mobile
                                                                                                                                                    // Number.", "ORDER PENDING", "ORDER COMPLETE" or
                                                                                                                                                    // "ORDER FAILED". The invalid-member, pending and
                                                                                                                                                    // failed screens set its color to drawer_row_text,
                                                                                                                                                    // status_pending and cash_out. The complete screen
                                                                                                                                                    // sets no color, so it keeps the layout's color.
                                                                                                                                                    TextView textView9 = formBinding.cityLabel;
                                                                                                                                                    // submitButton gets the button_outline background
                                                                                                                                                    // and drawer_row_text text color on the
                                                                                                                                                    // invalid-member, pending and failed screens. A
                                                                                                                                                    // complete order leaves the button styled as the
                                                                                                                                                    // layout defines it.
                                                                                                                                                    Button button2 = formBinding.submitButton;
                                                                                                                                                    // emailLabel carries the explanatory message. The
                                                                                                                                                    // complete screen hides it, and the pending and
                                                                                                                                                    // failed screens set their own text and make it
                                                                                                                                                    // visible. The invalid-member screen sets its text
                                                                                                                                                    // but does not change its visibility.
                                                                                                                                                    TextView textView10 = formBinding.emailLabel;
                                                                                                                                                    // A failed order with an invalid member number skips the usual status display.
                                                                                                                                                    statusViews:
                                                                                                                                                    {
                                                                                                                                                        // Both conditions must hold to take the early
                                                                                                                                                        // screen. A FAILED order with any other error leaves
                                                                                                                                                        // this if without changing anything and is routed
                                                                                                                                                        // below by position, like any other status.
                                                                                                                                                        if (status == orderStatus) {
                                                                                                                                                            Order order3 = this.order;
                                                                                                                                                            if (order3 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            if (order3.getError() == OrderError.INVALID_MEMBER) {
                                                                                                                                                                textView9.setText("Invalid Mobile Number.");
                                                                                                                                                                textView9.setTextColor(ContextCompat.getColor(requireContext(), R.color.drawer_row_text));
                                                                                                                                                                Order order4 = this.order;
                                                                                                                                                                if (order4 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Example: order 42 reads "Something wrong with
                                                                                                                                                                // order 42, member mobile number is invalid." The
                                                                                                                                                                // order id is an int, so it is concatenated as plain
                                                                                                                                                                // digits with no grouping.
                                                                                                                                                                textView10.setText("Something wrong with order " + order4.getOrderId() + ", member mobile number is invalid.");
                                                                                                                                                                imageView8.setVisibility(View.GONE);
                                                                                                                                                                imageView7.setVisibility(View.GONE);
                                                                                                                                                                imageView6.setVisibility(View.VISIBLE);
                                                                                                                                                                imageView5.setVisibility(View.GONE);
                                                                                                                                                                button2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_outline));
                                                                                                                                                                button2.setTextColor(ContextCompat.getColor(requireContext(), R.color.drawer_row_text));
                                                                                                                                                                // Leaves the labeled block and jumps straight to the
                                                                                                                                                                // listener setup. In this case addressValue,
                                                                                                                                                                // phoneLabel and nameLabel are not touched and keep
                                                                                                                                                                // the state they were inflated with. The receipt
                                                                                                                                                                // switches are also not set from stored settings,
                                                                                                                                                                // though their listeners are still attached.
                                                                                                                                                                break statusViews;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        Order order5 = this.order;
                                                                                                                                                        if (order5 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // The branch below is chosen by the position of the
                                                                                                                                                        // status constant within ApprovalStatus, not by its
                                                                                                                                                        // name. Position 0 is shown as pending, position 1
                                                                                                                                                        // as complete, and every other position as failed.
                                                                                                                                                        // Reordering the constants, or inserting a new one
                                                                                                                                                        // ahead of an existing one, changes which screen an
                                                                                                                                                        // order gets, and nothing fails to compile.
                                                                                                                                                        int ordinal = order5.getApprovalStatus().ordinal();
                                                                                                                                                        // These three labels are used only by the
                                                                                                                                                        // position-based screens. addressValue shows "Order
                                                                                                                                                        // ID n" on the pending, complete and failed screens.
                                                                                                                                                        // phoneLabel holds the complete order's total, and
                                                                                                                                                        // nameLabel its change.
                                                                                                                                                        TextView textView11 = formBinding.phoneLabel;
                                                                                                                                                        TextView textView12 = formBinding.addressValue;
                                                                                                                                                        TextView textView13 = formBinding.nameLabel;
                                                                                                                                                        // The pending screen hides both amount lines,
                                                                                                                                                        // phoneLabel and nameLabel, so no total or change
                                                                                                                                                        // appears. It shows only the order id and the
                                                                                                                                                        // offline message, with addressIcon as the visible
                                                                                                                                                        // icon.
                                                                                                                                                        if (ordinal == 0) {
                                                                                                                                                            textView9.setText("ORDER PENDING");
                                                                                                                                                            textView9.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_pending));
                                                                                                                                                            Order order6 = this.order;
                                                                                                                                                            if (order6 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            textView12.setText("Order ID " + order6.getOrderId());
                                                                                                                                                            Order order7 = this.order;
                                                                                                                                                            if (order7 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Example: order 42 reads "Device is currently
                                                                                                                                                            // offline, order 42 will be submitted later." The
                                                                                                                                                            // label is made visible explicitly rather than
                                                                                                                                                            // relying on its inflated state.
                                                                                                                                                            textView10.setText("Device is currently offline, order " + order7.getOrderId() + " will be submitted later.");
                                                                                                                                                            textView10.setVisibility(View.VISIBLE);
                                                                                                                                                            textView13.setVisibility(View.GONE);
                                                                                                                                                            imageView8.setVisibility(View.GONE);
                                                                                                                                                            imageView7.setVisibility(View.GONE);
                                                                                                                                                            imageView6.setVisibility(View.GONE);
                                                                                                                                                            textView11.setVisibility(View.GONE);
                                                                                                                                                            imageView5.setVisibility(View.VISIBLE);
                                                                                                                                                            button2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_outline));
                                                                                                                                                            button2.setTextColor(ContextCompat.getColor(requireContext(), R.color.drawer_row_text));
                                                                                                                                                        } else if (ordinal == 1) {
                                                                                                                                                            // The complete screen is the only place where the
                                                                                                                                                            // amounts, the member rows and the receipt contact
                                                                                                                                                            // inputs are filled, and where the switches are set
                                                                                                                                                            // from stored settings. The headline color is not
                                                                                                                                                            // set here, so it keeps the layout's color.
                                                                                                                                                            textView9.setText("ORDER COMPLETE");
                                                                                                                                                            Order order8 = this.order;
                                                                                                                                                            if (order8 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            textView12.setText("Order ID " + order8.getOrderId());
                                                                                                                                                            textView10.setVisibility(View.GONE);
                                                                                                                                                            imageView8.setVisibility(View.GONE);
                                                                                                                                                            imageView7.setVisibility(View.VISIBLE);
                                                                                                                                                            imageView6.setVisibility(View.GONE);
                                                                                                                                                            imageView5.setVisibility(View.GONE);
                                                                                                                                                            Order order9 = this.order;
                                                                                                                                                            if (order9 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // getTotal gives a boxed Double, which DecimalFormat
                                                                                                                                                            // accepts through its general format method as a
                                                                                                                                                            // Number.
                                                                                                                                                            Double totalAmount = order9.getTotal();
                                                                                                                                                            // The pattern groups thousands with commas and shows
                                                                                                                                                            // at most two decimals, dropping trailing zeros. US
                                                                                                                                                            // symbols keep the comma and the dot whatever the
                                                                                                                                                            // device locale is. Examples: 15000.0 becomes
                                                                                                                                                            // "15,000", 1234567.5 becomes "1,234,567.5", and
                                                                                                                                                            // 1234.567 rounds to "1,234.57".
                                                                                                                                                            String format = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(totalAmount);
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                                                                                                                                            // A total of 15000 is shown as "Rp. 15,000". A new
                                                                                                                                                            // formatter is built for each amount here and for
                                                                                                                                                            // the change below, and both use the same pattern
                                                                                                                                                            // and symbols.
                                                                                                                                                            textView11.setText("Rp. ".concat(format));
                                                                                                                                                            Order order10 = this.order;
                                                                                                                                                            if (order10 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Only a positive change shows the line. A change of
                                                                                                                                                            // 0, or a negative one, hides nameLabel instead.
                                                                                                                                                            if (order10.getChange() > 0.0) {
                                                                                                                                                                textView13.setVisibility(View.VISIBLE);
                                                                                                                                                                Order order11 = this.order;
                                                                                                                                                                if (order11 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // The change is widened to double and boxed so that
                                                                                                                                                                // the same pattern can format it. A change of 2500
                                                                                                                                                                // shows as "Change Rp. 2,500", and 1250.5 as "Change
                                                                                                                                                                // Rp. 1,250.5".
                                                                                                                                                                Double valueOf = Double.valueOf((double) order11.getChange());
                                                                                                                                                                String format2 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(valueOf);
                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                                                                                                                                                                textView13.setText("Change Rp. ".concat(format2));
                                                                                                                                                            } else {
                                                                                                                                                                textView13.setVisibility(View.GONE);
                                                                                                                                                            }
                                                                                                                                                            Order order12 = this.order;
                                                                                                                                                            if (order12 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            String memberPhone = order12.getMemberPhone();
                                                                                                                                                            // The member rows depend on a member phone. When it
                                                                                                                                                            // is null or empty, this block is skipped, and
                                                                                                                                                            // addressRow, cityRow and passwordRow keep the
                                                                                                                                                            // visibility they were inflated with.
                                                                                                                                                            if (memberPhone != null && memberPhone.length() != 0) {
                                                                                                                                                                // addressRow is made visible, and addressLabel
                                                                                                                                                                // inside it receives the member's name just below.
                                                                                                                                                                formBinding.addressRow.setVisibility(View.VISIBLE);
                                                                                                                                                                Order order13 = this.order;
                                                                                                                                                                if (order13 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                formBinding.addressLabel.setText(order13.getMemberName());
                                                                                                                                                                LinearLayout linearLayout4 = formBinding.cityRow;
                                                                                                                                                                Order order14 = this.order;
                                                                                                                                                                if (order14 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                Integer redeemedPoints = order14.getRedeemedPoints();
                                                                                                                                                                // A null redeemed-points value counts as 0, so the
                                                                                                                                                                // row is shown only for a positive number. For
                                                                                                                                                                // example, 50 shows the row, while 0 or null hides
                                                                                                                                                                // it.
                                                                                                                                                                linearLayout4.setVisibility((redeemedPoints != null ? redeemedPoints.intValue() : 0) > 0 ? View.VISIBLE : View.GONE);
                                                                                                                                                                Order order15 = this.order;
                                                                                                                                                                if (order15 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // The text is set whether or not the row is visible.
                                                                                                                                                                // With 50 redeemed points it reads "50 Points".
                                                                                                                                                                formBinding.cityValue.setText(order15.getRedeemedPoints() + " Points");
                                                                                                                                                                Order order16 = this.order;
                                                                                                                                                                if (order16 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Earned points decide passwordRow in the same way:
                                                                                                                                                                // the row is shown only when the value is above 0.
                                                                                                                                                                formBinding.passwordRow.setVisibility(order16.getEarnedPoints() > 0 ? View.VISIBLE : View.GONE);
                                                                                                                                                                Order order17 = this.order;
                                                                                                                                                                if (order17 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                formBinding.passwordLabel.setText(ErrorDialogs.wrap(order17.getEarnedPoints(), "+", " Points"));
                                                                                                                                                            }
                                                                                                                                                            Order order18 = this.order;
                                                                                                                                                            if (order18 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // The same member phone fills two inputs,
                                                                                                                                                            // passwordInput and addressInput. The switches below
                                                                                                                                                            // pair them with the WhatsApp and SMS settings.
                                                                                                                                                            // These fills are outside the member-phone check
                                                                                                                                                            // above, so they run even when the phone is empty.
                                                                                                                                                            String whatsappNumber = order18.getMemberPhone();
                                                                                                                                                            EditText editText4 = formBinding.passwordInput;
                                                                                                                                                            editText4.setText(whatsappNumber);
                                                                                                                                                            Order order19 = this.order;
                                                                                                                                                            if (order19 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            String smsNumber = order19.getMemberPhone();
                                                                                                                                                            EditText editText5 = formBinding.addressInput;
                                                                                                                                                            editText5.setText(smsNumber);
                                                                                                                                                            Order order20 = this.order;
                                                                                                                                                            if (order20 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // nameInput receives the member email and is paired
                                                                                                                                                            // with the email setting and nameSwitch. Unlike the
                                                                                                                                                            // phone, the email is not checked before it is
                                                                                                                                                            // filled.
                                                                                                                                                            String memberEmail = order20.getMemberEmail();
                                                                                                                                                            EditText editText6 = formBinding.nameInput;
                                                                                                                                                            editText6.setText(memberEmail);
                                                                                                                                                            OrderSettingsStore orderSettingsStore = this.posSettings;
                                                                                                                                                            if (orderSettingsStore == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // A switch starts checked only when its stored
                                                                                                                                                            // setting equals ON_BY_DEFAULT. Any other
                                                                                                                                                            // ReceiptSetting value leaves it unchecked. The same
                                                                                                                                                            // flag goes to AppUtils2.setCardEnabled along with
                                                                                                                                                            // the card and its paired input, so card and input
                                                                                                                                                            // start out consistent with the switch.
                                                                                                                                                            boolean smsEnabled = orderSettingsStore.getSetting("smsReceiptSettings") == ReceiptSetting.ON_BY_DEFAULT;
                                                                                                                                                            formBinding.addressSwitch.setChecked(smsEnabled);
                                                                                                                                                            AppUtils2.setCardEnabled(formBinding.addressCard, smsEnabled, editText5);
                                                                                                                                                            OrderSettingsStore orderSettingsStore2 = this.posSettings;
                                                                                                                                                            if (orderSettingsStore2 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // The WhatsApp setting drives passwordSwitch,
                                                                                                                                                            // passwordCard and passwordInput. The WhatsApp
                                                                                                                                                            // SwitchCheckListener attached further down uses the
                                                                                                                                                            // same trio.
                                                                                                                                                            boolean whatsappEnabled = orderSettingsStore2.getSetting("whatsappReceiptSettings") == ReceiptSetting.ON_BY_DEFAULT;
                                                                                                                                                            formBinding.passwordSwitch.setChecked(whatsappEnabled);
                                                                                                                                                            AppUtils2.setCardEnabled(formBinding.passwordCard, whatsappEnabled, editText4);
                                                                                                                                                            OrderSettingsStore orderSettingsStore3 = this.posSettings;
                                                                                                                                                            if (orderSettingsStore3 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // The email setting drives nameSwitch, nameCard and
                                                                                                                                                            // nameInput, the same trio given to the "Email"
                                                                                                                                                            // listener below. Keep key, switch, card and input
                                                                                                                                                            // in step in both places.
                                                                                                                                                            boolean emailEnabled = orderSettingsStore3.getSetting("emailReceiptSettings") == ReceiptSetting.ON_BY_DEFAULT;
                                                                                                                                                            formBinding.nameSwitch.setChecked(emailEnabled);
                                                                                                                                                            AppUtils2.setCardEnabled(formBinding.nameCard, emailEnabled, editText6);
                                                                                                                                                        } else {
                                                                                                                                                            Order order21 = this.order;
                                                                                                                                                            if (order21 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // The failed screen chooses its message by whether
                                                                                                                                                            // the order carries an error message.
                                                                                                                                                            // getErrorMessage is read through length(), so it
                                                                                                                                                            // must not be null at this point.
                                                                                                                                                            if (order21.getErrorMessage().length() > 0) {
                                                                                                                                                                Order order22 = this.order;
                                                                                                                                                                if (order22 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                textView12.setText("Order ID " + order22.getOrderId());
                                                                                                                                                                textView10.setVisibility(View.VISIBLE);
                                                                                                                                                                textView13.setVisibility(View.GONE);
                                                                                                                                                                button2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_outline));
                                                                                                                                                                button2.setTextColor(ContextCompat.getColor(requireContext(), R.color.drawer_row_text));
                                                                                                                                                                Order order23 = this.order;
                                                                                                                                                                if (order23 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                int orderId = order23.getOrderId();
                                                                                                                                                                Order order24 = this.order;
                                                                                                                                                                if (order24 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Example: order 42 with the error message "Out of
                                                                                                                                                                // stock" shows "Something wrong with order 42.",
                                                                                                                                                                // then a line break, then "Out of stock".
                                                                                                                                                                textView10.setText("Something wrong with order " + orderId + ".\n" + order24.getErrorMessage());
                                                                                                                                                            } else {
                                                                                                                                                                Order order25 = this.order;
                                                                                                                                                                if (order25 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                textView12.setText("Order ID " + order25.getOrderId());
                                                                                                                                                                Order order26 = this.order;
                                                                                                                                                                if (order26 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // With an empty error message, the text falls back
                                                                                                                                                                // to a fixed request to contact the Administrator.
                                                                                                                                                                // For order 42 it reads "Something wrong with order
                                                                                                                                                                // 42." followed on a new line by that request.
                                                                                                                                                                textView10.setText("Something wrong with order " + order26.getOrderId() + ".\nPlease contact the Administrator.");
                                                                                                                                                                textView10.setVisibility(View.VISIBLE);
                                                                                                                                                                textView13.setVisibility(View.GONE);
                                                                                                                                                            }
                                                                                                                                                            // After either message, the shared failed styling is
                                                                                                                                                            // applied: the headline with cash_out color,
                                                                                                                                                            // phoneIcon as the one visible icon, and phoneLabel
                                                                                                                                                            // hidden. The order id, message visibility,
                                                                                                                                                            // nameLabel and button style are then set to the
                                                                                                                                                            // same values the two message branches used, so both
                                                                                                                                                            // end in one state.
                                                                                                                                                            textView9.setText("ORDER FAILED");
                                                                                                                                                            textView9.setTextColor(ContextCompat.getColor(requireContext(), R.color.cash_out));
                                                                                                                                                            imageView8.setVisibility(View.VISIBLE);
                                                                                                                                                            imageView7.setVisibility(View.GONE);
                                                                                                                                                            imageView6.setVisibility(View.GONE);
                                                                                                                                                            imageView5.setVisibility(View.GONE);
                                                                                                                                                            textView11.setVisibility(View.GONE);
                                                                                                                                                            Order order27 = this.order;
                                                                                                                                                            if (order27 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            textView12.setText("Order ID " + order27.getOrderId());
                                                                                                                                                            textView10.setVisibility(View.VISIBLE);
                                                                                                                                                            textView13.setVisibility(View.GONE);
                                                                                                                                                            button2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_outline));
                                                                                                                                                            button2.setTextColor(ContextCompat.getColor(requireContext(), R.color.drawer_row_text));
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Listener setup runs after the status block on
                                                                                                                                                    // every path, including the early exit for an
                                                                                                                                                    // invalid member. The submit button and the three
                                                                                                                                                    // switches get listeners whichever screen was drawn.
                                                                                                                                                    FormBinding3 formBinding2 = this.binding;
                                                                                                                                                    if (formBinding2 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // Clicks on the submit button go to an
                                                                                                                                                    // ActionClickListener built with this fragment and
                                                                                                                                                    // the code 28. What a click starts is decided in
                                                                                                                                                    // that class, not in the status code above.
                                                                                                                                                    ActionClickListener clickListener = new ActionClickListener(this, 28);
                                                                                                                                                    formBinding2.submitButton.setOnClickListener(clickListener);
                                                                                                                                                    FormBinding3 formBinding3 = this.binding;
                                                                                                                                                    if (formBinding3 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // The switch listeners are attached only after the
                                                                                                                                                    // complete screen has called setChecked, so those
                                                                                                                                                    // first setChecked calls do not reach them. If the
                                                                                                                                                    // listeners were attached earlier, a stored
                                                                                                                                                    // ON_BY_DEFAULT setting would fire a listener as
                                                                                                                                                    // soon as it turned its switch on during setup.
                                                                                                                                                    SwitchCompat whatsappSwitch = formBinding3.passwordSwitch;
                                                                                                                                                    OrderSettingsStore whatsappStore = this.posSettings;
                                                                                                                                                    if (whatsappStore == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // The setting is read again here and passed to the
                                                                                                                                                    // listener together with the switch, a channel
                                                                                                                                                    // label, the card and the input. That is the same
                                                                                                                                                    // trio the complete screen set up from this key.
                                                                                                                                                    ReceiptSetting whatsappSetting = whatsappStore.getSetting("whatsappReceiptSettings");
                                                                                                                                                    FormBinding3 formBinding4 = this.binding;
                                                                                                                                                    if (formBinding4 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    MaterialCardView whatsappCard = formBinding4.passwordCard;
                                                                                                                                                    EditText whatsappInput = formBinding4.passwordInput;
                                                                                                                                                    // The label "WhatsApp" goes with passwordSwitch,
                                                                                                                                                    // passwordCard and passwordInput. Keep the four in
                                                                                                                                                    // step with the "whatsappReceiptSettings" key read
                                                                                                                                                    // just above.
                                                                                                                                                    whatsappSwitch.setOnCheckedChangeListener(new SwitchCheckListener(whatsappSetting, whatsappSwitch, "WhatsApp", whatsappCard, whatsappInput));
                                                                                                                                                    FormBinding3 formBinding5 = this.binding;
                                                                                                                                                    if (formBinding5 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    SwitchCompat emailSwitch = formBinding5.nameSwitch;
                                                                                                                                                    OrderSettingsStore emailStore = this.posSettings;
                                                                                                                                                    if (emailStore == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // This reads the same key as the complete screen, so
                                                                                                                                                    // the email listener starts from the value that
                                                                                                                                                    // decided nameSwitch's first state there.
                                                                                                                                                    ReceiptSetting emailSetting = emailStore.getSetting("emailReceiptSettings");
                                                                                                                                                    FormBinding3 formBinding6 = this.binding;
                                                                                                                                                    if (formBinding6 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    MaterialCardView emailCard = formBinding6.nameCard;
                                                                                                                                                    EditText emailInput = formBinding6.nameInput;
                                                                                                                                                    // The label "Email" goes with nameSwitch, nameCard
                                                                                                                                                    // and nameInput, matching the "emailReceiptSettings"
                                                                                                                                                    // pairing used on the complete screen.
                                                                                                                                                    emailSwitch.setOnCheckedChangeListener(new SwitchCheckListener(emailSetting, emailSwitch, "Email", emailCard, emailInput));
                                                                                                                                                    FormBinding3 formBinding7 = this.binding;
                                                                                                                                                    if (formBinding7 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    SwitchCompat smsSwitch = formBinding7.addressSwitch;
                                                                                                                                                    OrderSettingsStore smsStore = this.posSettings;
                                                                                                                                                    if (smsStore == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // This reads the SMS setting for its listener in the
                                                                                                                                                    // same way. For a non-complete order it is the only
                                                                                                                                                    // read of this key, because the switch itself was
                                                                                                                                                    // not set from settings.
                                                                                                                                                    ReceiptSetting smsSetting = smsStore.getSetting("smsReceiptSettings");
                                                                                                                                                    FormBinding3 formBinding8 = this.binding;
                                                                                                                                                    if (formBinding8 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    MaterialCardView smsCard = formBinding8.addressCard;
                                                                                                                                                    EditText smsInput = formBinding8.addressInput;
                                                                                                                                                    // The label "SMS" goes with addressSwitch,
                                                                                                                                                    // addressCard and addressInput, matching the
                                                                                                                                                    // "smsReceiptSettings" pairing used on the complete
                                                                                                                                                    // screen.
                                                                                                                                                    smsSwitch.setOnCheckedChangeListener(new SwitchCheckListener(smsSetting, smsSwitch, "SMS", smsCard, smsInput));
                                                                                                                                                    FormBinding3 formBinding9 = this.binding;
                                                                                                                                                    if (formBinding9 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // rootLayout is the inflated root held by the
                                                                                                                                                    // binding. It becomes the fragment's view, which
                                                                                                                                                    // DialogFragment shows as the dialog's content.
                                                                                                                                                    return formBinding9.rootLayout;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last ID tried into
        // its package:type/name form, so the message names the missing child as it appears in the
        // layout resources.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * super runs first, then the handler is changed. presenter must have been set by onCreateView;
     * otherwise this throws the uninitialized-property exception.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        OrderHandler orderHandler = this.presenter;
        if (orderHandler != null) {
            // Only the handler's field second is cleared. presenter keeps pointing at the same
            // handler until the next onCreateView replaces it with a new one.
            orderHandler.second = null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Ends the flow after a photo upload: a short toast, then the submit button restored and the
     * loading bar hidden, then MainActivity started in a new, cleared task.
     */
    @Override
    public final void onUploadSucceeded() {
        Toast.makeText(requireContext(), "Receipt photo uploaded", Toast.LENGTH_SHORT).show();
        // hideLoading runs before navigation and needs binding, so it throws if no view was ever
        // built for this fragment.
        hideLoading();
        navigateToMain();
    }

    /**
     * Once the receipt has been sent, an order with no receipt photo (null and empty alike) ends
     * the flow at once: loading is hidden and the app returns to MainActivity. An order with a
     * photo keeps the loading state on while the handler uploads it. The screen is then left from
     * onUploadSucceeded, or stays put after onUploadFailed.
     */
    @Override
    public final void onReceiptSent() {
        // The toast is shown before the photo check, so it appears whether or not a photo upload
        // follows.
        Toast.makeText(requireContext(), "Receipt successfully sent", Toast.LENGTH_SHORT).show();
        Order order2 = this.order;
        if (order2 != null) {
            String receiptPhoto = order2.getReceiptPhoto();
            // A photo of null or "" finishes here, restoring the button and leaving for
            // MainActivity. Any non-empty value goes on to the upload and leaves the loading bar
            // showing.
            if (receiptPhoto == null || receiptPhoto.length() == 0) {
                hideLoading();
                navigateToMain();
                return;
            }
            // order is checked before presenter, so when neither is set the exception names order.
            // The handler receives the same order object that onCreateView loaded.
            OrderHandler orderHandler = this.presenter;
            if (orderHandler != null) {
                Order order3 = this.order;
                if (order3 != null) {
                    orderHandler.uploadReceiptProof(order3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
    }

    @Override
    public final void onCancelFailure(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
    }

    /**
     * A failed photo upload is handled the same way as onSendReceiptError. In this class an upload
     * starts only from onReceiptSent, so the receipt itself was already sent when this runs.
     */
    @Override
    public final void onUploadFailed(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
        // Same steps as onSendReceiptError: the button is restored, then the error is shown
        // through ErrorDialogs. There is no navigation, so a failed upload leaves this dialog open
        // with the submit button back in place.
        hideLoading();
        ErrorDialogs.showError(requireContext(), aNError);
    }

    /**
     * Reverses showLoading: submitButton is shown and loadingBar hidden through AppUtils2.show and
     * hide. binding is checked before each of the two views is read, and either check throws if
     * binding is unset.
     */
    public final void hideLoading() {
        FormBinding3 formBinding3 = this.binding;
        if (formBinding3 != null) {
            Button button = formBinding3.submitButton;
            Intrinsics.checkNotNullExpressionValue(button, "buttonDone");
            // The button is made visible before the bar is hidden. The not-null check's message
            // names the button "buttonDone".
            AppUtils2.show(button);
            FormBinding3 formBinding32 = this.binding;
            if (formBinding32 != null) {
                ProgressBar progressBar = formBinding32.loadingBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                AppUtils2.hide(progressBar);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Starts MainActivity using the fragment's context. The flags below decide what happens to the
     * activities already in the task.
     */
    public final void navigateToMain() {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task before MainActivity starts in
        // it. Back from MainActivity then cannot return to this dialog or the screens beneath it.
        // CLEAR_TASK has no effect unless NEW_TASK is also set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The start goes through the fragment, which must still be attached to its host when a
        // success callback reaches this point.
        startActivity(intent);
    }

    /**
     * The submit button is swapped for the loading bar while a request is in progress.
     * onSendReceiptError, onUploadFailed and both success paths call hideLoading to undo this. It needs
     * binding to be set, so calling it before the view is built throws.
     */
    public final void showLoading() {
        // Mirror of hideLoading, with the show and hide calls swapped: submitButton is hidden
        // first, then loadingBar is shown. The same two binding checks guard the reads.
        FormBinding3 formBinding3 = this.binding;
        if (formBinding3 != null) {
            Button button = formBinding3.submitButton;
            Intrinsics.checkNotNullExpressionValue(button, "buttonDone");
            // Hiding the button comes first. The not-null check names it "buttonDone" and the bar
            // "progressBar" in its messages.
            AppUtils2.hide(button);
            FormBinding3 formBinding32 = this.binding;
            if (formBinding32 != null) {
                ProgressBar progressBar = formBinding32.loadingBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                AppUtils2.show(progressBar);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
