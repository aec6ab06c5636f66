/*
 * Shows a sales report for one report type and a date range. The report is either an on-screen
 * table of orders or of order items, which can be exported as a PDF, or a list of printer-style
 * text lines. onCreate takes the report type from the navigation arguments. onCreateView binds the
 * views, listeners and list adapters, and onViewCreated creates the order handler, the report
 * printer and both dates, which start at the current moment. When onOrdersFetched is called, the
 * fragment either rebuilds headers, rows and totals from a local order query or asks ReportPrinter
 * for lines, then chooses which panel is visible. bindHeader redraws the date labels and controls
 * and hides both panels until the next fetch.
 */
package tormevel.id.android.activities.baseFragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.R;
import tormevel.id.android.core.TormevelSwipeRefreshLayout;

import kotlin.collections.CollectionsKt;

import com.androidnetworking.error.ANError;

import app.support.AppUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.listener.RecyclerAdapter;

import app.ui.binding.SectionBinding;

import app.pos.ServiceFactory;

import app.payment.PaymentDiffCallback;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;

import errors.ErrorHandler;

import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.model.CartItem;
import app.model.Order;
import app.model.Product;

import androidx.navigation.NavArgsLazy;

import adapters.NetworkCallback;

import app.order.OrderUtils;

import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.PdfPTable;
import app.layout.SharedDefault;

import app.callbacks2.OrderHandler;

import app.printer2.PrintJob;
import app.printer2.Printer2;
import app.printer2.PrinterType;


import report.DateRangeMode;
import app.report.ReportClickListener;
import app.report.ReportFragmentArgs;
import app.report.ReportPdfCallback;
import app.report.ReportType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.database.TextItemAdapter;
import util.StringBuilders;

import app.report2.AppUtils2;
import app.report2.AttributeType;
import app.report2.ErrorDialogs;
import app.report2.ReportPrinter;
import app.database.ViewHelpers;

import views.ViewFinder;

/**
 * Passes itself to the OrderHandler it creates, so the handler's results arrive in the callback
 * methods below. Every late-bound field is checked for null before each read and throws
 * UninitializedPropertyAccessException naming the field. A method that runs before onCreateView
 * and onViewCreated have both finished therefore fails at once instead of drawing part of the
 * screen.
 */
public final class ReportFragment extends Fragment implements NetworkCallback {
    /**
     * Both dates start at the current moment in onViewCreated. The table reports query with them
     * as they stand. The printer reports widen them to the start and end of their days.
     */
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Set once in onCreate from the navigation argument key. It picks the branch in
     * onOrdersFetched and the visible controls in bindHeader and updateVisibility. If
     * ReportType.byKey has no entry for the key, the field stays null and the first read throws.
     */
    public ReportType type;
    /**
     * Created in onViewCreated with this fragment as its view. onDestroy clears that
     * back-reference.
     */
    public OrderHandler presenter;
    /**
     * Produces the text lines for every report type that onOrdersFetched does not build as a
     * table. It is created in onViewCreated from the current context.
     */
    public ReportPrinter printerUtils;
    /**
     * Backs the list of printer-style lines. Each fetch for a printer report submits a new list to
     * it.
     */
    public TextItemAdapter adapter;
    /**
     * Holds every view found in onCreateView. Its field names differ from the local names used
     * there, so each read elsewhere casts the field back to the view type it was found as.
     */
    public SectionBinding binding;
    /**
     * Lists the end-of-day types that a custom report can combine. Its checked keys are read when
     * that report is built.
     */
    public RecyclerAdapter customReportAdapter;
    /**
     * Reads the typed navigation arguments from the fragment's argument bundle the first time
     * getValue is called. requireArguments throws if the fragment was created without arguments.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ReportFragmentArgs.class), this::requireArguments);
    /**
     * headers, rows and totals hold the last table built by onOrdersFetched. The on-screen table and the
     * PDF export both read them, so an export always reflects the most recent load.
     */
    public ArrayList<String> headers = new ArrayList<>();
    /**
     * Each inner list is one table row holding one string per column. The list is cleared and
     * refilled in place, never replaced, which is why the field can be final while headers and
     * totals are reassigned.
     */
    public final ArrayList<ArrayList<String>> rows = new ArrayList<>();
    /**
     * One formatted string per column, with empty strings under the columns that have no sum.
     */
    public ArrayList<String> totals = new ArrayList<>();
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created. exportPdf launches it below API 33 when write permission is
     * missing, and ReportPdfCallback with index 0 receives the answer.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ReportPdfCallback(this, 0));
    /**
     * Used from API 33 on. The system document picker receives the suggested file name, and
     * ReportPdfCallback with index 1 receives the location the user picked.
     */
    public final ActivityResultLauncher createDocumentLauncher = registerForActivityResult(new ActivityResultContracts.CreateDocument("application/pdf"), new ReportPdfCallback(this, 1));

    @Override
    public final void onDone() {}

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Looks up the report type from the key in the navigation arguments. onCreate runs before
        // onCreateView and onViewCreated, so type is set by the time bindHeader and
        // updateVisibility read it.
        type = (ReportType) ReportType.byKey.get(((ReportFragmentArgs) viewModel.getValue()).getType());
    }

    /**
     * The transport-level error callbacks (connection, parse, timeout, server and generic) all
     * pass the error straight to ErrorHandler. onRequestError is the only one that shows a dialog
     * and restores the panels itself.
     */
    @Override
    public final void onConnectionError(ANError error) {
        ErrorHandler.handleConnectionError(error);
    }

    /**
     * Finds each required child view in turn and keeps the ID being searched in id. If a view is
     * missing, control falls out of the nested checks to the exception at the end, which names
     * that ID's resource. When every view is found, it builds the binding, attaches the refresh
     * and click listeners, installs both list adapters and returns the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        // id is updated before each lookup, so after any null result it still holds the ID that
        // failed.
        int id = 2131361963;
        ImageView backButton = (ImageView) ViewFinder.find(view, 2131361963);
        if (backButton != null) {
            id = 2131362108;
            NestedScrollView contentView = (NestedScrollView) ViewFinder.find(view, 2131362108);
            if (contentView != null) {
                id = 2131362137;
                RecyclerView customTypeRecyclerView = (RecyclerView) ViewFinder.find(view, 2131362137);
                if (customTypeRecyclerView != null) {
                    id = 2131362165;
                    TextView dateSeparator = (TextView) ViewFinder.find(view, 2131362165);
                    if (dateSeparator != null) {
                        id = 2131362251;
                        ImageView downloadImageView = (ImageView) ViewFinder.find(view, 2131362251);
                        if (downloadImageView != null) {
                            id = 2131362323;
                            EditText endDateEditText = (EditText) ViewFinder.find(view, 2131362323);
                            if (endDateEditText != null) {
                                id = 2131362376;
                                ImageView emptyServiceLayout = (ImageView) ViewFinder.find(view, 2131362376);
                                if (emptyServiceLayout != null) {
                                    id = 2131362378;
                                    // Some views are only checked for presence and not kept. The
                                    // layout must still contain them, or view creation stops with
                                    // the exception below.
                                    if ((LinearLayout) ViewFinder.find(view, 2131362378) != null) {
                                        id = 2131362406;
                                        TextView emptyServiceEditText = (TextView) ViewFinder.find(view, 2131362406);
                                        if (emptyServiceEditText != null) {
                                            id = 2131362463;
                                            if ((LinearLayout) ViewFinder.find(view, 2131362463) != null) {
                                                id = 2131362497;
                                                CheckBox itemServiceImage = (CheckBox) ViewFinder.find(view, 2131362497);
                                                if (itemServiceImage != null) {
                                                    id = 2131362498;
                                                    CheckBox itemServiceText = (CheckBox) ViewFinder.find(view, 2131362498);
                                                    if (itemServiceText != null) {
                                                        id = 2131362535;
                                                        LinearLayout itemReportOptions = (LinearLayout) ViewFinder.find(view, 2131362535);
                                                        if (itemReportOptions != null) {
                                                            id = 2131362647;
                                                            if ((RelativeLayout) ViewFinder.find(view, 2131362647) != null) {
                                                                id = 2131362920;
                                                                RelativeLayout orderDeliveryTypeLayout = (RelativeLayout) ViewFinder.find(view,
                                                                        2131362920);
                                                                if (orderDeliveryTypeLayout != null) {
                                                                    id = 2131362927;
                                                                    NestedScrollView printLayout = (NestedScrollView) ViewFinder.find(view,
                                                                            2131362927);
                                                                    if (printLayout != null) {
                                                                        id = 2131362942;
                                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.find(view,
                                                                                2131362942);
                                                                        if (progressBar != null) {
                                                                            id = 2131362990;
                                                                            RecyclerView name = (RecyclerView) ViewFinder.find(view,
                                                                                    2131362990);
                                                                            if (name != null) {
                                                                                id = 2131363042;
                                                                                if ((ConstraintLayout) ViewFinder.find(view, 2131363042)
                                                                                        != null) {
                                                                                    id = 2131363191;
                                                                                    EditText orderItemLayoutInfo = (EditText) ViewFinder.find(view,
                                                                                            2131363191);
                                                                                    if (orderItemLayoutInfo != null) {
                                                                                        // The inflated root must be a
                                                                                        // TormevelSwipeRefreshLayout or this cast throws. The
                                                                                        // same root is handed to the binding twice.
                                                                                        TormevelSwipeRefreshLayout customProductSearhResult = (TormevelSwipeRefreshLayout) view;
                                                                                        id = 2131363273;
                                                                                        TableLayout productButton = (TableLayout) ViewFinder.find(view,
                                                                                                2131363273);
                                                                                        if (productButton != null) {
                                                                                            // Later reads cast emptyState and contentContainer
                                                                                            // to the swipe-refresh layout, and cast the other
                                                                                            // fields back to the view types found above.
                                                                                            this.binding = new SectionBinding(customProductSearhResult, backButton,
                                                                                                    contentView, customTypeRecyclerView, dateSeparator,
                                                                                                    downloadImageView, endDateEditText, emptyServiceLayout,
                                                                                                    emptyServiceEditText, itemServiceImage, itemServiceText,
                                                                                                    itemReportOptions, orderDeliveryTypeLayout, printLayout,
                                                                                                    progressBar, name, orderItemLayoutInfo,
                                                                                                    customProductSearhResult, productButton);
                                                                                            // ReportClickListener receives the fragment and an
                                                                                            // index from 0 to 5, one for each clickable view.
                                                                                            // What each index does is decided inside that
                                                                                            // listener.
                                                                                            backButton.setOnClickListener(new ReportClickListener(this, 0));
                                                                                            // binding is read again and checked before every use
                                                                                            // in this method. It was assigned just above, so
                                                                                            // here the checks always pass.
                                                                                            SectionBinding current = this.binding;
                                                                                            if (current == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // Index 2 of ReportPdfCallback handles
                                                                                            // pull-to-refresh. It is separate from the two
                                                                                            // launcher results, which use indices 0 and 1.
                                                                                            ReportPdfCallback refreshListener = new ReportPdfCallback(this, 2);
                                                                                            ((TormevelSwipeRefreshLayout) current.emptyState)
                                                                                                    .setOnRefreshListener(refreshListener);
                                                                                            current = this.binding;
                                                                                            if (current == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // footerText is the field that bindHeader fills with
                                                                                            // the start date, so this listener belongs to the
                                                                                            // start-date field.
                                                                                            ReportClickListener startDateListener = new ReportClickListener(this, 1);
                                                                                            ((EditText) current.footerText).setOnClickListener(startDateListener);
                                                                                            current = this.binding;
                                                                                            if (current == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // searchInput holds the end-date text. bindHeader
                                                                                            // hides it for single-date report types, so this
                                                                                            // listener can only be clicked for ranged types.
                                                                                            ReportClickListener endDateListener = new ReportClickListener(this, 2);
                                                                                            current.searchInput.setOnClickListener(endDateListener);
                                                                                            current = this.binding;
                                                                                            if (current == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ReportClickListener dividerListener = new ReportClickListener(this, 3);
                                                                                            ((ImageView) current.divider).setOnClickListener(dividerListener);
                                                                                            current = this.binding;
                                                                                            if (current == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // iconImage is the download icon. bindHeader shows
                                                                                            // it only for the two table reports, so this
                                                                                            // listener can only be clicked when a table exists.
                                                                                            ReportClickListener downloadListener = new ReportClickListener(this, 4);
                                                                                            current.iconImage.setOnClickListener(downloadListener);
                                                                                            current = this.binding;
                                                                                            if (current == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ReportClickListener toolbarListener = new ReportClickListener(this, 5);
                                                                                            current.toolbar.setOnClickListener(toolbarListener);
                                                                                            // The same adapter instance goes into the field and
                                                                                            // the local variable, so onOrdersFetched later
                                                                                            // submits to the object that the RecyclerView
                                                                                            // displays.
                                                                                            TextItemAdapter textItemAdapter = adapter = new TextItemAdapter(new PaymentDiffCallback(7));
                                                                                            current = this.binding;
                                                                                            if (current == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((RecyclerView) current.footerDivider).setAdapter(textItemAdapter);
                                                                                            // These seven end-of-day types are the choices
                                                                                            // offered for the custom report, in this display
                                                                                            // order. Their checked keys feed printReportTypes.
                                                                                            RecyclerAdapter reportAdapter = customReportAdapter = new RecyclerAdapter(CollectionsKt.listOf(new ReportType[]{ReportType.EOD_ITEM,
                                                                                                    ReportType.EOD_GROUP, ReportType.EOD_ORDER_TYPE,
                                                                                                    ReportType.EOD_ORDER_PROMO,
                                                                                                    ReportType.EOD_ORDER_PAYMENT, ReportType.EOD_PAYMENT,
                                                                                                    ReportType.EOD_SUMMARY}));
                                                                                            current = this.binding;
                                                                                            if (current == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((RecyclerView) current.rightPanel).setAdapter(reportAdapter);
                                                                                            current = this.binding;
                                                                                            if (current == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // contentContainer is the inflated root and becomes
                                                                                            // the fragment's view.
                                                                                            TormevelSwipeRefreshLayout root = (TormevelSwipeRefreshLayout) current.contentContainer;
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
        // Reached only when a lookup returned null. getResourceName turns the failing ID kept in
        // id into its resource entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Removes the fragment from its handler, so the handler no longer holds a reference to it. If
     * onViewCreated never ran, presenter is unset and this throws.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        OrderHandler presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter.view = null;
    }

    @Override
    public final void onParseError(ANError error) {
        ErrorHandler.handleParseError(error);
    }

    @Override
    public final void onCreateOrderFailure() {}

    @Override
    public final void onFinish() {}

    @Override
    public final void onOrderLoaded(Order order) {
        ErrorHandler.handleOrderLoaded(order);
    }

    /**
     * The dates must be set before bindHeader reads them. Both updateVisibility and bindHeader
     * also need the binding that onCreateView made.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        presenter = new OrderHandler(requireContext(), this);
        printerUtils = new ReportPrinter(requireContext());
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // updateVisibility hides the progress bar and shows one panel, but bindHeader runs after
        // it and hides both panels. The screen therefore starts with neither the table nor the
        // lines until the first fetch.
        updateVisibility();
        bindHeader();
    }

    @Override
    public final void onRequestError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        // Shows the request error in a dialog. updateVisibility then hides the progress bar and
        // shows the panel for the current type, with whatever content was built before the
        // failure.
        ErrorDialogs.showError(requireContext(), anError, new ServiceFactory(6));
        updateVisibility();
    }

    @Override
    public final void onTimeout(ANError error) {
        ErrorHandler.handleTimeout(error);
    }

    /**
     * Rebuilds the report for the current type from the stored dates. Ordinal 0 builds the
     * per-order table and ordinal 1 the per-item table; both end with buildTable. Every other
     * ordinal asks ReportPrinter for lines and gives them to the list adapter. All paths end with
     * updateVisibility.
     */
    @Override
    public final void onOrdersFetched() {
        ReportType currentType = type;
        ArrayList list = null;
        if (currentType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        int ordinal = currentType.ordinal();
        // rows is the field itself, so clearing it and adding through this local changes the
        // shared table that the PDF export reads.
        ArrayList rows = this.rows;
        // sum serves both table branches: the order branch adds subtotals to it, the item branch
        // adds quantities.
        double sum = 0.0;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Report lines are rendered through a placeholder printer
                Printer2 printer = new Printer2("DUMMY", "DUMMY", PrinterType.EPSON_USB);
                printer.width = 48;
                PrintJob printJob = new PrintJob("DUMMY", printer.cursor);
                Calendar start = this.startDate;
                if (start == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startDate");
                    throw null;
                }
                Date startTime = start.getTime();
                Intrinsics.checkNotNullExpressionValue(startTime, "getTime(...)");
                // Printer reports widen the range to whole days. from is the start of the start
                // date's day and to is the end of the end date's day, so picking the same date
                // twice covers that entire day.
                Date from = ViewHelpers.startOfDay(startTime);
                Calendar end = this.endDate;
                if (end == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endDate");
                    throw null;
                }
                Date endTime = end.getTime();
                Intrinsics.checkNotNullExpressionValue(endTime, "getTime(...)");
                Date to = ViewHelpers.endOfDay(endTime);
                // Fetched before the switch because every case ends by submitting its result to
                // this adapter.
                TextItemAdapter listAdapter = this.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ReportType selectedType = type;
                if (selectedType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                // The cases cover ordinals 2 to 10. Any other ordinal leaves list as null, and
                // null is what gets submitted.
                switch (selectedType.ordinal()) {
                    case 2:
                        {
                            ReportPrinter reportPrinter = this.printerUtils;
                            if (reportPrinter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("printerUtils");
                                throw null;
                            }
                            // This case does not use to. It covers only the single day that
                            // contains from, from its start to ViewHelpers.endOfDay(from).
                            list = reportPrinter.printHourlyItemReport(printer, printJob, from, ViewHelpers.endOfDay(from));
                            break;
                        }
                    case 3:
                        {
                            ReportPrinter reportPrinter = this.printerUtils;
                            if (reportPrinter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("printerUtils");
                                throw null;
                            }
                            SectionBinding current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Both checkbox states are read at build time and passed as the two
                            // flags of printItemReport. Changing them takes effect only on the
                            // next fetch.
                            boolean firstChecked = ((CheckBox) current.priceText).isChecked();
                            current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            list = reportPrinter.printItemReport(printer, printJob, from, to, firstChecked, ((CheckBox) current.dateText).isChecked());
                            break;
                        }
                    case 4:
                        {
                            ReportPrinter reportPrinter = this.printerUtils;
                            if (reportPrinter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("printerUtils");
                                throw null;
                            }
                            list = reportPrinter.printItemGroupReport(printer, printJob, from, to);
                            break;
                        }
                    case 5:
                        {
                            ReportPrinter reportPrinter = this.printerUtils;
                            if (reportPrinter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("printerUtils");
                                throw null;
                            }
                            list = reportPrinter.printOrderTypeReport(printer, printJob, from, to);
                            break;
                        }
                    case 6:
                        {
                            ReportPrinter reportPrinter = this.printerUtils;
                            if (reportPrinter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("printerUtils");
                                throw null;
                            }
                            list = reportPrinter.printOrderPromotionReport(printer, printJob, from, to);
                            break;
                        }
                    case 7:
                        {
                            ReportPrinter reportPrinter = this.printerUtils;
                            if (reportPrinter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("printerUtils");
                                throw null;
                            }
                            list = reportPrinter.printOrderPaymentReport(printer, printJob, from, to);
                            break;
                        }
                    case 8:
                        {
                            ReportPrinter reportPrinter = this.printerUtils;
                            if (reportPrinter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("printerUtils");
                                throw null;
                            }
                            list = reportPrinter.printPaymentReport(printer, printJob, from, to);
                            break;
                        }
                    case 9:
                        {
                            ReportPrinter reportPrinter = this.printerUtils;
                            if (reportPrinter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("printerUtils");
                                throw null;
                            }
                            list = reportPrinter.printSummaryReport(printer, printJob, from, to);
                            break;
                        }
                    case 10:
                        {
                            ReportPrinter reportPrinter = this.printerUtils;
                            if (reportPrinter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("printerUtils");
                                throw null;
                            }
                            RecyclerAdapter reportAdapter = this.customReportAdapter;
                            if (reportAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("customReportAdapter");
                                throw null;
                            }
                            // The custom report passes the keys checked in the custom type list,
                            // so its output depends on which end-of-day types are ticked at fetch
                            // time.
                            list = reportPrinter.printReportTypes(printer, printJob, reportAdapter.getCheckedKeys(), from, to);
                            break;
                        }
                    default:
                        break;
                }
                // Hands the new lines to the adapter that onCreateView installed, replacing what
                // it showed before.
                listAdapter.submitList(list);
            } else {
                // Item table: one row per cart item across all orders in the range, with six
                // columns that follow these headers. headers is replaced by a new list, while rows
                // is cleared in place.
                headers = CollectionsKt.arrayListOf(new String[]{"Order", "Date", "Name", "Code", "Quantity", "Total"});
                rows.clear();
                List activeStatuses = Order.activeStatuses;
                Calendar start = this.startDate;
                if (start == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startDate");
                    throw null;
                }
                Date startTime = start.getTime();
                Intrinsics.checkNotNullExpressionValue(startTime, "getTime(...)");
                Calendar end = this.endDate;
                if (end == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endDate");
                    throw null;
                }
                Date endTime = end.getTime();
                Intrinsics.checkNotNullExpressionValue(endTime, "getTime(...)");
                // Queries orders between the stored start and end moments exactly. Unlike the
                // printer branch, it does not widen them to day boundaries.
                RealmResults results = OrderUtils.queryOrdersBetween(startTime, endTime);
                io.realm.internal.OsResults.Iterator iterator = new io.realm.RealmCollectionIterator(results);
                double amountTotal = 0.0;
                // Walks the query results one order at a time.
                while (iterator.hasNext()) {
                    Order order = (Order) iterator.next();
                    // An order with no items adds no row, so it does not appear in the item table
                    // at all.
                    for (CartItem item : (Iterable<CartItem>) order.requireItems()) {
                        String orderNumber = order.requireOrderNumber();
                        Date createdAt = order.requireCreatedAt();
                        // A new formatter is made for every item. It prints the day, short month
                        // name, year and 24-hour time in the device locale.
                        String dateTime = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(createdAt);
                        Intrinsics.checkNotNullExpressionValue(dateTime, "format(...)");
                        String itemName = item.describe(AttributeType.VARIANT);
                        Product product = item.getProduct();
                        // The product may be absent. Then both code and SKU are null, and the
                        // joined cell depends on how AppUtils.concatThree treats null.
                        String productCode = product != null ? product.getNonNullCode() : null;
                        Product skuProduct = item.getProduct();
                        String sku;
                        if (skuProduct != null) {
                            sku = skuProduct.getNonNullSku();
                        } else {
                            sku = null;
                        }
                        String[] cells = new String[6];
                        cells[0] = orderNumber;
                        cells[1] = dateTime;
                        cells[2] = itemName;
                        // Code and SKU share one column, joined with a vertical bar.
                        cells[3] = AppUtils.concatThree(productCode, " | ", sku);
                        cells[4] = String.valueOf(item.getQuantity());
                        Double price = item.calculatePrice();
                        // US symbols make the grouping separator a comma and the decimal separator
                        // a point whatever the device locale. At most two decimals are kept and
                        // trailing zeros are dropped, so 1234.5 becomes 1,234.5, 1500.0 becomes
                        // 1,500, and 1234.567 becomes 1,234.57.
                        String formattedPrice = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(price);
                        Intrinsics.checkNotNullExpressionValue(formattedPrice, "format(...)");
                        cells[5] = formattedPrice;
                        rows.add(CollectionsKt.arrayListOf(cells));
                        // The sums use the raw quantity and a fresh calculatePrice call, not the
                        // rounded cell text, so rounding in each cell does not add up into the
                        // totals.
                        sum += (double) item.getQuantity();
                        amountTotal += item.calculatePrice();
                    }
                }
                // The first four total cells are blank, so the two sums line up under the Quantity
                // and Total columns. Example: items with quantities 2 and 3 priced at 10000.5 and
                // 2500 give totals of 5 and 12,500.5.
                String[] totalCells = new String[6];
                totalCells[0] = "";
                totalCells[1] = "";
                totalCells[2] = "";
                totalCells[3] = "";
                Double quantitySum = sum;
                Locale locale;
                // Uses the same US-symbol pattern as the per-item price, so the totals and the
                // cells are formatted alike.
                String formattedQuantity = new DecimalFormat("#,###.##", new DecimalFormatSymbols(locale = Locale.US)).format(quantitySum);
                Intrinsics.checkNotNullExpressionValue(formattedQuantity, "format(...)");
                Double amountSum = amountTotal;
                String formattedAmount = new DecimalFormat("#,###.##", new DecimalFormatSymbols(locale)).format(amountSum);
                Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(...)");
                totalCells[4] = formattedQuantity;
                totalCells[5] = formattedAmount;
                totals = CollectionsKt.arrayListOf(totalCells);
                // buildTable must run after headers, rows and totals have all been refilled, since
                // it reads all three.
                buildTable();
            }
        } else {
            // Order table: one row per order in the range, with seven columns. In this branch, sum
            // collects subtotals.
            headers = CollectionsKt.arrayListOf(new String[]{"Number", "Date", "Subtotal", "Tax", "Service Charge", "Discount", "Grand Total"});
            // Cleared in place, as in the item branch, so rows from an earlier load never mix with
            // this one.
            rows.clear();
            List activeStatuses = Order.activeStatuses;
            Calendar start = this.startDate;
            if (start == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startDate");
                throw null;
            }
            Date startTime = start.getTime();
            Intrinsics.checkNotNullExpressionValue(startTime, "getTime(...)");
            Calendar end = this.endDate;
            if (end == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endDate");
                throw null;
            }
            Date endTime = end.getTime();
            Intrinsics.checkNotNullExpressionValue(endTime, "getTime(...)");
            // Uses the same exact-moment range as the item table.
            RealmResults results = OrderUtils.queryOrdersBetween(startTime, endTime);
            io.realm.internal.OsResults.Iterator iterator = new io.realm.RealmCollectionIterator(results);
            double taxTotal = 0.0;
            double serviceChargeTotal = 0.0;
            double discountTotal = 0.0;
            double grandTotal = 0.0;
            while (iterator.hasNext()) {
                String[] cells = new String[7];
                Order order = (Order) iterator.next();
                cells[0] = order.requireOrderNumber();
                cells[1] = AppUtils2.formatDate("dd MMM yyyy, HH:mm", order.requireCreatedAt());
                // Each amount goes through AppUtils2.formatAmount for its cell, while the running
                // sums keep the raw doubles. The totals are formatted once at the end rather than
                // summed from rounded text.
                cells[2] = AppUtils2.formatAmount(order.getSubtotal());
                cells[3] = AppUtils2.formatAmount(order.getTax());
                cells[4] = AppUtils2.formatAmount(order.getServiceCharge());
                cells[5] = AppUtils2.formatAmount(order.getDiscountValue());
                cells[6] = AppUtils2.formatAmount(order.getGrandTotal());
                rows.add(CollectionsKt.arrayListOf(cells));
                sum = order.getSubtotal() + sum;
                taxTotal = order.getTax() + taxTotal;
                serviceChargeTotal = order.getServiceCharge() + serviceChargeTotal;
                discountTotal = order.getDiscountValue() + discountTotal;
                grandTotal = order.getGrandTotal() + grandTotal;
            }
            // The two blank cells sit under Number and Date. Example: two orders with subtotals
            // 100 and 250 give a subtotal total of formatAmount(350).
            totals = CollectionsKt.arrayListOf(new String[]{"", "", AppUtils2.formatAmount(sum), AppUtils2.formatAmount(taxTotal), AppUtils2.formatAmount(serviceChargeTotal), AppUtils2.formatAmount(discountTotal), AppUtils2.formatAmount(grandTotal)});
            buildTable();
        }
        // Runs on every path, so after any fetch the progress bar is hidden and the panel for the
        // type is shown.
        updateVisibility();
    }

    @Override
    public final void onCompleted() {}

    @Override
    public final void onCancelled() {}

    /**
     * Makes the header labels, and buildTable also uses it for the totals row and the version
     * line, so these share the header text color. setTextColor and setTextSize come after
     * setTextAppearance so that they replace the color and size the style sets.
     */
    public final TextView createHeaderCell(String text) {
        TextView cell = new TextView(requireContext());
        // setPadding takes pixels, not dp, so the cell spacing changes with screen density.
        cell.setPadding(24, 18, 24, 22);
        cell.setTextAppearance(R.style.ReportCellText);
        cell.setTextColor(getResources().getColor(R.color.report_header_text));
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        cell.setText(text);
        return cell;
    }

    /**
     * A full-width line one pixel high, drawn in the data-cell text color and placed between table
     * rows.
     */
    public final View createDivider() {
        View divider = new View(requireContext());
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        divider.setBackgroundColor(getResources().getColor(R.color.report_cell_text));
        return divider;
    }

    @Override
    public final void onFailure(ANError error) {
        ErrorHandler.handleFailure(error);
    }

    /**
     * Hides the progress bar, then shows exactly one of the two scroll views: contentView for
     * ORDER_REPORT and ITEM_REPORT, printLayout for every other type.
     */
    public final void updateVisibility() {
        SectionBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = (ProgressBar) current.separatorBottom;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        ViewHelpers.hide(progressBar);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View contentView = (NestedScrollView) current.leftPanel;
        Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
        // Decides which of the two scroll views below becomes visible.
        boolean summaryReport = isSummaryReport();
        int gone = View.GONE;
        contentView.setVisibility(!summaryReport ? View.VISIBLE : View.GONE);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View printLayout = (NestedScrollView) current.separatorTop;
        Intrinsics.checkNotNullExpressionValue(printLayout, "printLayout");
        printLayout.setVisibility(isSummaryReport() ? View.VISIBLE : gone);
    }

    /**
     * Builds a file name from both dates and saves the current table as a PDF, choosing the save
     * path by platform version. Any throwable, checked or not, passes unchanged through
     * sneakyThrow, so a failure to open the output file reaches the caller instead of being
     * swallowed here.
     */
    public final void exportPdf() {
        try {
            Calendar start = this.startDate;
            if (start == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startDate");
                throw null;
            }
            Date startTime = start.getTime();
            Intrinsics.checkNotNullExpressionValue(startTime, "getTime(...)");
            // The dates in the name use the full month name in the device locale, so the name can
            // contain spaces and localized month names. The end date appears even for single-date
            // types.
            String startText = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(startTime);
            Intrinsics.checkNotNullExpressionValue(startText, "format(...)");
            Calendar end = this.endDate;
            if (end == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endDate");
                throw null;
            }
            Date endTime = end.getTime();
            Intrinsics.checkNotNullExpressionValue(endTime, "getTime(...)");
            String endText = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(endTime);
            Intrinsics.checkNotNullExpressionValue(endText, "format(...)");
            // Produces a name of the form orders-<start>-<end>.pdf.
            String fileName = StringBuilders.appendAndBuild(new StringBuilder("orders-").append(startText).append("-"), endText, ".pdf");
            // From API 33 the file location is picked by the user; older versions write to Downloads
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The export continues in the picker's result callback, not in this method.
                createDocumentLauncher.launch(fileName, null);
                return;
            }
            // Below API 33, writing to the public Downloads folder needs WRITE_EXTERNAL_STORAGE.
            // Without it, the request goes to the permission launcher and this call ends.
            if (requireContext().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                // Public Downloads folder on shared storage.
                File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(downloadsDirectory, fileName);
                // Opening the stream creates the file or truncates an existing one. If the file
                // cannot be opened it throws FileNotFoundException, which the catch below rethrows
                // unchanged.
                FileOutputStream stream = new FileOutputStream(file);
                // A content URI from the app's FileProvider, whose authority is the package name
                // plus .fileprovider, lets the PDF viewer read the file. getUriForFile throws
                // IllegalArgumentException if the provider's configured paths do not cover this
                // location.
                Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
                Intrinsics.checkNotNull(uri);
                // writePdf writes the document into the stream and then opens a viewer with this
                // URI.
                writePdf(stream, uri);
                return;
            }
            // Requests the permission; ReportPdfCallback with index 0 handles what follows.
            permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw here only lets the method compile.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns true for every type except ORDER_REPORT and ITEM_REPORT. Callers use it to choose
     * between contentView and printLayout and to show the download icon only for those two.
     */
    public final boolean isSummaryReport() {
        List tableTypes = CollectionsKt.listOf(new ReportType[]{ReportType.ORDER_REPORT, ReportType.ITEM_REPORT});
        ReportType currentType = type;
        if (currentType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        return !tableTypes.contains(currentType);
    }

    @Override
    public final void onError(ANError error) {
        ErrorHandler.handleError(error);
    }

    /**
     * Redraws the on-screen table from headers, rows and totals. It empties the TableLayout, adds
     * the header row, then a divider before each data row, a final divider, the totals row and a
     * version label. With no rows, the header is followed directly by that divider and the totals.
     */
    public final void buildTable() {
        SectionBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TableLayout) current.errorState).removeAllViews();
        TableRow headerRow = new TableRow(requireContext());
        // The header row uses explicit wrap-content sizing; data rows rely on TableRow's defaults.
        headerRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        Iterator iterator = headers.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            headerRow.addView(createHeaderCell((String) next));
        }
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TableLayout) current.errorState).addView(headerRow);
        Iterator rowIterator = rows.iterator();
        Intrinsics.checkNotNullExpressionValue(rowIterator, "iterator(...)");
        while (rowIterator.hasNext()) {
            Object next = rowIterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ArrayList row = (ArrayList) next;
            SectionBinding rowBinding = this.binding;
            if (rowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View divider = createDivider();
            ((TableLayout) rowBinding.errorState).addView(divider);
            // Data rows use getContext while the header uses requireContext. Both return the same
            // context while the fragment is attached.
            ViewGroup tableRow = new TableRow(getContext());
            Iterator cellIterator = row.iterator();
            Intrinsics.checkNotNullExpressionValue(cellIterator, "iterator(...)");
            while (cellIterator.hasNext()) {
                Object cell = cellIterator.next();
                Intrinsics.checkNotNullExpressionValue(cell, "next(...)");
                String text = (String) cell;
                TextView cellView = new TextView(getContext());
                cellView.setPadding(24, 18, 24, 22);
                cellView.setTextAppearance(R.style.ReportCellText);
                // Data cells are built inline with the header cell's padding, style and size, but
                // take the data-cell text color.
                cellView.setTextColor(getResources().getColor(R.color.report_cell_text));
                cellView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                cellView.setText(text);
                tableRow.addView(cellView);
            }
            rowBinding = this.binding;
            if (rowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TableLayout) rowBinding.errorState).addView(tableRow);
        }
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The closing divider separates the totals from the last data row, or from the header when
        // there are no rows.
        View divider = createDivider();
        ((TableLayout) current.errorState).addView(divider);
        ViewGroup totalsRow = new TableRow(getContext());
        Iterator totalsIterator = totals.iterator();
        Intrinsics.checkNotNullExpressionValue(totalsIterator, "iterator(...)");
        while (totalsIterator.hasNext()) {
            Object next = totalsIterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            // Totals use the header cell style, so they stand apart from the data rows.
            totalsRow.addView(createHeaderCell((String) next));
        }
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TableLayout) current.errorState).addView(totalsRow);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A fixed version label is added as the last element of the table.
        TextView versionView = createHeaderCell("Version 1.8.25(227)");
        ((TableLayout) current.errorState).addView(versionView);
    }

    /**
     * Writes the PDF into the given stream: one header table, one single-row table per data row,
     * then a centered version paragraph. It then asks another app to display the file at uri and
     * grants that app read access. An IOException is recorded to Crashlytics and reported with a
     * toast; a missing viewer app gets its own toast.
     */
    public final void writePdf(OutputStream stream, Uri uri) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Document document = new Document();
            // The writer must be attached before open, so that the document's content goes into
            // stream.
            PdfWriter.getInstance(document, stream);
            document.open();
            // The header row is sized to the header count. Each data row below is sized to its own
            // cell count, which onOrdersFetched keeps equal to the header count.
            PdfPTable headerRow = new PdfPTable(headers.size());
            // The header cells are added in column order from the headers list.
            Iterator iterator = headers.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                headerRow.addCell((String) next);
            }
            document.add(headerRow);
            Iterator rowIterator = rows.iterator();
            Intrinsics.checkNotNullExpressionValue(rowIterator, "iterator(...)");
            while (rowIterator.hasNext()) {
                Object next = rowIterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                ArrayList row = (ArrayList) next;
                // A row with as many cells as the header gets the same equal-width columns, so its
                // cells line up under the header cells.
                PdfPTable tableRow = new PdfPTable(row.size());
                Iterator cellIterator = row.iterator();
                Intrinsics.checkNotNullExpressionValue(cellIterator, "iterator(...)");
                while (cellIterator.hasNext()) {
                    Object cell = cellIterator.next();
                    Intrinsics.checkNotNullExpressionValue(cell, "next(...)");
                    tableRow.addCell((String) cell);
                }
                document.add(tableRow);
            }
            Paragraph versionText = new Paragraph("Version 1.8.25(227)");
            versionText.setAlignment(Element.ALIGN_CENTER);
            document.add(versionText);
            // close completes the PDF before any viewer is started.
            document.close();
            // ACTION_VIEW with the PDF MIME type lets an installed PDF app open the file.
            // NO_HISTORY keeps that viewer out of the back stack once the user leaves it, and the
            // read grant lets it open the content URI.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // Fails with ActivityNotFoundException when no installed app handles PDFs.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            // Records the failure in Crashlytics, then tells the user with a short toast.
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(requireContext(), "There is a problem when exporting pdf, try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onServerError(ANError error) {
        ErrorHandler.handleServerError(error);
    }

    /**
     * A date picked in the start or end date picker (DateSelectedCallback): the header shows it, and
     * the report of the old range stays hidden until the next generate.
     */
    public final void onDatesChanged() {
        bindHeader();
    }

    /**
     * Redraws the header from the current state: both date fields, the report label, and the
     * controls that apply to the type. It ends by hiding both scroll views, so the previous report
     * disappears whenever this runs and comes back only through onOrdersFetched.
     */
    public final void bindHeader() {
        SectionBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Calendar start = this.startDate;
        if (start == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startDate");
            throw null;
        }
        Date startTime = start.getTime();
        Intrinsics.checkNotNullExpressionValue(startTime, "getTime(...)");
        // Long date form in the device locale, the same format exportPdf uses in the file name.
        String startText = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(startTime);
        Intrinsics.checkNotNullExpressionValue(startText, "format(...)");
        ((EditText) current.footerText).setText(startText);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Calendar end = this.endDate;
        if (end == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endDate");
            throw null;
        }
        Date endTime = end.getTime();
        Intrinsics.checkNotNullExpressionValue(endTime, "getTime(...)");
        String endText = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(endTime);
        Intrinsics.checkNotNullExpressionValue(endText, "format(...)");
        current.searchInput.setText(endText);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ReportType currentType = type;
        if (currentType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        // The report type's label becomes the subtitle.
        current.subtitleText.setText(currentType.label);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View downloadImageView = current.iconImage;
        Intrinsics.checkNotNullExpressionValue(downloadImageView, "downloadImageView");
        boolean summaryReport = isSummaryReport();
        int gone = View.GONE;
        // The download icon shows only for ORDER_REPORT and ITEM_REPORT.
        downloadImageView.setVisibility(!summaryReport ? View.VISIBLE : View.GONE);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View customTypeRecyclerView = (RecyclerView) current.rightPanel;
        Intrinsics.checkNotNullExpressionValue(customTypeRecyclerView, "customTypeRecyclerView");
        ReportType shownType = type;
        if (shownType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        ReportType customType = ReportType.EOD_CUSTOM;
        int shown = 1;
        // The custom type list shows only for EOD_CUSTOM.
        customTypeRecyclerView.setVisibility((shownType == customType ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View itemReportOptions = current.header;
        Intrinsics.checkNotNullExpressionValue(itemReportOptions, "itemReportOptions");
        ReportType optionsType = type;
        if (optionsType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        // The item options show only when the type is EOD_ITEM. The inner expression yields shown,
        // which is 1, for EOD_ITEM and 0 otherwise, and only a nonzero value makes the options
        // visible.
        itemReportOptions.setVisibility((optionsType != ReportType.EOD_ITEM ? 0 : shown) != 0 ? View.VISIBLE : gone);
        ReportType rangeType = type;
        if (rangeType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        DateRangeMode singleDate = DateRangeMode.SINGLE_DATE;
        // Single-date types hide the end-date field and the separator between the two dates. Any
        // other mode shows both again.
        if (rangeType.dateMode == singleDate) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText endDateEditText = current.searchInput;
            Intrinsics.checkNotNullExpressionValue(endDateEditText, "endDateEditText");
            ViewHelpers.hide(endDateEditText);
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView dateSeparator = current.titleText;
            Intrinsics.checkNotNullExpressionValue(dateSeparator, "dateSeparator");
            ViewHelpers.hide(dateSeparator);
        } else {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText endDateEditText = current.searchInput;
            Intrinsics.checkNotNullExpressionValue(endDateEditText, "endDateEditText");
            ViewHelpers.show(endDateEditText);
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView dateSeparator = current.titleText;
            Intrinsics.checkNotNullExpressionValue(dateSeparator, "dateSeparator");
            ViewHelpers.show(dateSeparator);
        }
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NestedScrollView contentView = (NestedScrollView) current.leftPanel;
        Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
        // Hidden here even after a successful fetch. Only updateVisibility, called from
        // onOrdersFetched or onRequestError, shows a panel again.
        ViewHelpers.hide(contentView);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NestedScrollView printLayout = (NestedScrollView) current.separatorTop;
        Intrinsics.checkNotNullExpressionValue(printLayout, "printLayout");
        ViewHelpers.hide(printLayout);
    }

    @Override
    public final void onStarted() {}

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast at run time, and T is inferred as an unchecked type at the
        // call site. Any throwable, including a checked IOException, is rethrown as is without
        // being wrapped.
        throw (T) thrown;
    }
}
