/*
 * Edits a placed order by working on a copy of it, not on the order itself. onCreate builds the
 * copy in one Realm transaction and opens a live query on its items; that query's listener and the
 * click handlers call back into reloadItems and bindOrderDetails to redraw. The activity's Realm
 * stays open until onDestroy. onSuccess and onModificationError close out a save, and only
 * onSuccess finishes the activity.
 */
package tormevel.id.android.order.modification;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks2.ApiCallback;
import app.dialogs.LoadingDialog2;
import app.dispatch.DispatchAdapter;
import app.model.CartItem;
import app.model.Order;
import app.model.SelectedModifier;
import app.order.OrderUtils;
import app.order.modification.OrderModificationCallback;
import app.order.modification.OrderModificationClickHandler;
import app.order.modification.RealmCallbackRouter;
import app.order.modification.ResponseListener;
import app.report2.AppUtils2;
import app.report2.ErrorDialogs;

import com.androidnetworking.error.ANError;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.UUID;

import org.json.JSONObject;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

/**
 * Changes a placed order (the order detail's modify menu, extra "number"): the changes go to a copy of
 * the order under a new number, with its items and modifiers and without payments; promotions, close,
 * add item and save are OrderModificationClickHandler's 0 to 3. Saving sends both orders to the server
 * (or goes through payment first); its answer marks the original modified (DispatchAdapter 6).
 */
public final class OrderModificationActivity extends AutoLockActivity implements ResponseListener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The managed copy being edited; it only exists after the transaction in onCreate.
     */
    public Order order;
    public Order originalOrder;
    public ApiCallback presenter;
    public Dialog loadingDialog;
    public ActivityResultLauncher<Intent> startForResult;
    public LinearLayout itemList;
    public TextView totalText;
    /**
     * Opened in onCreate and closed in onDestroy, so this.order and cartItems stay live for the
     * whole screen.
     */
    private Realm realm;
    /**
     * Kept in a field so its change listener stays registered and can be removed in onDestroy.
     */
    private RealmResults<CartItem> cartItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_modification);
        this.originalOrder = OrderUtils.findOrderByNumber(getIntent().getStringExtra("number"));
        Realm realm = this.realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Makes a detached copy, so the changes below do not touch the original until it is
            // written back.
            Order copy = r.copyFromRealm(this.originalOrder);
            copy.setNumber(AppUtils2.randomCode(8));
            copy.setPayments(new RealmList<>());
            RealmList<CartItem> items = new RealmList<>();
            for (CartItem item : copy.requireItems()) {
                // Each copied item gets a fresh random name and is pointed at the copy.
                item.name = UUID.randomUUID().toString();
                item.setCustomer(copy);
                items.add(item);
            }
            copy.setItems(items);
            this.order = r.copyToRealmOrUpdate(copy);
            // Index i pairs the copy's item i with the original's item i, which holds because
            // items keeps the original's order and count.
            for (int i = 0; i < items.size(); i++) {
                if (this.originalOrder.requireItems().get(i).getSelectedModifiers() == null) {
                    continue;
                }
                for (SelectedModifier modifier : this.originalOrder.requireItems().get(i).getSelectedModifiers()) {
                    // Modifiers are recreated against the managed copy's items, so this must run
                    // after copyToRealmOrUpdate.
                    r.copyToRealm(new SelectedModifier(this.order.requireItems().get(i), modifier.getQuantity(), modifier.getModifier()));
                }
            }
        });
        this.presenter = new ApiCallback(this);
        this.loadingDialog = new LoadingDialog2(this);
        this.startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OrderModificationCallback(this));
        this.itemList = findViewById(R.id.itemList);
        this.totalText = findViewById(R.id.totalText);
        int[] buttons = {R.id.promotionButton, R.id.closeButton, R.id.addItemButton, R.id.saveButton};
        for (int i = 0; i < buttons.length; i++) {
            // The array position is the action index the handler receives, so reordering buttons
            // swaps their behaviour.
            findViewById(buttons[i]).setOnClickListener(new OrderModificationClickHandler(this, i));
        }
        // Matches on the copy's new number, so only the copy's items trigger redraws.
        this.cartItems = realm.where(CartItem.class).equalTo("order.number", this.order.getNumber()).findAll();
        this.cartItems.addChangeListener(new RealmCallbackRouter(this, 0));
        bindOrderDetails();
    }

    @Override
    public void onDestroy() {
        // Both checks cover an onCreate that failed before these fields were set; listeners are
        // removed before the Realm that backs them is closed.
        if (this.cartItems != null) {
            this.cartItems.removeAllChangeListeners();
        }
        if (this.realm != null) {
            this.realm.close();
        }
        super.onDestroy();
    }

    public final Order getOrder() {
        return this.order;
    }

    public final Order getOriginalOrder() {
        return this.originalOrder;
    }

    /** Works the totals out again after the promotions changed. */
    public final void updatePromotions(Context context) {
        this.order.recalculate(context);
    }

    /** One line an item not deleted (quantity, name, notes, price), and the grand total. */
    public final void bindOrderDetails() {
        this.itemList.removeAllViews();
        for (CartItem item : this.order.requireItems()) {
            // Redeemed items are left out of the list.
            if (item.isRedeemed()) {
                continue;
            }
            TextView line = new TextView(this);
            // For example, quantity 2, product Tea and notes "no sugar" give "2x Tea (no sugar)  "
            // followed by the formatted price; a missing product leaves the name empty.
            String notes = item.getDescription() == null || item.getDescription().isEmpty() ? "" : " (" + item.getDescription() + ")";
            line.setText(item.getQuantity() + "x " + (item.getProduct() != null ? item.getProduct().getName() : "") + notes
                    + "  " + AppUtils2.formatAmount(item.calculatePrice()));
            this.itemList.addView(line);
        }
        this.totalText.setText(AppUtils2.formatAmount(this.order.getGrandTotal()));
    }

    public final void reloadItems() {
        // The totals are recalculated first, so the redraw shows the new grand total.
        this.order.recalculate(this);
        bindOrderDetails();
    }

    @Override
    public void onSuccess(JSONObject response) {
        // A separate short-lived instance, closed by try-with-resources once the transaction ends.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new DispatchAdapter(6, this, response));
        }
        this.loadingDialog.dismiss();
        // Tells the caller the save went through before the screen closes.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onModificationError(ANError error) {
        // The screen stays open with the copy intact after the error dialog, so the user can try
        // again.
        this.loadingDialog.dismiss();
        ErrorDialogs.showErrorDialog(this, error);
    }
}
