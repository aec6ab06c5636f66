/*
 * Shows one order's full detail screen and, for orders that are complete and approved or need no
 * approval, lets staff send its receipt. onCreateView looks up every view of the layout into a
 * ScreenViewHolder. onViewCreated loads the order named in the navigation arguments, builds the
 * helpers, presenters and listeners, then calls updateViews, which rewrites every label,
 * visibility and list from that order and the saved settings. Two OrderHandler presenters report
 * back through the OrderCancelCallback and NetworkCallback methods; these refresh the views, end
 * spinners and dialogs, show an error dialog, or pass the error to ErrorHandler. Most state fields
 * are first set in onViewCreated and are read through checks that throw if a callback arrives
 * earlier.
 */
package tormevel.id.android.order.panels;

import androidx.navigation.NavArgsLazy;

import androidx.appcompat.app.AlertDialog;
import app.dispatch.DispatchAdapter;

import app.model.ApprovalStatus;
import app.model.CartItem;
import app.model.Employee;
import app.model.Item;
import app.model.Order;
import app.model.OrderLine;
import app.model.OrderStatus;
import app.model.OrderType;
import app.model.Method2;
import app.model.PaymentStatus;
import app.model.Promotion;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import kotlin.LazyKt;
import app.callbacks2.OrderHandler;

import adapters.NetworkCallback;
import adapters.OrderGroupAdapter;
import adapters.OrderGroupItem;

import callbacks.OrderCancelCallback;

import androidx.viewbinding.ViewBindings;

import app.order.OrderUtils;

import app.order.ui.OrderDetailClickListener;
import app.order.ui.OrderDetailFragmentArgs;
import app.order.ui.OrderDetailLookup;
import app.order.ui.OrderDetailMenuHandler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.database.ViewHelpers;


import android.content.Context;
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
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tormevel.id.android.R;
import tormevel.id.android.core.OrderException;

import com.androidnetworking.error.ANError;
import com.google.android.material.card.MaterialCardView;

import errors.ErrorHandler;

import app.report2.AppUtils2;
import app.report2.OrderSettingsStore;
import app.report2.PromotionScope;
import app.report2.ReceiptSetting;
import app.report2.ReportPrinter;
import app.report2.StoreSessionHelper;
import app.report2.SwitchCheckListener;
import app.report2.TaxCalculation;

import app.ui.binding.ScreenViewHolder;

import app.ui.adapters.ItemAdapter;

import promotion.DiscountAdapter;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.dialogs.LoadingDialog2;
import app.dialogs.OrderNotesDialog;


import app.pos.ServiceFactory;

import app.concurrent.CallbackDispatcher;

import app.report2.ErrorDialogs;

/**
 * The fragment is handed to two presenters, once as an OrderCancelCallback and once as a
 * NetworkCallback, so the overriding methods below are entry points called from outside this
 * class. Several of them only forward the error to ErrorHandler or do nothing, and the ones that
 * touch views assume onCreateView and onViewCreated have already run.
 */
public final class OrderDetailFragment extends Fragment implements OrderCancelCallback, NetworkCallback {
    /**
     * The order on screen, assigned in onViewCreated from the number in the navigation arguments.
     * It is read through getOrder, which throws while it is unset, and it is the single source for
     * everything updateViews renders.
     */
    public Order order;
    /**
     * Rows for the item list, replaced by a new list on every updateViews call. Rows are added in
     * a fixed sequence: promotion groups first, then items without a promotion, then redemptions,
     * and the adapter shows them in that sequence.
     */
    public ArrayList dataItems;
    /**
     * Created in onViewCreated; onOrderCancelled and onCancelFailure dismiss it through
     * dismissIfShowing, so neither callback may arrive before the view has been created.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Presenter built with this fragment as its OrderCancelCallback; onDestroyView clears its
     * second field when the view goes away.
     */
    public OrderHandler orderDetailPresenter;
    /**
     * Presenter built with this fragment as its NetworkCallback; onDestroyView clears its second
     * field in the same way as the detail presenter.
     */
    public OrderHandler orderPresenter;
    /**
     * Supplies the three receipt-channel settings and the tax placement; onViewCreated and
     * updateViews both read it, so it must be created before the first updateViews call.
     */
    public OrderSettingsStore posSettings;
    public ReportPrinter reportPrinter;
    /**
     * Holds the views looked up in onCreateView. It stays null until then, so every use below
     * first checks it and throws UninitializedPropertyAccessException naming binding if it is
     * unset.
     */
    public ScreenViewHolder binding;
    /**
     * LazyKt.lazy with no mode argument is synchronized, so the OrderDetailLookup built with
     * selector 0 runs at most once, on the first getValue call, and later reads return the stored
     * result.
     */
    public final Lazy primaryLookup = LazyKt.lazy(new OrderDetailLookup(this, 0));
    /**
     * Same as the field above but built with selector 1; the two lazies are computed and cached
     * separately.
     */
    public final Lazy secondaryLookup = LazyKt.lazy(new OrderDetailLookup(this, 1));
    /**
     * Typed access to the navigation arguments. requireArguments is only called when the value is
     * first read, and it throws IllegalStateException if the fragment was created without an
     * arguments bundle.
     */
    public final NavArgsLazy orderViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(OrderDetailFragmentArgs.class), this::requireArguments);
    /**
     * registerForActivityResult must run before the fragment is created, which a field initializer
     * guarantees. The result of any launched activity goes to an OrderDetailMenuHandler, the same
     * class onViewCreated uses as the pull-to-refresh listener.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OrderDetailMenuHandler(this));

    /**
     * No-op: nothing on this screen changes when a request starts.
     */
    @Override
    public final void onRequestStarted() {
    }

    @Override
    public final void onSendReceiptError(ANError aNError) {
        // Throws NullPointerException naming anError if the caller passes null, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(aNError, "anError");
        // The null check followed by throw null is the pattern used for every unset field in this
        // class: throwUninitializedPropertyAccessException always throws, and the throw null only
        // tells the compiler that the branch ends.
        ScreenViewHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Leaves the sending state: the action button comes back and the progress bar is hidden so
        // the user can try again, and only then is the error shown in a dialog built from the
        // ANError.
        AppUtils2.show(binding.actionButton);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils2.hide(binding.progressBar);
        ErrorDialogs.showError(requireContext(), aNError);
    }

    @Override
    public final void onFailure(ANError aNError) {
        // Forwards the error without a local null check; ErrorHandler alone decides how it is
        // reported.
        ErrorHandler.handleFailure(aNError);
    }

    // Binds every view of the layout; a missing required view ends in an exception naming its id.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws NullPointerException naming inflater if it is null. attachToRoot is false because
        // the fragment manager adds the returned view itself; the container only supplies layout
        // parameters.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_order_detail, viewGroup, false);
        // i always holds the id being looked up. When any lookup returns null, the nested ifs fall
        // through to the end of the method, where i names the missing view in the exception.
        // Several ids are only checked for presence and their views are not kept.
        int i = 2131361985;
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361985) != null) {
            i = 2131361987;
            if (ViewBindings.findChildViewById(inflate, 2131361987) != null) {
                i = 2131362005;
                if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362005) != null) {
                    i = 2131362138;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, 2131362138);
                    if (titleView != null) {
                        i = 2131362147;
                        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362147);
                        if (headerLayout != null) {
                            i = 2131362158;
                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(inflate, 2131362158);
                            if (subtitleView != null) {
                                i = 2131362159;
                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131362159) != null) {
                                    i = 2131362160;
                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362160) != null) {
                                        i = 2131362188;
                                        RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362188);
                                        if (footerLayout != null) {
                                            i = 2131362189;
                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362189) != null) {
                                                i = 2131362190;
                                                TextView noteView = (TextView) ViewBindings.findChildViewById(inflate, 2131362190);
                                                if (noteView != null) {
                                                    i = 2131362197;
                                                    RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362197);
                                                    if (actionLayout != null) {
                                                        i = 2131362198;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362198) != null) {
                                                            i = 2131362199;
                                                            TextView actionTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131362199);
                                                            if (actionTextView != null) {
                                                                i = 2131362218;
                                                                LinearLayout listHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362218);
                                                                if (listHeaderLayout != null) {
                                                                    i = 2131362234;
                                                                    RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362234);
                                                                    if (listView != null) {
                                                                        i = 2131362286;
                                                                        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362286);
                                                                        if (cardView != null) {
                                                                            i = 2131362287;
                                                                            EditText searchEdit = (EditText) ViewBindings.findChildViewById(inflate, 2131362287);
                                                                            if (searchEdit != null) {
                                                                                i = 2131362292;
                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362292) != null) {
                                                                                    i = 2131362293;
                                                                                    SwitchCompat enableSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362293);
                                                                                    if (enableSwitch != null) {
                                                                                        i = 2131362295;
                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362295) != null) {
                                                                                            i = 2131362302;
                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362302) != null) {
                                                                                                i = 2131362303;
                                                                                                TextView statusView = (TextView) ViewBindings.findChildViewById(inflate, 2131362303);
                                                                                                if (statusView != null) {
                                                                                                    i = 2131362463;
                                                                                                    LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362463);
                                                                                                    if (statusLayout != null) {
                                                                                                        i = 2131362619;
                                                                                                        TextView emptyView = (TextView) ViewBindings.findChildViewById(inflate, 2131362619);
                                                                                                        if (emptyView != null) {
                                                                                                            i = 2131362634;
                                                                                                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362634);
                                                                                                            if (contentLayout != null) {
                                                                                                                i = 2131362647;
                                                                                                                if ((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362647) != null) {
                                                                                                                    i = 2131362751;
                                                                                                                    LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362751);
                                                                                                                    if (bottomLayout != null) {
                                                                                                                        i = 2131362756;
                                                                                                                        TextView detailView = (TextView) ViewBindings.findChildViewById(inflate, 2131362756);
                                                                                                                        if (detailView != null) {
                                                                                                                            i = 2131362802;
                                                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362802) != null) {
                                                                                                                                i = 2131362804;
                                                                                                                                TextView timeView = (TextView) ViewBindings.findChildViewById(inflate, 2131362804);
                                                                                                                                if (timeView != null) {
                                                                                                                                    i = 2131362808;
                                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362808) != null) {
                                                                                                                                        i = 2131362809;
                                                                                                                                        TextView dateView = (TextView) ViewBindings.findChildViewById(inflate, 2131362809);
                                                                                                                                        if (dateView != null) {
                                                                                                                                            i = 2131362810;
                                                                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362810) != null) {
                                                                                                                                                i = 2131362814;
                                                                                                                                                ImageView iconView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362814);
                                                                                                                                                if (iconView != null) {
                                                                                                                                                    i = 2131362818;
                                                                                                                                                    TextView countView = (TextView) ViewBindings.findChildViewById(inflate, 2131362818);
                                                                                                                                                    if (countView != null) {
                                                                                                                                                        i = 2131362837;
                                                                                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362837) != null) {
                                                                                                                                                            i = 2131362858;
                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362858) != null) {
                                                                                                                                                                i = 2131362859;
                                                                                                                                                                LinearLayout chipLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362859);
                                                                                                                                                                if (chipLayout != null) {
                                                                                                                                                                    i = 2131362860;
                                                                                                                                                                    RecyclerView chipListView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362860);
                                                                                                                                                                    if (chipListView != null) {
                                                                                                                                                                        i = 2131362866;
                                                                                                                                                                        TextView chipCountView = (TextView) ViewBindings.findChildViewById(inflate, 2131362866);
                                                                                                                                                                        if (chipCountView != null) {
                                                                                                                                                                            i = 2131362867;
                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362867) != null) {
                                                                                                                                                                                i = 2131362868;
                                                                                                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362868) != null) {
                                                                                                                                                                                    i = 2131362942;
                                                                                                                                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362942);
                                                                                                                                                                                    if (progressBar != null) {
                                                                                                                                                                                        i = 2131362987;
                                                                                                                                                                                        RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362987);
                                                                                                                                                                                        if (gridView != null) {
                                                                                                                                                                                            i = 2131363005;
                                                                                                                                                                                            LinearLayout gridLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363005);
                                                                                                                                                                                            if (gridLayout != null) {
                                                                                                                                                                                                i = 2131363006;
                                                                                                                                                                                                TextView gridTitleView = (TextView) ViewBindings.findChildViewById(inflate, 2131363006);
                                                                                                                                                                                                if (gridTitleView != null) {
                                                                                                                                                                                                    // The inflated root itself is cast to
                                                                                                                                                                                                    // ConstraintLayout; a layout whose root is another
                                                                                                                                                                                                    // type fails here with ClassCastException instead of
                                                                                                                                                                                                    // the missing-view message.
                                                                                                                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                                                                                                                                                    i = 2131363044;
                                                                                                                                                                                                    RelativeLayout gridContainer = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363044);
                                                                                                                                                                                                    if (gridContainer != null) {
                                                                                                                                                                                                        i = 2131363045;
                                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363045) != null) {
                                                                                                                                                                                                            i = 2131363046;
                                                                                                                                                                                                            TextView gridNoteView = (TextView) ViewBindings.findChildViewById(inflate, 2131363046);
                                                                                                                                                                                                            if (gridNoteView != null) {
                                                                                                                                                                                                                i = 2131363065;
                                                                                                                                                                                                                if ((NestedScrollView) ViewBindings.findChildViewById(inflate, 2131363065) != null) {
                                                                                                                                                                                                                    i = 2131363091;
                                                                                                                                                                                                                    Button actionButton = (Button) ViewBindings.findChildViewById(inflate, 2131363091);
                                                                                                                                                                                                                    if (actionButton != null) {
                                                                                                                                                                                                                        i = 2131363092;
                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(inflate, 2131363092) != null) {
                                                                                                                                                                                                                            i = 2131363095;
                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(inflate, 2131363095) != null) {
                                                                                                                                                                                                                                i = 2131363096;
                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(inflate, 2131363096) != null) {
                                                                                                                                                                                                                                    i = 2131363098;
                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, 2131363098) != null) {
                                                                                                                                                                                                                                        i = 2131363099;
                                                                                                                                                                                                                                        View dividerView = ViewBindings.findChildViewById(inflate, 2131363099);
                                                                                                                                                                                                                                        if (dividerView != null) {
                                                                                                                                                                                                                                            i = 2131363101;
                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(inflate, 2131363101) != null) {
                                                                                                                                                                                                                                                i = 2131363117;
                                                                                                                                                                                                                                                RelativeLayout sideLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363117);
                                                                                                                                                                                                                                                if (sideLayout != null) {
                                                                                                                                                                                                                                                    i = 2131363118;
                                                                                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131363118) != null) {
                                                                                                                                                                                                                                                        i = 2131363119;
                                                                                                                                                                                                                                                        TextView sideTitleView = (TextView) ViewBindings.findChildViewById(inflate, 2131363119);
                                                                                                                                                                                                                                                        if (sideTitleView != null) {
                                                                                                                                                                                                                                                            i = 2131363157;
                                                                                                                                                                                                                                                            MaterialCardView sideCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131363157);
                                                                                                                                                                                                                                                            if (sideCardView != null) {
                                                                                                                                                                                                                                                                i = 2131363158;
                                                                                                                                                                                                                                                                EditText sideEditText = (EditText) ViewBindings.findChildViewById(inflate, 2131363158);
                                                                                                                                                                                                                                                                if (sideEditText != null) {
                                                                                                                                                                                                                                                                    i = 2131363159;
                                                                                                                                                                                                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363159) != null) {
                                                                                                                                                                                                                                                                        i = 2131363160;
                                                                                                                                                                                                                                                                        SwitchCompat sideSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131363160);
                                                                                                                                                                                                                                                                        if (sideSwitch != null) {
                                                                                                                                                                                                                                                                            i = 2131363235;
                                                                                                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131363235) != null) {
                                                                                                                                                                                                                                                                                i = 2131363236;
                                                                                                                                                                                                                                                                                TextView sideStatusView = (TextView) ViewBindings.findChildViewById(inflate, 2131363236);
                                                                                                                                                                                                                                                                                if (sideStatusView != null) {
                                                                                                                                                                                                                                                                                    i = 2131363250;
                                                                                                                                                                                                                                                                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, 2131363250);
                                                                                                                                                                                                                                                                                    if (refreshLayout != null) {
                                                                                                                                                                                                                                                                                        i = 2131363267;
                                                                                                                                                                                                                                                                                        TextView refreshTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131363267);
                                                                                                                                                                                                                                                                                        if (refreshTextView != null) {
                                                                                                                                                                                                                                                                                            i = 2131363268;
                                                                                                                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131363268) != null) {
                                                                                                                                                                                                                                                                                                i = 2131363294;
                                                                                                                                                                                                                                                                                                RelativeLayout refreshLayoutInner = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363294);
                                                                                                                                                                                                                                                                                                if (refreshLayoutInner != null) {
                                                                                                                                                                                                                                                                                                    i = 2131363295;
                                                                                                                                                                                                                                                                                                    TextView refreshLabelView = (TextView) ViewBindings.findChildViewById(inflate, 2131363295);
                                                                                                                                                                                                                                                                                                    if (refreshLabelView != null) {
                                                                                                                                                                                                                                                                                                        i = 2131363300;
                                                                                                                                                                                                                                                                                                        RelativeLayout afterGrandTotalLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363300);
                                                                                                                                                                                                                                                                                                        if (afterGrandTotalLayout != null) {
                                                                                                                                                                                                                                                                                                            i = 2131363301;
                                                                                                                                                                                                                                                                                                            TextView footerTitleView = (TextView) ViewBindings.findChildViewById(inflate, 2131363301);
                                                                                                                                                                                                                                                                                                            if (footerTitleView != null) {
                                                                                                                                                                                                                                                                                                                i = 2131363302;
                                                                                                                                                                                                                                                                                                                TextView footerNoteView = (TextView) ViewBindings.findChildViewById(inflate, 2131363302);
                                                                                                                                                                                                                                                                                                                if (footerNoteView != null) {
                                                                                                                                                                                                                                                                                                                    i = 2131363303;
                                                                                                                                                                                                                                                                                                                    RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363303);
                                                                                                                                                                                                                                                                                                                    if (bannerLayout != null) {
                                                                                                                                                                                                                                                                                                                        i = 2131363304;
                                                                                                                                                                                                                                                                                                                        TextView bannerTitleView = (TextView) ViewBindings.findChildViewById(inflate, 2131363304);
                                                                                                                                                                                                                                                                                                                        if (bannerTitleView != null) {
                                                                                                                                                                                                                                                                                                                            i = 2131363305;
                                                                                                                                                                                                                                                                                                                            TextView bannerSubtitleView = (TextView) ViewBindings.findChildViewById(inflate, 2131363305);
                                                                                                                                                                                                                                                                                                                            if (bannerSubtitleView != null) {
                                                                                                                                                                                                                                                                                                                                i = 2131363371;
                                                                                                                                                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131363371) != null) {
                                                                                                                                                                                                                                                                                                                                    i = 2131363379;
                                                                                                                                                                                                                                                                                                                                    TextView bannerNoteView = (TextView) ViewBindings.findChildViewById(inflate, 2131363379);
                                                                                                                                                                                                                                                                                                                                    if (bannerNoteView != null) {
                                                                                                                                                                                                                                                                                                                                        i = 2131363453;
                                                                                                                                                                                                                                                                                                                                        MaterialCardView bannerCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131363453);
                                                                                                                                                                                                                                                                                                                                        if (bannerCardView != null) {
                                                                                                                                                                                                                                                                                                                                            i = 2131363454;
                                                                                                                                                                                                                                                                                                                                            EditText bannerEditText = (EditText) ViewBindings.findChildViewById(inflate, 2131363454);
                                                                                                                                                                                                                                                                                                                                            if (bannerEditText != null) {
                                                                                                                                                                                                                                                                                                                                                i = 2131363456;
                                                                                                                                                                                                                                                                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363456) != null) {
                                                                                                                                                                                                                                                                                                                                                    i = 2131363457;
                                                                                                                                                                                                                                                                                                                                                    SwitchCompat bannerSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131363457);
                                                                                                                                                                                                                                                                                                                                                    if (bannerSwitch != null) {
                                                                                                                                                                                                                                                                                                                                                        // Reached only when every lookup succeeded. The
                                                                                                                                                                                                                                                                                                                                                        // arguments are passed by position, and many of them
                                                                                                                                                                                                                                                                                                                                                        // share a type, so a swapped pair would still
                                                                                                                                                                                                                                                                                                                                                        // compile but bind the wrong view; their order must
                                                                                                                                                                                                                                                                                                                                                        // match the ScreenViewHolder constructor.
                                                                                                                                                                                                                                                                                                                                                        this.binding = new ScreenViewHolder(rootLayout, titleView, headerLayout, subtitleView, footerLayout, noteView, actionLayout, actionTextView, listHeaderLayout, listView, cardView, searchEdit, enableSwitch, statusView, statusLayout, emptyView, contentLayout, bottomLayout, detailView, timeView, dateView, iconView, countView, chipLayout, chipListView, chipCountView, progressBar, gridView, gridLayout, gridTitleView, gridContainer, gridNoteView, actionButton, dividerView, sideLayout, sideTitleView, sideCardView, sideEditText, sideSwitch, sideStatusView, refreshLayout, refreshTextView, refreshLayoutInner, refreshLabelView, afterGrandTotalLayout, footerTitleView, footerNoteView, bannerLayout, bannerTitleView, bannerSubtitleView, bannerNoteView, bannerCardView, bannerEditText, bannerSwitch);
                                                                                                                                                                                                                                                                                                                                                        // Throws NullPointerException with the message
                                                                                                                                                                                                                                                                                                                                                        // getRoot(...) if the root is null, which cannot
                                                                                                                                                                                                                                                                                                                                                        // happen after a successful inflate cast.
                                                                                                                                                                                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                                                                                                                                                                                                                                                                                        return rootLayout;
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
        // Reached only after a failed lookup; getResourceName turns the stored id into its full
        // resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // super runs first, then the second field of each presenter is cleared. If onViewCreated
        // never assigned the presenters, this throws UninitializedPropertyAccessException.
        super.onDestroyView();
        OrderHandler detailPresenter = this.orderDetailPresenter;
        if (detailPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderDetailPresenter");
            throw null;
        }
        // Nothing in this class sets second back; onViewCreated builds two new presenters when a
        // view is created again.
        detailPresenter.second = null;
        OrderHandler presenter = this.orderPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
        }
        presenter.second = null;
    }

    @Override
    public final void onError(ANError aNError) {
        ErrorHandler.handleError(aNError);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onOrderLoaded(Order order) {
        // The parameter is only null-checked. The refresh spinner stops first, and updateViews
        // then renders from the fragment's own order field, not from this argument.
        Intrinsics.checkNotNullParameter(order, "order");
        ScreenViewHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.refreshLayout.setRefreshing(false);
        updateViews();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the static list of active statuses into a local that nothing later in this method
        // uses.
        List activeStatuses = Order.activeStatuses;
        // The order number comes from the navigation arguments. findOrderByNumber returns null
        // when no order has that number, and checkNotNull then throws NullPointerException, so the
        // screen cannot open without a known order.
        String orderNumber = ((OrderDetailFragmentArgs) this.orderViewModel.getValue()).getOrderNumber();
        Intrinsics.checkNotNullExpressionValue(orderNumber, "getOrderNumber(...)");
        Order orderByNumber = OrderUtils.findOrderByNumber(orderNumber);
        Intrinsics.checkNotNull(orderByNumber);
        this.order = orderByNumber;
        // All helpers are built before any listener or updateViews call, since updateViews reads
        // posSettings and binding and the cancel callbacks dismiss loadingDialog.
        this.loadingDialog = new LoadingDialog2(requireContext());
        this.posSettings = new OrderSettingsStore(requireContext());
        // The explicit casts choose which callback interface each presenter receives, since this
        // fragment implements both OrderCancelCallback and NetworkCallback.
        this.orderDetailPresenter = new OrderHandler(requireContext(), (OrderCancelCallback) this);
        this.orderPresenter = new OrderHandler(requireContext(), (NetworkCallback) this);
        this.reportPrinter = new ReportPrinter(requireContext());
        ScreenViewHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Header taps go to OrderDetailClickListener with selector 0; the action button below uses
        // the same class with selector 1.
        binding.listHeaderLayout.setOnClickListener(new OrderDetailClickListener(this, 0));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pull-to-refresh is handled by OrderDetailMenuHandler; onOrderLoaded and onServerError
        // both stop the spinner it starts.
        binding.refreshLayout.setOnRefreshListener(new OrderDetailMenuHandler(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.actionButton.setOnClickListener(new OrderDetailClickListener(this, 1));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each receipt channel pairs one switch with one card and one text field: bannerSwitch
        // with bannerCardView and bannerEditText, enableSwitch with cardView and searchEdit,
        // sideSwitch with sideCardView and sideEditText. updateViews relies on the same pairs.
        SwitchCompat whatsappSwitch = binding.bannerSwitch;
        OrderSettingsStore settings = this.posSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posSettings");
            throw null;
        }
        // The setting is read once here and handed to the listener, so a later change to the
        // stored setting does not reach this listener until the view is created again.
        ReceiptSetting whatsappSetting = settings.getReceiptSetting("whatsappReceiptSettings");
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView whatsappCard = binding.bannerCardView;
        EditText whatsappEdit = binding.bannerEditText;
        // The listener receives the setting, the switch, a channel label, and the card and field
        // it enables or disables.
        whatsappSwitch.setOnCheckedChangeListener(new SwitchCheckListener(whatsappSetting, whatsappSwitch, "WhatsApp", whatsappCard, whatsappEdit));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwitchCompat emailSwitch = binding.enableSwitch;
        settings = this.posSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posSettings");
            throw null;
        }
        ReceiptSetting emailSetting = settings.getReceiptSetting("emailReceiptSettings");
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView emailCard = binding.cardView;
        EditText emailEdit = binding.searchEdit;
        // Same wiring for the channel stored under emailReceiptSettings, using enableSwitch,
        // cardView and searchEdit.
        emailSwitch.setOnCheckedChangeListener(new SwitchCheckListener(emailSetting, emailSwitch, "Email", emailCard, emailEdit));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwitchCompat smsSwitch = binding.sideSwitch;
        settings = this.posSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posSettings");
            throw null;
        }
        ReceiptSetting smsSetting = settings.getReceiptSetting("smsReceiptSettings");
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView smsCard = binding.sideCardView;
        EditText smsEdit = binding.sideEditText;
        // Same wiring for the channel stored under smsReceiptSettings, using sideSwitch,
        // sideCardView and sideEditText.
        smsSwitch.setOnCheckedChangeListener(new SwitchCheckListener(smsSetting, smsSwitch, "SMS", smsCard, smsEdit));
        // Runs after all three switch listeners are registered, so the setChecked calls in
        // updateViews already reach those listeners when a switch changes state.
        updateViews();
    }

    @Override
    public final void onOrderCancelled() {
        // Realm.getDefaultInstance is reference-counted per thread, so the instance taken here is
        // closed at the end of the method, after the views have been refreshed.
        Realm defaultInstance = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
        // executeTransaction runs the DispatchAdapter body inside a write transaction on this
        // thread, commits when it returns normally and cancels if it throws. The write is
        // therefore done before the toast and the updateViews call below.
        defaultInstance.executeTransaction(new DispatchAdapter(7, this, defaultInstance));
        // requireOrderNumber supplies the number shown in the toast.
        Toast.makeText(requireContext(), "Order " + getOrder().requireOrderNumber() + " successfully cancelled", Toast.LENGTH_SHORT).show();
        // Re-renders so the screen shows the state written by the transaction above.
        updateViews();
        defaultInstance.close();
        LoadingDialog2 dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        // dismissIfShowing is used because the dialog may not be visible when the result arrives.
        dialog.dismissIfShowing();
    }

    @Override
    public final void onCancelFailure(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
        // The error dialog is shown before the loading dialog is dismissed; loadingDialog must
        // have been set in onViewCreated or this throws.
        ErrorDialogs.showError(requireContext(), aNError);
        LoadingDialog2 dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        dialog.dismissIfShowing();
    }

    @Override
    public final void onRequestError(ANError aNError) {
        ErrorHandler.handleRequestError(aNError);
    }

    /**
     * Only the null check runs; progress updates change nothing on this screen.
     */
    @Override
    public final void onProgress(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
    }

    @Override
    public final void onTimeout(ANError aNError) {
        // Timeouts are passed to ErrorHandler without touching the views.
        ErrorHandler.handleTimeout(aNError);
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onReceiptSent() {
        // Same restore step as onSendReceiptError: the action button is shown again and the
        // progress bar hidden, then a confirmation is shown instead of an error.
        ScreenViewHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils2.show(binding.actionButton);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils2.hide(binding.progressBar);
        Context context = requireContext();
        // A new AlertDialog.Builder themed with AlertDialogTheme carries the success message.
        // showConfirmDialog receives it together with this ServiceFactory and the label OK.
        ServiceFactory serviceFactory = new ServiceFactory(6);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage("Receipt successfully sent");
        ViewHelpers.showConfirmDialog(serviceFactory, alertDialogBuilder, "OK");
    }

    @Override
    public final void onDone() {
    }

    public final void showReceiptDialog() {
        try {
            // canBeCancelled is called only for its exception; its return value is ignored. If it
            // throws OrderException, the message is shown as a toast and no dialog opens.
            getOrder().canBeCancelled();
        } catch (OrderException e) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show();
            // Returning here means nothing else happens for an order that fails the check.
            return;
        }
        Order currentOrder = getOrder();
        // The dialog reports back through a CallbackDispatcher built with this fragment and
        // selector 12.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 12);
        OrderNotesDialog orderNotesDialog = new OrderNotesDialog();
        // The order and listener are assigned before show so the dialog has them when it is
        // created.
        orderNotesDialog.order = currentOrder;
        orderNotesDialog.responseListener = callbackDispatcher;
        // Not cancelable: back presses and touches outside do not close it, so it must be closed
        // through its own controls.
        orderNotesDialog.setCancelable(false);
        orderNotesDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        // getTag is read before the dialog has been added, when a fragment's tag is still null, so
        // the dialog is shown with a null tag through the parent fragment manager.
        orderNotesDialog.show(getParentFragmentManager(), orderNotesDialog.getTag());
    }

    @Override
    public final void onDismissed() {
    }

    public final Order getOrder() {
        // Same lazy-init check as binding; every getOrder call before onViewCreated throws
        // UninitializedPropertyAccessException naming order.
        Order currentOrder = this.order;
        if (currentOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        return currentOrder;
    }

    @Override
    public final void onLoadError(ANError aNError) {
        // Load errors go only to ErrorHandler; unlike onServerError, the refresh spinner is not
        // stopped here.
        ErrorHandler.handleLoadError(aNError);
    }

    public final void updateViews() {
        // Rebuilds the whole screen from the current order and settings on every call, so it is
        // safe to call repeatedly. It needs binding, order and posSettings set, and it replaces
        // both list adapters and dataItems each time.
        ScreenViewHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String sequenceNumber = getOrder().getSequenceNumber();
        // A non-blank sequence number is joined to the order number: order number ORD-1 with
        // sequence A12 gives ORD-1 | A12. A null sequence number, or one of only spaces, gives
        // just ORD-1.
        String orderTitle = sequenceNumber != null && !StringsKt.isBlank(sequenceNumber) ? getOrder().requireOrderNumber() + " | " + getOrder().getSequenceNumber() : getOrder().requireOrderNumber();
        binding.dateView.setText(orderTitle);
        OrderType orderType = getOrder().getOrderTypeEnum();
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getTableNumber must not be null. Table number 5 with a type label of Dine In gives Dine
        // In Table 5; an empty table number gives only the label.
        int tableLength = getOrder().getTableNumber().length();
        String typeLabel = orderType.label;
        String typeText = tableLength != 0 ? typeLabel + " Table " + getOrder().getTableNumber() : typeLabel;
        binding.detailView.setText(typeText);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View iconView = binding.iconView;
        boolean emailOn = true;
        // Holds View.VISIBLE for the note strip decided at the end of this method.
        int visible = View.VISIBLE;
        Integer iconResId = orderType.iconResId;
        // The icon shows only when the order type has an icon resource; for a type whose iconResId
        // is null it is hidden and setImageResource is skipped.
        iconView.setVisibility(iconResId != null ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (iconResId != null) {
            int intValue = iconResId;
            binding.iconView.setImageResource(intValue);
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ApprovalStatus approvalStatus = getOrder().getApprovalStatus();
        // The approval label text comes straight from the ApprovalStatus constant.
        binding.refreshTextView.setText(approvalStatus.label);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = requireContext();
        int approvalOrdinal = getOrder().getApprovalStatus().ordinal();
        // cash_out serves twice: as the approval colour here, and as the starting value that the
        // order-status branches below keep for some statuses.
        int statusColorRes = R.color.cash_out;
        // The colour depends on the enum's declaration position: ordinals 2 and 3 get cash_out and
        // every other ordinal gets drawer_row_text. Reordering the ApprovalStatus constants
        // changes which statuses get which colour.
        int approvalColor = ContextCompat.getColor(context, approvalOrdinal != 2 && approvalOrdinal != 3 ? R.color.drawer_row_text : R.color.cash_out);
        binding.refreshTextView.setTextColor(approvalColor);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Looks up the first Employee whose code field equals the order's employee code. A found
        // employee shows its name; with no match the raw code is shown, so code E01 with no record
        // shows E01, and an empty code shows a dash.
        Employee employee = (Employee) ErrorDialogs.queryFirst("getDefaultInstance(...)", Employee.class, "code", getOrder().requireEmployeeCode(), 1);
        String employeeName;
        if (employee != null) {
            employeeName = employee.getNonNullName();
        } else {
            employeeName = getOrder().requireEmployeeCode();
            if (employeeName.length() == 0) {
                employeeName = "-";
            }
        }
        binding.countView.setText(employeeName);
        // Falls back field by field: customer name, then mobile number, then email. A name of
        // empty text with mobile 0812 shows 0812. These getters must not return null, since length
        // is called on each result.
        String customerName = getOrder().getCustomerName();
        if (customerName.length() == 0) {
            customerName = getOrder().getCustomerMobileNumber();
        }
        if (customerName.length() == 0) {
            customerName = getOrder().getCustomerEmail();
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The customer row is hidden only when all three fields are empty.
        binding.headerLayout.setVisibility(customerName.length() > 0 ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.titleView.setText(customerName);
        // The member line uses the same fallback chain as the customer line, but every source may
        // be null and is turned into empty text first: member name, then customer phone, then
        // member email.
        String memberName = getOrder().getMemberName();
        if (memberName == null) {
            memberName = "";
        }
        if (memberName.length() == 0) {
            memberName = getOrder().getCustomerPhone();
            if (memberName == null) {
                memberName = "";
            }
        }
        if (memberName.length() == 0) {
            String memberEmail = getOrder().getMemberEmail();
            memberName = memberEmail != null ? memberEmail : "";
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The member row is hidden when the chain ends in empty text.
        binding.gridLayout.setVisibility(memberName.length() > 0 ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.gridTitleView.setText(memberName);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Locale.US keeps the month abbreviation in English whatever the device language; the
        // pattern gives day, short month, four-digit year and 24-hour time.
        Locale locale = Locale.US;
        String createdAt = new SimpleDateFormat("dd MMM yyyy, HH:mm", locale).format(getOrder().requireCreatedAt());
        binding.subtitleView.setText(createdAt);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Date paidAt = getOrder().getPaidAt();
        // An unpaid order has no paid-at date; setText with null leaves the text view empty.
        String paidAtText = paidAt != null ? new SimpleDateFormat("dd MMM yyyy, HH:mm", locale).format(paidAt) : null;
        binding.statusView.setText(paidAtText);
        RealmList payments = getOrder().getPayments();
        ArrayList paidPayments = new ArrayList<>();
        // Only payments whose status is PAID are kept, in their stored order; payments in any
        // other status are left out of the list.
        for (Object payment : payments) {
            if (((Method2) payment).getStatus() == PaymentStatus.PAID) {
                paidPayments.add(payment);
            }
        }
        // With no paid payment the payment section is hidden and its list adapter is left as it
        // was; otherwise a new ItemAdapter replaces it.
        if (paidPayments.isEmpty()) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.statusLayout.setVisibility(View.GONE);
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.statusLayout.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.gridView.setAdapter(new ItemAdapter(paidPayments, 4));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Not focusable, so the nested list does not take focus when it is filled.
            binding.gridView.setFocusable(false);
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        OrderStatus orderStatus = getOrder().getOrderStatus();
        // The status label is upper-cased with Locale.ROOT so the result does not depend on the
        // device language.
        String statusText = orderStatus.label.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(statusText, "toUpperCase(...)");
        binding.timeView.setText(statusText);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context statusContext = requireContext();
        // Colour by declaration position of OrderStatus: ordinal 1 gets active_text; 4, 8 and 9
        // get cash_in; 5, 7, 11 and 15 keep cash_out; any other ordinal gets report_header_text.
        // For example ordinal 3 falls through every test to report_header_text.
        int statusOrdinal = getOrder().getOrderStatus().ordinal();
        if (statusOrdinal != 1) {
            if (statusOrdinal != 11 && statusOrdinal != 15) {
                if (statusOrdinal != 4) {
                    if (statusOrdinal != 5 && statusOrdinal != 7) {
                        if (statusOrdinal != 8 && statusOrdinal != 9) {
                            statusColorRes = R.color.report_header_text;
                        } else {
                            statusColorRes = R.color.cash_in;
                        }
                    }
                } else {
                    statusColorRes = R.color.cash_in;
                }
            }
        } else {
            statusColorRes = R.color.active_text;
        }
        binding.timeView.setTextColor(ContextCompat.getColor(statusContext, statusColorRes));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The total is shown using AppUtils2.formatNumber, the same formatter used for every
        // amount on this screen.
        binding.sideStatusView.setText(AppUtils2.formatNumber(getOrder().getTotalValue()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only discounts with the ORDER scope are listed, and the adapter also receives the order
        // total.
        RealmResults orderDiscounts = getOrder().getDiscountsByScope(PromotionScope.ORDER);
        double totalValue = getOrder().getTotalValue();
        binding.listView.setAdapter(new DiscountAdapter(orderDiscounts, totalValue, null));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View taxBeforeLayout = binding.footerContainer;
        int taxBeforeVisibility;
        // The tax row before the grand total shows only when the tax is above zero and the setting
        // is BEFORE_GRAND_TOTAL. With a tax of 0 it is hidden whatever the setting.
        if (getOrder().getTaxValue() > 0.0d) {
            OrderSettingsStore settings = this.posSettings;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                throw null;
            }
            if (settings.getTaxCalculation() == TaxCalculation.BEFORE_GRAND_TOTAL) {
                taxBeforeVisibility = View.VISIBLE;
            } else {
                taxBeforeVisibility = View.GONE;
            }
        } else {
            taxBeforeVisibility = View.GONE;
        }
        taxBeforeLayout.setVisibility(taxBeforeVisibility);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tax label comes from the store session and sits beside the tax amount formatted
        // below.
        binding.noteView.setText(StoreSessionHelper.getTaxLabel(requireContext()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.bannerNoteView.setText(AppUtils2.formatNumber(getOrder().getTaxValue()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View taxAfterLayout = binding.footerLayout;
        OrderSettingsStore settings = this.posSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posSettings");
            throw null;
        }
        // Unlike the row before the grand total, the after-grand-total row and its divider depend
        // only on the setting, not on whether the tax is above zero.
        TaxCalculation taxPlacement = settings.getTaxCalculation();
        TaxCalculation afterGrandTotal = TaxCalculation.AFTER_GRAND_TOTAL;
        taxAfterLayout.setVisibility(taxPlacement == afterGrandTotal ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View dividerView = binding.dividerView;
        settings = this.posSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posSettings");
            throw null;
        }
        dividerView.setVisibility(settings.getTaxCalculation() == afterGrandTotal ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label is the literal Tax Inclusive followed by the store's tax label.
        binding.footerTitleView.setText("Tax Inclusive ".concat(StoreSessionHelper.getTaxLabel(requireContext())));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The amount is computeSurcharge on the order with the store's tax percentage, formatted
        // and prefixed with Rp and a space.
        binding.footerNoteView.setText("Rp ".concat(AppUtils2.formatNumber(getOrder().computeSurcharge(StoreSessionHelper.getTaxPercentage(requireContext())))));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Service, delivery, packaging and extra-fee rows each show only when the amount is above
        // zero, so a zero or negative amount hides the row while its text is still set.
        binding.sideLayout.setVisibility(getOrder().getServiceChargeValue() > 0.0d ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.sideTitleView.setText(AppUtils2.formatNumber(getOrder().getServiceChargeValue()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.actionLayout.setVisibility(getOrder().getDeliveryCharge() > 0.0d ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.actionTextView.setText(AppUtils2.formatNumber(getOrder().getDeliveryCharge()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.bannerLayout.setVisibility(getOrder().getPackagingCharge() > 0.0d ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.bannerTitleView.setText(AppUtils2.formatNumber(getOrder().getPackagingCharge()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.refreshLayoutInner.setVisibility(getOrder().getExtraFees() > 0.0d ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.refreshLabelView.setText(AppUtils2.formatNumber(getOrder().getExtraFees()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Rounding uses a different test: any non-zero value shows the row, so a negative rounding
        // such as -200 is shown while zero hides it.
        binding.contentLayout.setVisibility(getOrder().getRounding() == 0.0d ? View.GONE : View.VISIBLE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.emptyView.setText(AppUtils2.formatNumber(getOrder().getRounding()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View notesLayout = binding.gridCardsLayout;
        String notes = getOrder().getNotes();
        // Notes show only when they are non-null and non-empty; setText below still receives null
        // for an order without notes.
        notesLayout.setVisibility(notes != null && notes.length() > 0 ? View.VISIBLE : View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.gridNoteView.setText(getOrder().getNotes());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The grand total is prefixed with Rp and a dot, unlike the Rp and space used for the
        // tax-inclusive amount above.
        binding.bannerSubtitleView.setText("Rp. ".concat(AppUtils2.formatNumber(getOrder().getGrandTotal())));
        // A fresh list each call, so rows from an earlier render never pile up.
        this.dataItems = new ArrayList<>();
        // Items that belong to a promotion are grouped under that promotion.
        Order currentOrder = getOrder();
        // Promotions are the map keys, compared through Promotion's equals and hashCode. Items A
        // and B under promotion P and item C under Q give two entries, P with A and B, Q with C.
        // HashMap iteration has no set order, so groups may not appear in item order.
        HashMap promotionGroups = new HashMap<>();
        // Only items that have a promotion and are not marked deleted take part in the grouping; a
        // deleted item is never shown, grouped or not.
        RealmQuery promotedQuery = currentOrder.requireItems().where();
        promotedQuery.isNotNull("promotion");
        promotedQuery.equalTo("isDeleted", Boolean.FALSE);
        RealmResults promotedItems = promotedQuery.findAll();
        Iterator promotedIterator = promotedItems.iterator();
        while (promotedIterator.hasNext()) {
            CartItem cartItem = (CartItem) promotedIterator.next();
            // An item whose promotion is already a key joins that group's list; otherwise the
            // first item starts a new one-element list.
            if (promotionGroups.containsKey(cartItem.getPromotion())) {
                Object group = promotionGroups.get(cartItem.getPromotion());
                Intrinsics.checkNotNull(group);
                ((ArrayList) group).add(cartItem);
                continue;
            }
            Promotion promotion = cartItem.getPromotion();
            Intrinsics.checkNotNull(promotion);
            promotionGroups.put(promotion, CollectionsKt.arrayListOf(cartItem));
        }
        for (Map.Entry entry : (Set<Map.Entry>) promotionGroups.entrySet()) {
            Promotion key = (Promotion) entry.getKey();
            ArrayList groupItems = (ArrayList) entry.getValue();
            ArrayList data = this.dataItems;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            // Each group row gets the order line findDiscountFor returns for its promotion and is
            // built with row kind 1.
            OrderLine discount = getOrder().findDiscountFor(key);
            data.add(new OrderGroupItem(1, discount, groupItems, null, null, 16));
        }
        // Items without a promotion, also excluding deleted ones, become one row each, built with
        // row kind 2, after all group rows.
        RealmQuery plainQuery = getOrder().requireItems().where();
        plainQuery.isNull("promotion");
        plainQuery.equalTo("isDeleted", Boolean.FALSE);
        RealmResults plainItems = plainQuery.findAll();
        Iterator plainIterator = plainItems.iterator();
        while (plainIterator.hasNext()) {
            CartItem cartItem = (CartItem) plainIterator.next();
            ArrayList data = this.dataItems;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            data.add(new OrderGroupItem(2, null, null, cartItem, null, 18));
        }
        List<Item> redemptions = getOrder().getRedemptions();
        // A null redemption list is read as empty, so no redemption rows are added. Each
        // redemption becomes a row built with row kind 3, after the plain items.
        for (Item redemption : redemptions == null ? (List<Item>) (List) EmptyList.INSTANCE : redemptions) {
            ArrayList data = this.dataItems;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            data.add(new OrderGroupItem(3, null, null, null, redemption, 2));
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList data = this.dataItems;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Context adapterContext = requireContext();
        // A new adapter is built from the finished list on each call, replacing the previous one.
        binding.chipListView.setAdapter(new OrderGroupAdapter(adapterContext, data));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Vertical and not reversed, so rows appear top to bottom in the sequence they were added.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.chipListView.setLayoutManager(linearLayoutManager);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.chipListView.setFocusable(false);
        // Receipts can only be sent for paid, completed orders.
        if (CollectionsKt.listOf(ApprovalStatus.SUCCESSFUL, ApprovalStatus.NOT_NEEDED).contains(getOrder().getApprovalStatus()) && getOrder().getOrderStatus() == OrderStatus.COMPLETED) {
            // For example, approval NOT_NEEDED with status COMPLETED shows this section, while
            // approval SUCCESSFUL on an order not yet COMPLETED hides it.
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both phone fields are filled from the customer phone and the email field from the
            // member email, replacing anything typed before this render.
            binding.bannerEditText.setText(getOrder().getCustomerPhone());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.sideEditText.setText(getOrder().getCustomerPhone());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.searchEdit.setText(getOrder().getMemberEmail());
            settings = this.posSettings;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                throw null;
            }
            // A channel's switch is on only when its stored setting is ON_BY_DEFAULT; any other
            // value leaves it off. setChecked fires the listener from onViewCreated only when the
            // switch state actually changes.
            ReceiptSetting smsSetting = settings.getReceiptSetting("smsReceiptSettings");
            ReceiptSetting onByDefault = ReceiptSetting.ON_BY_DEFAULT;
            boolean smsOn;
            if (smsSetting == onByDefault) {
                smsOn = true;
            } else {
                smsOn = false;
            }
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.sideSwitch.setChecked(smsOn);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView smsCard = binding.sideCardView;
            // setCardEnabled receives the card, the new state and the text field, so the card
            // follows its switch on each render.
            AppUtils2.setCardEnabled(smsCard, smsOn, binding.sideEditText);
            settings = this.posSettings;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                throw null;
            }
            boolean whatsappOn;
            if (settings.getReceiptSetting("whatsappReceiptSettings") == onByDefault) {
                whatsappOn = true;
            } else {
                whatsappOn = false;
            }
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bannerSwitch.setChecked(whatsappOn);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView whatsappCard = binding.bannerCardView;
            AppUtils2.setCardEnabled(whatsappCard, whatsappOn, binding.bannerEditText);
            settings = this.posSettings;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                throw null;
            }
            // emailOn starts as true and is cleared here only when the email setting is not
            // ON_BY_DEFAULT.
            if (settings.getReceiptSetting("emailReceiptSettings") != onByDefault) {
                emailOn = false;
            }
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.enableSwitch.setChecked(emailOn);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView emailCard = binding.cardView;
            AppUtils2.setCardEnabled(emailCard, emailOn, binding.searchEdit);
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For any order that is not both approved or approval-free and completed, the whole
            // receipt section is hidden.
            binding.bottomLayout.setVisibility(View.GONE);
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The status note strip shows only when approval is REJECTED or FAILED and the note is
        // non-empty. A REJECTED order with an empty note keeps it hidden. getStatusNote must not
        // return null.
        binding.chipLayout.setVisibility(!CollectionsKt.listOf(ApprovalStatus.REJECTED, ApprovalStatus.FAILED).contains(getOrder().getApprovalStatus())
                || getOrder().getStatusNote().length() <= 0 ? View.GONE : visible);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The note text is set even when the strip is hidden.
        binding.chipCountView.setText(getOrder().getStatusNote());
    }

    @Override
    public final void onServerError(ANError aNError) {
        // Throws NullPointerException if anError is null, then stops the refresh spinner before
        // the error dialog, so a failed pull-to-refresh does not leave the spinner running.
        Intrinsics.checkNotNullParameter(aNError, "anError");
        ScreenViewHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.refreshLayout.setRefreshing(false);
        ErrorDialogs.showError(requireContext(), aNError);
    }

    @Override
    public final void onParseError(ANError aNError) {
        // Parse errors go only to ErrorHandler; the refresh spinner and views are left as they
        // are.
        ErrorHandler.handleParseError(aNError);
    }

    /**
     * No-op: this callback changes nothing on this screen.
     */
    @Override
    public final void onDoneCallback() {
    }
}
