/*
 * Shows one delivery, looked up in the local Realm database by the "code" intent extra, together
 * with its items and any linked return record, and reacts to the results of delivery actions.
 * onCreate binds the layout, then loads the delivery, its return record and the session store. It
 * builds an item list keyed by product code. From the delivery status, and from whether the
 * current store is the sender, it picks the labels, the list adapter and which action cards are
 * visible. Click listeners receive this activity and the session employee. Results come back
 * through the DeliveryCallback methods, which either close the screen or re-enable a card and show
 * an error. The Realm opened in onCreate is closed in onDestroy.
 */
package tormevel.id.android.delivery;

import app.callbacks.ActionDispatcher;
import io.realm.Realm;
import app.database.ViewHelpers;
import app.delivery.DeliveryCallback;
import app.delivery.DeliveryDetailClickListener;
import app.delivery.DeliveryItemAdapter;
import app.delivery.DeliveryItemData;
import app.delivery.DeliveryItemUpdate;
import app.dialogs.CancelDeliveryDialog;
import app.dialogs.LoadingDialog2;
import kotlin.jvm.functions.Function0;
import app.handlers.MultiTypeHandler;
import app.handlers.RequestHandler;
import app.listener.ActionClickListener;
import app.model.CachedItem;
import app.model.DeliveryStatus;
import app.model.Employee;
import app.model.EventRecord;
import app.model.Product;
import app.model.Product2;
import app.model.Purchase;
import app.model.ResponseRecord;
import app.model.ReturnStatus;
import app.pos.ServiceFactory;
import app.report2.AppUtils2;
import app.report2.AttributeType;
import app.report2.ErrorDialogs;
import app.report2.StoreSessionHelper;
import app.support.AppUtils;
import app.ui.adapters.ItemAdapter;
import app.ui.binding.ScreenBinding;
import tormevel.id.android.R;
import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.AutoLockActivity;

import com.androidnetworking.error.ANError;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import java.util.Iterator;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import transport.channel.MultiTypeDelegate;

/**
 * Implements DeliveryCallback so that the presenter and listeners, which are built with this
 * instance, can report outcomes back here.
 */
public final class DeliveryDetailActivity extends AutoLockActivity implements DeliveryCallback {
public static final int NO_FLAGS = 0;
/**
 * Built in onCreate only after the delivery has been found, with this activity passed as both of
 * its last two arguments.
 */
public MultiTypeHandler presenter;
public ScreenBinding binding;
public LoadingDialog2 loadingDialog;
/**
 * Managed Realm object for the shown delivery; it can only be read while realm is open, and realm
 * is closed in onDestroy.
 */
public ResponseRecord delivery;
/**
 * Return record whose originalDeliveryCode equals this delivery's code, or null when none exists;
 * it drives the footer, secondCardLayout and onStarted.
 */
public EventRecord deliveryReturn;
/**
 * One entry per delivery item, in the iteration order of the delivery's item results; the same
 * objects are held in itemsByCode.
 */
public final ArrayList<DeliveryItemUpdate> items = new ArrayList<>();

/**
 * Keyed by product code; if two items share a code, the map keeps only the later entry while items
 * keeps both.
 */
public final HashMap<String, DeliveryItemUpdate> itemsByCode = new HashMap<>();
public Product2 currentStore;
/**
 * Default Realm instance opened in onCreate and closed in onDestroy.
 */
private Realm realm;

@Override
public final void onCreate(Bundle savedInstanceState) { 
super.onCreate(savedInstanceState);
// Inflated without a parent; the root is later cast to ConstraintLayout and becomes the content
// view.
final View view = getLayoutInflater().inflate(R.layout.activity_delivery_detail, null, false);

// Bind views by ID; a missing view leaves the block with its ID in key
int key = 2131361851;
// Each lookup stores its ID in key before searching, so a break leaves key holding the first view
// that was not found, and the exception after this block reports it. Lookups whose result is not
// kept only check that the view exists.
bind: {
RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildViewById(view, key);
if (headerLayout == null) { break bind; }
key = 2131361852;
RelativeLayout footerLayout = (RelativeLayout) ViewFinder.findChildViewById(view, key);
if (footerLayout == null) { break bind; }
key = 2131361963;
ImageView errorView = (ImageView) ViewFinder.findChildViewById(view, key);
if (errorView == null) { break bind; }
key = 2131361985;
if ((RelativeLayout) ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131362085;
if ((TextView) ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131362086;
TextView summaryView = (TextView) ViewFinder.findChildViewById(view, key);
if (summaryView == null) { break bind; }
key = 2131362101;
if ((ConstraintLayout) ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131362161;
if ((TextView) ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131362162;
if ((TextView) ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131362166;
TextView totalView = (TextView) ViewFinder.findChildViewById(view, key);
if (totalView == null) { break bind; }
key = 2131362210;
if ((LinearLayout) ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131362250;
ImageView loadingView = (ImageView) ViewFinder.findChildViewById(view, key);
if (loadingView == null) { break bind; }
key = 2131362410;
TextView amountView = (TextView) ViewFinder.findChildViewById(view, key);
if (amountView == null) { break bind; }
key = 2131362463;
if ((LinearLayout) ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131362496;
RelativeLayout storeCardLayout = (RelativeLayout) ViewFinder.findChildViewById(view, key);
if (storeCardLayout == null) { break bind; }
key = 2131362647;
if ((RelativeLayout) ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131362990;
RecyclerView primaryListView = (RecyclerView) ViewFinder.findChildViewById(view, key);
if (primaryListView == null) { break bind; }
key = 2131362991;
RecyclerView secondaryListView = (RecyclerView) ViewFinder.findChildViewById(view, key);
if (secondaryListView == null) { break bind; }
key = 2131363026;
LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, key);
if (contentLayout == null) { break bind; }
key = 2131363028;
LinearLayout divider = (LinearLayout) ViewFinder.findChildViewById(view, key);
if (divider == null) { break bind; }
key = 2131363029;
TextView summaryLayout = (TextView) ViewFinder.findChildViewById(view, key);
if (summaryLayout == null) { break bind; }
// The inflated root itself serves as the screen's root view.
ConstraintLayout main = (ConstraintLayout) view;
key = 2131363092;
if (ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131363095;
if (ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131363096;
View emptyView = ViewFinder.findChildViewById(view, key);
if (emptyView == null) { break bind; }
key = 2131363097;
if (ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131363211;
if ((TextView) ViewFinder.findChildViewById(view, key) == null) { break bind; }
key = 2131363213;
TextView noResultView = (TextView) ViewFinder.findChildViewById(view, key);
if (noResultView == null) { break bind; }
key = 2131363229;
TextView noResultText = (TextView) ViewFinder.findChildViewById(view, key);
if (noResultText == null) { break bind; }
key = 2131363351;
if ((TextView) ViewFinder.findChildViewById(view, key) == null) { break bind; }
// Reached only when every lookup above succeeded.
this.binding = new ScreenBinding(main, headerLayout, footerLayout, errorView, summaryView, 
totalView, loadingView, amountView, storeCardLayout, primaryListView, secondaryListView, 
contentLayout, divider, summaryLayout, emptyView, noResultView, noResultText);

// Set content view
setContentView(main);
// The session employee is handed to each click listener set up at the end of this method.
final Employee employee = StoreSessionHelper.getEmployee(this);
loadingDialog = new LoadingDialog2(this);
// A missing extra becomes an empty code, so the query and the error toast below never receive
// null.
String deliveryCode = getIntent().getStringExtra("code");
if (deliveryCode == null) {
    deliveryCode = "";
}
this.realm = Realm.getDefaultInstance();
// findFirst returns null when no delivery has this code; the screen then shows a toast and closes
// before anything else is set up.
final ResponseRecord delivery = this.realm.where(ResponseRecord.class).equalTo("code", deliveryCode).findFirst();
if (delivery != null) {
    this.delivery = delivery;
} else {
    Toast.makeText(this, "Unable to load delivery with code ".concat(deliveryCode), Toast.LENGTH_SHORT)
        .show();
    this.finish();
    return;
}
this.presenter = new MultiTypeHandler(13, this, this);
// With no session store, onCreate stops here, and the lists, labels and click listeners below are
// not set up.
final Product2 store = StoreSessionHelper.getStore(this, true);
if (store != null) {
    this.currentStore = store;
} else {
    return;
}
String originalDeliveryCode = this.getDelivery().requireCode();
RealmQuery query = this.realm.where(EventRecord.class);
query.equalTo("originalDeliveryCode", originalDeliveryCode);
this.deliveryReturn = (EventRecord) query.findFirst();
// Scheduled deliveries use each item's getPriority as its quantity, and any other status uses
// getWeight; for example, a scheduled item with priority 5 and weight 3 starts at 5.
boolean isPending = this.getDelivery().findStatus() == DeliveryStatus.SCHEDULED;
// requireNonNull throws if the delivery has no item results.
RealmResults deliveryItems = Objects.requireNonNull(this.getDelivery().getOwnerRealm());
Iterator cached = deliveryItems.iterator();
while (cached.hasNext()) {
    final CachedItem eachCached = (CachedItem) cached.next();
    Product product = Objects.requireNonNull(eachCached.getOwner());
    Integer quantity;
    if (isPending) {
        quantity = eachCached.getPriority();
    } else {
        quantity = eachCached.getWeight();
    }
    // Unboxing goes through requireNonNull, so a null quantity for the chosen status throws.
    int currentQuantity = Objects.requireNonNull(quantity);
    String itemReason = eachCached.getLabel();
    int index1 = currentQuantity;
    String s1 = itemReason;
    DeliveryStatus status = Objects.requireNonNull(this.getDelivery().findStatus());
    DeliveryStatus deliveryStatus = status;
    // Each entry also carries the delivery status, which is read again on every pass.
    DeliveryItemUpdate deliveryItem = new DeliveryItemUpdate(product, index1, s1, deliveryStatus);
    this.itemsByCode.put(product.getNonNullCode(), deliveryItem);
    this.items.add(deliveryItem);
}
// The origin store is the Product2 whose id matches getAttempts, and the destination is the one
// matching getRetries; either one missing throws.
Product2 origin = (Product2) ViewHelpers.findFirstBy(this.getDelivery().getAttempts(), this.realm.where(Product2.class), "id");
Objects.requireNonNull(origin);
Product2 destination = (Product2) ViewHelpers.findFirstBy(this.getDelivery().getRetries(), this.realm.where(Product2.class), "id");
Objects.requireNonNull(destination);
// The current store is the sender when its id equals getAttempts. The sender sees TO and the
// destination, has firstCardLayout hidden and, while the delivery is scheduled, sees emptyView.
// The receiver sees FROM and the origin, and firstCardLayout appears only for an in-transit
// delivery with a non-empty getRealmCache.
boolean isSource = this.getDelivery().getAttempts() == this.currentStore.getId();
if (isSource) {
    this.binding.summaryView.setText("TO");
    this.binding.amountView.setText(AppUtils.concatFour(destination.getRequiredName(), " (", destination.getRequiredCode(), ")"));
    AppUtils2.hide((RelativeLayout) this.binding.firstCardLayout);
    if (this.getDelivery().findStatus() == DeliveryStatus.SCHEDULED) {
        AppUtils2.show((RelativeLayout) this.binding.emptyView);
    }
} else {
    this.binding.summaryView.setText("FROM");
    this.binding.amountView.setText(AppUtils.concatFour(origin.getRequiredName(), " (", origin.getRequiredCode(), ") "));
    AbstractCollection realmCache = this.getDelivery().getRealmCache();
    if (realmCache != null && !realmCache.isEmpty() && this.getDelivery().findStatus() == DeliveryStatus.IN_TRANSIT) {
        AppUtils2.show((RelativeLayout) this.binding.firstCardLayout);
    } else {
        AppUtils2.hide((RelativeLayout) this.binding.firstCardLayout);
    }
}
// Acknowledged deliveries get a read-only list in secondaryListView, while in-transit, canceled
// and scheduled ones use primaryListView. Any other status leaves both lists as the layout defines
// them.
if (this.getDelivery().findStatus() != DeliveryStatus.IN_TRANSIT && this.getDelivery().findStatus() != DeliveryStatus.CANCELED && this.getDelivery().findStatus() != DeliveryStatus.SCHEDULED) {
    if (this.getDelivery().findStatus() == DeliveryStatus.ACKNOWLEDGED) {
        this.binding.subtitleTextView.setText("Acknowledged");
        final ArrayList items = new ArrayList();
        // Return purchases keyed by product code, so each delivered item can be paired with its
        // returned count; a later purchase with the same code replaces an earlier one.
        HashMap purchases = new HashMap();
        if (this.deliveryReturn != null) {
            RealmResults returnItems = Objects.requireNonNull(this.deliveryReturn.getLinks());
            Iterator recordItems = returnItems.iterator();
            while (recordItems.hasNext()) {
                final Purchase eachPurchase = (Purchase) recordItems.next();
                purchases.put(eachPurchase.getPayment().getNonNullCode(), eachPurchase);
            }
        }
        RealmResults ownItems = Objects.requireNonNull(this.getDelivery().getOwnerRealm());
        Iterator cachedItems = ownItems.iterator();
        while (cachedItems.hasNext()) {
            final CachedItem eachCached = (CachedItem) cachedItems.next();
            Product cachedItemProduct = Objects.requireNonNull(eachCached.getOwner());
            final Purchase matchingPurchase = (Purchase) purchases.get(cachedItemProduct.getNonNullCode());
            String s1 = cachedItemProduct.getDisplayLabel(AttributeType.VARIANT);
            String maybe1 = cachedItemProduct.getNonNullSku();
            String s2 = cachedItemProduct.getNonNullCode();
            Integer maybe2 = eachCached.getWeight();
            Integer maybe3 = eachCached.getScore();
            Integer maybe4;
            // With no matching purchase, that row's returned count is null.
            if (matchingPurchase != null) {
                maybe4 = Integer.valueOf(matchingPurchase.getItemCount());
            } else {
                maybe4 = null;
            }
            String maybe5 = eachCached.getLabel();
            items.add(new DeliveryItemData(s1, maybe1, s2, maybe2, maybe3, maybe4, maybe5));
        }
        // Each row carries the variant label, SKU, code, weight, score, returned count and label.
        ItemAdapter adapter1 = new ItemAdapter(items, this, 8);
        this.binding.secondaryListView.setAdapter(adapter1);
        this.binding.secondaryListView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.secondaryListView.setFocusable(false);
        AppUtils2.hide(this.binding.primaryListView);
        AppUtils2.hide(this.binding.divider);
        AppUtils2.show(this.binding.secondaryListView);
        AppUtils2.show(this.binding.headerLayout);
    }
} else {
    // s1 stays null for a status outside the three cases, so the subtitle text is set to null.
    final ScreenBinding screenBinding = this.binding;
    String s1 = null;
    TextView textView = screenBinding.subtitleTextView;
    final DeliveryStatus deliveryStatus = this.getDelivery().findStatus();
    if (deliveryStatus != null) {
        switch (deliveryStatus) {
            case IN_TRANSIT: { s1 = "In Transit"; break; }
            case CANCELED: { s1 = "Canceled"; break; }
            case SCHEDULED: { s1 = "Scheduled"; break; }
            default: { break; }
        }
    }
    textView.setText(s1);
    // The adapter shares the same DeliveryItemUpdate objects held in items and itemsByCode, and
    // receives isSource and this activity.
    this.binding.primaryListView.setAdapter(new DeliveryItemAdapter((ArrayList) this.items, this.itemsByCode, isSource, this, new ActionDispatcher(this, 23)));
    this.binding.primaryListView.setFocusable(false);
    AppUtils2.show(this.binding.primaryListView);
    AppUtils2.show(this.binding.divider);
    AppUtils2.hide(this.binding.secondaryListView);
    AppUtils2.hide(this.binding.headerLayout);
}
String s3 = "";
// errorView stays visible only for the sender of an in-transit or scheduled delivery; in every
// other case it is hidden.
if ((this.getDelivery().findStatus() != DeliveryStatus.IN_TRANSIT && this.getDelivery().findStatus() != DeliveryStatus.SCHEDULED) || !isSource) {
    AppUtils2.hide((ImageView) this.binding.errorView);
}
final TextView deliveryTitleView = this.binding.titleView;
final String code = this.getDelivery().requireCode();
deliveryTitleView.setText(code);
final TextView deliverySubtitleView = this.binding.subtitleView;
Date date = this.getDelivery().getDate();
String dateString = null;
if (date != null) {
    // Locale.US keeps month abbreviations fixed whatever the device locale; a null date leaves the
    // text null.
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US);
    dateString = dateFormat.format(date);
}
deliverySubtitleView.setText(dateString);
// The footer is shown only when a return record exists; otherwise it keeps its layout visibility.
if (this.deliveryReturn != null) {
    AppUtils2.show(this.binding.footerLayout);
    TextView textView = this.binding.noteView;
    final EventRecord deliveryReturn = this.deliveryReturn;
    ReturnStatus returnStatus;
    if (deliveryReturn != null) {
        returnStatus = deliveryReturn.resolveStatus();
    } else {
        returnStatus = null;
    }
    // A return status outside the three cases leaves s3 as the empty string.
    if (returnStatus != null) {
        switch (returnStatus) {
            case IN_TRANSIT: { s3 = "In Transit"; break; }
            case ACKNOWLEDGED: { s3 = "Acknowledged"; break; }
            case CANCELED: { s3 = "Canceled"; break; }
            default: { break; }
        }
    }
    textView.setText(s3);
    // secondCardLayout is hidden when the return's getVersion equals the current store id, or when
    // the return is already acknowledged, and shown otherwise.
    if ((deliveryReturn != null ? deliveryReturn.getVersion() : 0) == this.currentStore.getId() || (deliveryReturn != null ? deliveryReturn.resolveStatus() : null) == ReturnStatus.ACKNOWLEDGED) {
        AppUtils2.hide((RelativeLayout) this.binding.secondCardLayout);
    } else {
        AppUtils2.show((RelativeLayout) this.binding.secondCardLayout);
    }
}
((ImageView) this.binding.errorView).setOnClickListener(new DeliveryDetailClickListener(this, employee));
((RelativeLayout) this.binding.firstCardLayout).setOnClickListener(new DeliveryDetailClickListener(employee, this, 1));
((RelativeLayout) this.binding.secondCardLayout).setOnClickListener(new DeliveryDetailClickListener(employee, this, 2));
((RelativeLayout) this.binding.emptyView).setOnClickListener(new DeliveryDetailClickListener(employee, this, 3));
((ImageView) this.binding.loadingView).setOnClickListener(new ActionClickListener(this, 25));
// Normal exit; the throw below is reached only by a break out of the bind block.
return;
}
int missingId = key;
// getResourceName turns the ID kept in key into its resource name for the message.
throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
}

/**
 * Wraps message in a RequestHandler with an empty second argument and actionCallback in a
 * MultiTypeDelegate, then shows both in a CancelDeliveryDialog with highlighted off.
 */
public final void showConfirmDialog(String message, Function0 actionCallback) {
final RequestHandler data = new RequestHandler(message, "");
MultiTypeDelegate callback = new MultiTypeDelegate(actionCallback, 9);
final CancelDeliveryDialog dialog = new CancelDeliveryDialog();
dialog.highlighted = false;
dialog.content = data;
dialog.presenter = callback;
dialog.show(getSupportFragmentManager(), dialog.getTag());
}

@Override
public final void onStarted() {
// Depends on a return record having been loaded in onCreate; requireNonNull throws otherwise.
final EventRecord deliveryReturn = Objects.requireNonNull(this.deliveryReturn);
final String code = deliveryReturn.getTitle();
Toast.makeText(this, "Delivery Return " + code + " has been acknowledged", Toast.LENGTH_SHORT)
    .show();
// Follows the same close sequence as onFinished, onSuccess and onCancelled: toast, finish, then
// dismiss the loading dialog.
this.finish();
this.getLoadingDialog().dismissIfShowing();
return;
}

@Override
public final void onFinished() {
    Toast.makeText(this, "Delivery " + getDelivery().requireCode() + " is in transit.", Toast.LENGTH_SHORT).show();
    finish();
    getLoadingDialog().dismissIfShowing();
}

@Override
public final void onSuccess() {
Toast.makeText(this, "Delivery " + this.getDelivery().requireCode() + " has been acknowledged", Toast.LENGTH_SHORT)
    .show();
this.finish();
this.getLoadingDialog().dismissIfShowing();
return;
}

/**
 * Returns the delivery set in onCreate, or null if onCreate returned before setting it.
 */
public final ResponseRecord getDelivery() {
final ResponseRecord delivery = this.delivery;
if (delivery != null) {
    return delivery;
}
return null;
}

/**
 * Returns the dialog created in onCreate, or null before that point.
 */
public final LoadingDialog2 getLoadingDialog() {
final LoadingDialog2 loadingDialog = this.loadingDialog;
if (loadingDialog != null) {
    return loadingDialog;
}
return null;
}

@Override
public final void onCancelled() {
    Toast.makeText(this, "Delivery " + getDelivery().requireCode() + " has been cancelled", Toast.LENGTH_SHORT).show();
    finish();
    getLoadingDialog().dismissIfShowing();
}

@Override
public final void onDeliveryError(ANError error) {
}

@Override
public final void onNetworkError(ANError error) {
    // Dismisses the loading dialog and re-enables emptyView before showing the error dialog.
    getLoadingDialog().dismissIfShowing();
    ((RelativeLayout) binding.emptyView).setEnabled(true);
    ErrorDialogs.showError(this, error, new ServiceFactory(6));
}

@Override
public final void onRetry() {
}

@Override
public void onDestroy() {
    super.onDestroy();
    // The check skips closing when realm was never opened or is already closed; after this, the
    // managed delivery and return objects can no longer be read.
    if (this.realm != null && !this.realm.isClosed()) {
        this.realm.close();
    }
}

@Override
public final void onServerError(ANError error) {
    // Same steps as onNetworkError, except that firstCardLayout is the view re-enabled.
    getLoadingDialog().dismissIfShowing();
    ((RelativeLayout) binding.firstCardLayout).setEnabled(true);
    ErrorDialogs.showError(this, error, new ServiceFactory(6));
}

@Override
public final void onUploadError(ANError error) {
    // Unlike the other error handlers, this one re-enables no view.
    getLoadingDialog().dismissIfShowing();
    ErrorDialogs.showError(this, error, new ServiceFactory(6));
}
}
