/*
 * Handles every button of the CartItemFragment dialog through one listener class, with actionId
 * choosing the branch when each instance is built. The branches read and write the fragment's
 * instance fields (quantity, minQuantity, modifierMap, binding, launchers) and the static
 * CartItemFragment fields action, item, activeCart, order and itemCallback. Those fields must be
 * set before a click, or the access throws UninitializedPropertyAccessException. Depending on the
 * branch, a click steps the quantity, closes the dialog, opens the lock screen or promotion screen
 * for a result, hands off to submitItem, or saves the item and calls itemCallback.onDone before
 * dismissing.
 */
package app.dialogs;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Ref;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.cart.CartManager;
import app.database.ViewHelpers;
import app.report2.ErrorDialogs;
import app.install.InstallHelpers;
import app.model.CachedItem;
import app.model.CartItem;
import app.model.Order;
import app.model.OrderAction;
import app.model.Product;
import app.model.RealmWriteTask;
import app.model.Reminder;
import app.pos.ServiceFactory;
import app.report2.Permission;
import app.ui.binding.MainContentBinding;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import tormevel.id.android.R;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.promotion.PromotionIndexActivity;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.HashMap;

/**
 * One instance is created per button and holds no state of its own beyond the fixed actionId and
 * the fragment it acts on.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector. 0 runs the edit check and submit, 1 opens the lock screen with the item
     * name, and 2 to 4 save after a quantity check. 5 and 6 step the quantity, 7 closes the
     * dialog, and any other value opens the promotion screen.
     */
    public final int actionId;
    public final CartItemFragment fragment;

    public ActionClickListener(CartItemFragment cartItemFragment, int i) {
        this.actionId = i;
        this.fragment = cartItemFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        switch (this.actionId) {
            case 0:
                // Only EDIT_ITEM on a non-null item with an expiry gets the unchanged check and
                // the lock screen. Every other action, and every item without an expiry, goes
                // straight to submitItem.
                CartItemFragment cartItemFragment = this.fragment;
                OrderAction orderAction = CartItemFragment.action;
                if (orderAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("action");
                    // Never reached, because throwUninitializedPropertyAccessException always
                    // throws; the statement only ends the branch for the compiler.
                    throw null;
                }
                // Unchanged edits just close the dialog; other edits go through the lock screen.
                if (orderAction == OrderAction.EDIT_ITEM) {
                    CartItem cartItem = CartItemFragment.item;
                    if (cartItem != null && cartItem.hasExpiry()) {
                        CartItem cartItem2 = CartItemFragment.item;
                        // The edit counts as unchanged only if the quantity, the modifier counts,
                        // the notes text and the price all match the stored item. The first
                        // mismatch drops out of the nested checks to the lock-screen launch.
                        if (cartItem2 != null && cartItemFragment.quantity == cartItem2.getQuantity()) {
                            HashMap hashMap = cartItemFragment.modifierMap;
                            CartItem cartItem3 = CartItemFragment.item;
                            // Intrinsics.areEqual treats two nulls as equal and otherwise uses
                            // HashMap.equals, so maps with the same keys and counts match whatever
                            // their insertion order.
                            if (Intrinsics.areEqual(hashMap, cartItem3 != null ? cartItem3.getModifierCounts() : null)) {
                                CartItem cartItem4 = CartItemFragment.item;
                                // A missing item or description compares as empty text, so an
                                // empty notes field then counts as unchanged.
                                if (cartItem4 == null || (str = cartItem4.getDescription()) == null) {
                                    str = "";
                                }
                                MainContentBinding mainContentBinding = cartItemFragment.binding;
                                if (mainContentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (str.equals(((EditText) mainContentBinding.footerView).getText().toString())) {
                                    CartItem cartItem5 = CartItemFragment.item;
                                    Double basePrice = cartItem5 != null ? cartItem5.getBasePrice() : null;
                                    // Both prices null, or both present with equal values, means
                                    // the price is unchanged. Example: stored 12.5 and field 12.5
                                    // dismisses; field 13.0, or a null reading against a stored
                                    // 12.5, goes on to the lock screen.
                                    Double price = cartItemFragment.readPrice();
                                    if (basePrice == null) {
                                        if (price == null) {
                                            cartItemFragment.dismiss();
                                            return;
                                        }
                                    } else if (price != null && basePrice.doubleValue() == price.doubleValue()) {
                                        cartItemFragment.dismiss();
                                        return;
                                    }
                                }
                            }
                        }
                        // Something differs, so the dialog stays open and the lock screen is
                        // started, with its result delivered to the fragment's scanLauncher.
                        ActivityResultLauncher activityResultLauncher = cartItemFragment.scanLauncher;
                        Intent intent = new Intent(cartItemFragment.requireContext(), (Class<?>) LockScreenActivity.class);
                        Permission permission = Permission.ORDER_CANCEL;
                        intent.putExtra("requiredPermission", 111);
                        activityResultLauncher.launch(intent, null);
                        return;
                    }
                }
                // Reached for actions other than EDIT_ITEM and for edited items without an expiry.
                cartItemFragment.submitItem();
                return;
            case 1:
                CartItemFragment cartItemFragment2 = this.fragment;
                CartItem cartItem6 = CartItemFragment.item;
                // Does nothing when no item is set. Otherwise the item name travels to the lock
                // screen as extraString, and the result goes to pickerLauncher rather than
                // scanLauncher.
                if (cartItem6 != null) {
                    String name = cartItem6.getName();
                    ActivityResultLauncher activityResultLauncher2 = cartItemFragment2.pickerLauncher;
                    Intent intent2 = new Intent(cartItemFragment2.requireContext(), (Class<?>) LockScreenActivity.class);
                    Permission permission2 = Permission.ORDER_CANCEL;
                    intent2.putExtra("requiredPermission", 110);
                    intent2.putExtra("extraString", name);
                    activityResultLauncher2.launch(intent2, null);
                    return;
                }
                return;
            case 2:
                CartItemFragment cartItemFragment3 = this.fragment;
                int quantity = cartItemFragment3.quantity;
                // Below minQuantity the click only shows an alert, the dialog stays open and
                // nothing is saved; branches 3 and 4 apply the same check.
                if (quantity < cartItemFragment3.minQuantity) {
                    Context context = cartItemFragment3.requireContext();
                    // The message is built by ErrorDialogs.joinNumber from minQuantity and the
                    // given prefix and suffix. ViewHelpers.showConfirmDialog shows it with a
                    // single OK button.
                    String error = ErrorDialogs.joinNumber(cartItemFragment3.minQuantity, "Quantity must be at least ", ".");
                    ServiceFactory serviceFactory = new ServiceFactory(6);
                    Intrinsics.checkNotNullParameter(error, "error");
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    alertDialogBuilder.setMessage(error);
                    ViewHelpers.showConfirmDialog(serviceFactory, alertDialogBuilder, "OK");
                    return;
                } else {
                    // activeCart holds the Product variant being added, and the footer text field
                    // supplies the notes.
                    Product product = CartItemFragment.activeCart;
                    if (product == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("variant");
                        throw null;
                    }
                    MainContentBinding mainContentBinding2 = cartItemFragment3.binding;
                    if (mainContentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // CartManager.addItem receives the variant, the current quantity and the
                    // footer text as notes.
                    CartManager.addItem(product, quantity, ((EditText) mainContentBinding2.footerView).getText().toString());
                    ItemCallback itemCallback = CartItemFragment.itemCallback;
                    if (itemCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemCallback");
                        throw null;
                    }
                    // onDone runs before dismiss, so the owner is told of the change while this
                    // dialog is still attached.
                    itemCallback.onDone();
                    cartItemFragment3.dismiss();
                    return;
                }
            case 3:
                CartItemFragment cartItemFragment4 = this.fragment;
                int i2 = cartItemFragment4.quantity;
                if (i2 < cartItemFragment4.minQuantity) {
                    Context context2 = cartItemFragment4.requireContext();
                    String error2 = ErrorDialogs.joinNumber(cartItemFragment4.minQuantity, "Quantity must be at least ", ".");
                    ServiceFactory serviceFactory2 = new ServiceFactory(6);
                    Intrinsics.checkNotNullParameter(error2, "error");
                    AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(context2, R.style.AlertDialogTheme);
                    alertDialogBuilder2.setMessage(error2);
                    ViewHelpers.showConfirmDialog(serviceFactory2, alertDialogBuilder2, "OK");
                    return;
                } else {
                    Product product2 = CartItemFragment.activeCart;
                    if (product2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("variant");
                        throw null;
                    }
                    MainContentBinding mainContentBinding3 = cartItemFragment4.binding;
                    if (mainContentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String notes = ((EditText) mainContentBinding3.footerView).getText().toString();
                    Intrinsics.checkNotNullParameter(notes, "notes");
                    // The Ref.ObjectRef boxes let the RealmWriteTask built below see the Reminder
                    // found for this variant (null when there is none) and the open Realm.
                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    // Looks up the first Reminder whose variant id equals activeCart's id.
                    RealmQuery query = ErrorDialogs.whereDefault(Reminder.class, "getDefaultInstance(...)");
                    query.equalTo("variant.id", product2.getId());
                    objectRef.element = (Reminder) query.findFirst();
                    Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                    objectRef2.element = realm;
                    try {
                        // executeTransaction runs the task synchronously and commits it, or
                        // cancels it and rethrows if the task throws. The finally block closes
                        // this Realm instance in both cases.
                        realm.executeTransaction(new RealmWriteTask(objectRef, product2, i2, notes, objectRef2, 1));
                    } finally {
                        realm.close();
                    }
                    Object t = objectRef.element;
                    // checkNotNull throws if the reminder box is still null after the transaction.
                    Intrinsics.checkNotNull(t);
                    Reminder reminder = (Reminder) t;
                    ItemCallback itemCallback2 = CartItemFragment.itemCallback;
                    if (itemCallback2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemCallback");
                        throw null;
                    }
                    itemCallback2.onDone();
                    cartItemFragment4.dismiss();
                    return;
                }
            case 4:
                CartItemFragment cartItemFragment5 = this.fragment;
                int i3 = cartItemFragment5.quantity;
                if (i3 < cartItemFragment5.minQuantity) {
                    Context context3 = cartItemFragment5.requireContext();
                    String error3 = ErrorDialogs.joinNumber(cartItemFragment5.minQuantity, "Quantity must be at least ", ".");
                    ServiceFactory serviceFactory3 = new ServiceFactory(6);
                    Intrinsics.checkNotNullParameter(error3, "error");
                    AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(context3, R.style.AlertDialogTheme);
                    alertDialogBuilder3.setMessage(error3);
                    ViewHelpers.showConfirmDialog(serviceFactory3, alertDialogBuilder3, "OK");
                    return;
                } else {
                    Product product3 = CartItemFragment.activeCart;
                    if (product3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("variant");
                        throw null;
                    }
                    MainContentBinding mainContentBinding4 = cartItemFragment5.binding;
                    if (mainContentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String notes2 = ((EditText) mainContentBinding4.footerView).getText().toString();
                    Intrinsics.checkNotNullParameter(notes2, "notes");
                    Ref.ObjectRef objectRef3 = new Ref.ObjectRef();
                    // Unlike the reminder branch, only a CachedItem for this variant with no
                    // delivery set is matched; one already tied to a delivery is not reused.
                    RealmQuery query2 = ErrorDialogs.whereDefault(CachedItem.class, "getDefaultInstance(...)");
                    query2.equalTo("variant.id", product3.getId());
                    query2.isNull("delivery");
                    objectRef3.element = (CachedItem) query2.findFirst();
                    Ref.ObjectRef objectRef4 = new Ref.ObjectRef();
                    Realm realm2 = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm2, "getDefaultInstance(...)");
                    objectRef4.element = realm2;
                    try {
                        realm2.executeTransaction(new RealmWriteTask(objectRef3, product3, i3, notes2, objectRef4, 0));
                    } finally {
                        realm2.close();
                    }
                    Object t2 = objectRef3.element;
                    // As in the reminder branch, the box must hold a value after the transaction,
                    // or checkNotNull throws.
                    Intrinsics.checkNotNull(t2);
                    CachedItem cachedItem = (CachedItem) t2;
                    ItemCallback itemCallback3 = CartItemFragment.itemCallback;
                    if (itemCallback3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemCallback");
                        throw null;
                    }
                    itemCallback3.onDone();
                    cartItemFragment5.dismiss();
                    return;
                }
            case 5:
                CartItemFragment cartItemFragment6 = this.fragment;
                int i4 = cartItemFragment6.quantity;
                // Stops at exactly minQuantity. With minimum 1, a quantity of 3 becomes 2 and then
                // 1, after which clicks do nothing. The new value is written into the toggleSwitch
                // text field.
                if (i4 != cartItemFragment6.minQuantity) {
                    int i5 = i4 - 1;
                    cartItemFragment6.quantity = i5;
                    MainContentBinding mainContentBinding5 = cartItemFragment6.binding;
                    if (mainContentBinding5 != null) {
                        ((EditText) mainContentBinding5.toggleSwitch).setText(String.valueOf(i5));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 6:
                CartItemFragment cartItemFragment7 = this.fragment;
                // No upper limit is applied here; each click adds one and refreshes the same
                // field.
                int i6 = cartItemFragment7.quantity + 1;
                cartItemFragment7.quantity = i6;
                MainContentBinding mainContentBinding6 = cartItemFragment7.binding;
                if (mainContentBinding6 != null) {
                    ((EditText) mainContentBinding6.toggleSwitch).setText(String.valueOf(i6));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                // Closes without saving anything.
                this.fragment.dismiss();
                return;
            default:
                CartItemFragment cartItemFragment8 = this.fragment;
                int i7 = PromotionIndexActivity.DEFAULT_MODE;
                Context context4 = cartItemFragment8.requireContext();
                Order order = CartItemFragment.order;
                // order must be set, or checkNotNull throws NullPointerException; item may be null
                // and is passed on as is.
                Intrinsics.checkNotNull(order);
                // Request code 1 identifies this launch when the result comes back to the
                // fragment's onActivityResult.
                cartItemFragment8.startActivityForResult(InstallHelpers.createPromotionIntent(context4, order, CartItemFragment.item), 1);
                return;
        }
    }
}
