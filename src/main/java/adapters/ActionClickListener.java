/*
 * Runs one of many tap actions for lists, settings, cash flow, deliveries, orders and inventory,
 * chosen by the integer type given at construction. Each branch casts owner and target to the
 * types it expects and reads the bound model from a view holder. It then records a selection on an
 * adapter and redraws, passes the model to a callback stored on the adapter, opens a dialog or
 * screen, or writes a preference. State is shared through the objects passed in, such as adapter
 * selection fields, static fields on dialog fragments and stored preferences.
 */
package adapters;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.MultiRoleHandler;

import app.database.ViewHelpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.callbacks.ActionDispatcher;

import app.cashflow.ui.CashFlowViewHolder;

import tormevel.id.android.R;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.baseFragment.CashFlowIndexFragment;
import tormevel.id.android.activities.baseFragment.ReportIndexFragment;
import tormevel.id.android.delivery.DeliveryDetailActivity;
import tormevel.id.android.delivery.DeliveryFragment;
import tormevel.id.android.delivery.add.AddDeliveryPreviewActivity;
import tormevel.id.android.inventory.InventoryDetailActivity;
import tormevel.id.android.members.SearchMemberActivity;
import tormevel.id.android.order.PrintItemsActivity;
import tormevel.id.android.rooms.RoomsFragment;
import tormevel.id.android.settings.display.SecondaryDisplayActivity;
import tormevel.id.android.settings.orders.SequenceNumberSettingsActivity;
import tormevel.id.android.settings.terminal.EditCashPositionActivity;

import transport.channel.MultiTypeDelegate;

import app.report2.OrderSettingsStore;
import app.report2.OrderSyncManager;
import app.report2.PaymentMethod;
import app.report2.Permission;

import app.ui.binding.FormBinding;
import app.ui.binding.MainContentBinding;

import app.delivery.DeliveryItemViewHolder;

import app.dialogs.CancelDeliveryDialog;
import app.dialogs.EditCashPositionFragment;
import app.dialogs.ExpenseFragment;
import app.dialogs.MemberSelectFragment;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.TableFragment;

import promotion.DiscountAdapter;
import promotion.DiscountViewHolder;

import selection.SelectableItem;
import selection.SelectionCallback;

import app.scroll.ViewClickHolder;
import app.scroll.ButtonHolder;
import app.scroll.LayoutClickHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.listener.RecyclerAdapter;

import app.order.OrderUtils;

import app.handlers.RequestHandler;

import app.model.CartItem;
import app.model.Product2;
import app.model.Payment;
import app.model.ResponseRecord;
import app.model.OrderType;
import app.model.OrderLine;
import app.model.Employee;
import app.model.CacheEntry;
import app.model.OrderStatus;
import app.model.Order;
import app.model.OrderState;
import app.model.DeliveryChannel;
import app.model.Product;
import app.model.Promotion;
import app.model.Document;
import app.model.Cart;
import app.model.Store;
import app.model.TerminalConfig;
import app.model.Receipt;

import app.pos.ServiceFactory;
import app.pos.OrderRepository;

import app.payment.PaymentMethodAdapter;

import app.presenter.Handler2;

import app.redemption.RedeemCallback;
import app.redemption.RedeemFragment;
import app.redemption.RewardViewHolder;
import app.redemption.VoucherViewHolder;

import app.report.OrderIndexCallback;
import app.report.OrderMenuItemClickListener;
import app.report.OrderRefreshCallback;
import app.report.ReportType;

import roomlist.RoomTablesAdapter;

import app.shift.ListAdapter;
import app.shift.CardHolder;

import app.printer2.RoomTable;

import app.concurrent.CallbackDispatcher;

import app.dispatch.AmountBinding;

import app.order.ui.GroupAdapter;
import app.order.ui.GroupViewHolder;

/** Click listener shared by several views; the type selects the action to run. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 28 have their own case, and any other value runs
     * the inventory-confirmation default branch.
     */
    public final int type;
    /**
     * Usually the adapter, fragment, activity or employee that owns the action. Each case casts it
     * to the type it expects, so a type paired with the wrong object throws ClassCastException on
     * the first tap.
     */
    public final Object owner;
    /**
     * Usually the tapped view holder or model item, cast per case like owner. Holders are read at
     * tap time, so a holder rebound to another row reports its current item.
     */
    public final Object target;

    /**
     * Stores the three values without checking them, so a mismatched combination only fails when
     * onClick runs.
     */
    public ActionClickListener(int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Copies the fields into locals and dispatches on type; every branch returns right after its
     * action.
     */
    @Override
    public final void onClick(View view) {
        // Only case 17 sets this, and only after its prefix and length checks pass.
        boolean phoneValid = false;
        Object target = this.target;
        Object owner = this.owner;
        switch (this.type) {
            case 0: {
                // An unset items list throws. An empty list skips the loop and still reaches the
                // completion call.
                ArrayList items = ((ItemListViewHolder) owner).items;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("items");
                    throw null;
                }
                Iterator iterator = items.iterator();
                CartItemAdapter adapter = (CartItemAdapter) target;
                while (iterator.hasNext()) {
                    CartItem item = (CartItem) iterator.next();
                    Context context = view.getContext();
                    // Cancels the redemption for each cart item separately, each call with its own
                    // dispatcher wrapping the adapter.
                    app.promo.PromoRepository.cancelRedemption(item, context, new ActionDispatcher(adapter, 8));
                }
                // onComplete is called right after the loop issues the cancellations; with a null
                // listener the tap does nothing beyond the cancellations.
                Object listener = adapter.listener;
                if (listener != null) {
                    ((ItemCallback) listener).onComplete();
                }
                return;
            }
            case 1: {
                OrderViewHolder holder = (OrderViewHolder) target;
                Order order = holder.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                // The order number goes into the adapter's extra before the redraw, so rebound
                // rows see the new choice. The order is then read from the holder again and passed
                // to the index callback.
                String orderNumber = order.requireOrderNumber();
                MultiViewAdapter adapter = (MultiViewAdapter) owner;
                adapter.extra = orderNumber;
                adapter.notifyDataSetChanged();
                Order selectedOrder = holder.order;
                if (selectedOrder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                ((OrderIndexCallback) adapter.callback).invoke(selectedOrder);
                return;
            }
            case 2: {
                // Cases 2 and 3 only record the chosen delivery type or channel in the adapter's
                // extra and redraw; they fire no callback.
                RecyclerAdapter adapter = (RecyclerAdapter) owner;
                OrderType deliveryType = (OrderType) target;
                adapter.extra = deliveryType;
                adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                RecyclerAdapter adapter = (RecyclerAdapter) owner;
                DeliveryChannel status = (DeliveryChannel) target;
                adapter.extra = status;
                adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                OrderItemAdapter adapter = (OrderItemAdapter) owner;
                // Printing needs at least one selected row. A null or empty list, or a list with
                // no selected row, shows the same toast and returns.
                ArrayList items = adapter.items;
                PrintItemsActivity activity = (PrintItemsActivity) target;
                if (items != null && !items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    // Scans until the first selected row. For example, rows [unselected, selected]
                    // stop at the second row and go on to the launch, while [unselected,
                    // unselected] use up the iterator and show the toast.
                    do {
                        if (!iterator.hasNext()) {
                            Toast.makeText(activity, "Please select items first", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } while (!((OrderItemRow) iterator.next()).selected);
                    // The print job runs in the activity's lifecycle scope, so it is cancelled if
                    // the activity is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PrintItemsJob(activity, adapter).execute(continuation));
                    return;
                }
                Toast.makeText(activity, "Please select items first", Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                // Cases 5 and 6 pass the holder's bound item to a Function1 kept on the adapter:
                // in extra for case 5 and in callback for case 6.
                Function1 callback = (Function1) ((RecyclerAdapter) owner).extra;
                CartItem item = ((ItemViewHolder2) target).item;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                callback.invoke(item);
                return;
            }
            case 6: {
                Function1 callback = (Function1) ((MultiViewAdapter) owner).callback;
                Product variant = ((app.order.ui.ItemViewHolder) target).item;
                if (variant == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("variant");
                    throw null;
                }
                callback.invoke(variant);
                return;
            }
            case 7: {
                GroupViewHolder holder = (GroupViewHolder) target;
                Store group = holder.group;
                if (group == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("group");
                    throw null;
                }
                // The selected group id is set before the listener call and the redraw, so both
                // see the new selection.
                int groupId = group.getStoreId();
                GroupAdapter adapter = (GroupAdapter) owner;
                adapter.selectedGroupId = groupId;
                Store selectedGroup = holder.group;
                if (selectedGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("group");
                    throw null;
                }
                adapter.listener.onGroupSelected(selectedGroup);
                adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                Order order = (Order) target;
                MultiViewAdapter adapter = (MultiViewAdapter) owner;
                // The selection is recorded on the adapter before the dispatcher runs.
                adapter.selection = order;
                ((ActionDispatcher) adapter.callback).invoke(order);
                return;
            }
            case 9:
                ((PaymentMethodAdapter) owner).callback.onPaymentMethodChosen((PaymentMethod) target);
                return;
            case 10: {
                // A missing discount callback makes the tap do nothing. When a callback is
                // present, an unbound holder still throws.
                Function1 callback = ((DiscountAdapter) owner).onDiscountClick;
                if (callback != null) {
                    OrderLine discount = ((DiscountViewHolder) target).discount;
                    if (discount == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("discount");
                        throw null;
                    }
                    callback.invoke(discount);
                }
                return;
            }
            case 11: {
                // Reward taps here and voucher taps in case 12 pass the bound document or receipt
                // to the callback kept in the adapter's extra.
                ActionDispatcher callback = (ActionDispatcher) ((RecyclerAdapter) owner).extra;
                Document reward = ((RewardViewHolder) target).reward;
                if (reward == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reward");
                    throw null;
                }
                callback.invoke(reward);
                return;
            }
            case 12: {
                RedeemCallback callback = (RedeemCallback) ((RecyclerAdapter) owner).extra;
                Receipt voucher = ((VoucherViewHolder) target).voucher;
                if (voucher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("voucher");
                    throw null;
                }
                callback.invoke(voucher);
                return;
            }
            case 13:
                ((RedeemFragment) owner).applyPromotion((Receipt) target);
                return;
            case 14: {
                SelectionCallback adapter = (SelectionCallback) owner;
                SelectableItem item = (SelectableItem) target;
                SecondaryDisplayActivity activity = adapter.activity;
                OrderSettingsStore settings = activity.settings;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // Reads the stored display id, which defaults to 0 when none is saved. For
                // example, stored 3 and tapped 3 saves Integer.MAX_VALUE, while tapped 5 saves 5.
                int currentDisplayId = settings.preferences.sharedPreferences.getInt("secondaryDisplayID", 0);
                OrderSettingsStore settingsStore = activity.settings;
                if (settingsStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                int displayId = item.displayId;
                // Choosing the current display again clears the selection.
                int newDisplayId = currentDisplayId == displayId ? Integer.MAX_VALUE : displayId;
                settingsStore.preferences.putInt(newDisplayId, "secondaryDisplayID");
                // Redraws the display list so the new choice shows.
                activity.updateDisplays();
                return;
            }
            case 15: {
                SequenceNumberSettingsActivity activity = (SequenceNumberSettingsActivity) owner;
                FormBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Saves the field text exactly as typed, without trimming, then shows the toast
                // and closes the screen.
                String prefix = binding.inputField.getText().toString();
                OrderSettingsStore settings = (OrderSettingsStore) target;
                settings.preferences.putString("sequenceNumberPrefix", prefix);
                Toast.makeText(activity, "Successfully saved " + prefix + " as prefix for sequence number", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            case 16: {
                Employee employee = (Employee) owner;
                // A null employee throws NullPointerException here, before any permission check.
                Intrinsics.checkNotNull(employee);
                boolean allowed = employee.hasPermission(Permission.CASH_FLOW_ADJUST_CASH_POSITION);
                EditCashPositionActivity activity = (EditCashPositionActivity) target;
                if (!allowed) {
                    Toast.makeText(activity, "Employee has no permission to adjust cash position", Toast.LENGTH_SHORT).show();
                } else {
                    TerminalConfig terminal = activity.terminal;
                    if (terminal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("terminal");
                        throw null;
                    }
                    CallbackDispatcher callback = new CallbackDispatcher(activity, 24);
                    EditCashPositionFragment dialog = new EditCashPositionFragment();
                    // The dialog's inputs are passed through static fields on the fragment class.
                    // They must be set before show, and they are shared by every instance.
                    EditCashPositionFragment.cashPosition = terminal.cashPosition;
                    EditCashPositionFragment.responseListener = callback;
                    // Because the dialog is not cancelable, back presses and outside taps do not
                    // dismiss it.
                    dialog.setCancelable(false);
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                    dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                }
                return;
            }
            case 17: {
                CacheEntry member = ((ViewClickHolder) target).item;
                if (member == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("member");
                    throw null;
                }
                MultiViewAdapter adapter = (MultiViewAdapter) owner;
                // A code of 0 takes the typed-phone path; any other value is handled as an
                // existing member record.
                int codeLength = member.code;
                Order order = (Order) adapter.extra;
                Activity activity = (SearchMemberActivity) adapter.selection;
                ServiceFactory buttonListener;
                AlertDialog.Builder builder;
                if (codeLength == 0) {
                    String phone = member.getPhone();
                    // A typed number must start with 0 or 62, be 10 to 13 characters long and
                    // match Patterns.PHONE. For example, a 12-character number starting with 0
                    // reaches the pattern check, while a 7-character one fails on length.
                    if (StringsKt.startsWith(phone, "0", false) || StringsKt.startsWith(phone, "62", false)) {
                        int phoneLength = phone.length();
                        if (10 <= phoneLength && phoneLength < 14) {
                            phoneValid = Patterns.PHONE.matcher(phone).matches();
                        }
                    }
                    // An invalid number shows an alert with an OK button and leaves the screen
                    // open with the order unchanged.
                    if (!phoneValid) {
                        buttonListener = new ServiceFactory(6);
                        builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                        builder.setMessage("Cannot proceed, please input the valid mobile phone member.");
                        ViewHelpers.showPositive(buttonListener, builder, "OK");
                        return;
                    }
                    // The typed number is attached to the order as a new entry whose notes hold
                    // the phone.
                    CacheEntry phoneMember = new CacheEntry();
                    phoneMember.notes = phone;
                    order.setMember(activity, phoneMember);
                } else {
                    // A stored member must have a non-empty phone before it can be set on the
                    // order.
                    if (member.getPhone().length() == 0) {
                        buttonListener = new ServiceFactory(6);
                        builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                        builder.setMessage("Unable to process members without mobile number");
                        ViewHelpers.showPositive(buttonListener, builder, "OK");
                        return;
                    }
                    order.setMember(activity, member);
                }
                // Both successful paths sync the order and then close the search screen.
                new OrderSyncManager(activity).syncOrder(order);
                activity.finish();
                return;
            }
            case 18: {
                // Type 18 reads its Function1 from items, not extra, unlike the other
                // RecyclerAdapter cases: the promotion adapter (mode 8) keeps its callback there.
                Function1 callback = (Function1) ((RecyclerAdapter) owner).items;
                Promotion promotion = ((ButtonHolder) target).item;
                if (promotion == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promotion");
                    throw null;
                }
                callback.invoke(promotion);
                return;
            }
            case 19: {
                ActionDispatcher callback = (ActionDispatcher) ((RecyclerAdapter) owner).extra;
                Product2 store = ((LayoutClickHolder) target).item;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                // Passes only the item's required code to the dispatcher, not the item itself.
                callback.invoke(store.getRequiredCode());
                return;
            }
            case 20: {
                CardHolder holder = (CardHolder) target;
                Cart shift = holder.item;
                if (shift == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shift");
                    throw null;
                }
                // Follows the same order as case 1: the shift code becomes the adapter's selected
                // id, the rows redraw, then the host dispatcher receives the shift.
                String code = shift.getRequiredCode();
                ListAdapter adapter = (ListAdapter) owner;
                adapter.selectedId = code;
                adapter.notifyDataSetChanged();
                Cart selectedShift = holder.item;
                if (selectedShift == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shift");
                    throw null;
                }
                ((ActionDispatcher) adapter.host).invoke(selectedShift);
                return;
            }
            case 21: {
                Employee employee = (Employee) owner;
                Intrinsics.checkNotNull(employee);
                // Uses the same permission gate as case 16. The dialog callback is passed through
                // a static field, and the dialog is shown from the parent fragment manager.
                boolean allowed = employee.hasPermission(Permission.CASH_FLOW_ADD_EXPENSE);
                CashFlowIndexFragment fragment = (CashFlowIndexFragment) target;
                if (!allowed) {
                    Toast.makeText(fragment.requireContext(), "Employee has no permission to add expense", Toast.LENGTH_SHORT).show();

                } else {
                    CallbackDispatcher callback = new CallbackDispatcher(fragment, 28);
                    ExpenseFragment dialog = new ExpenseFragment();
                    ExpenseFragment.callback = callback;
                    dialog.setCancelable(false);
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                    dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                }
                return;
            }
            case 22: {
                NavController navController = FragmentKt.findNavController((ReportIndexFragment) owner);
                Pair[] arguments = new Pair[1];
                // The report type is sent as its enum ordinal under the key type. The destination
                // must map the same ordinal back, so reordering ReportType changes which report
                // opens.
                Integer reportType = ((ReportType) target).ordinal();
                arguments[0] = new Pair("type", reportType);
                navController.navigate(2131363014, BundleKt.bundleOf(arguments));
                return;
            }
            case 23: {
                CashFlowViewHolder holder = (CashFlowViewHolder) target;
                Payment cashFlow = holder.cashFlowItem;
                if (cashFlow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cashFlow");
                    throw null;
                }
                // Mirrors case 20, with the cash-flow number as the selected id.
                String code = cashFlow.requireNumber();
                ListAdapter adapter = (ListAdapter) owner;
                adapter.selectedId = code;
                adapter.notifyDataSetChanged();
                Payment selectedCashFlow = holder.cashFlowItem;
                if (selectedCashFlow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cashFlow");
                    throw null;
                }
                ((ActionDispatcher) adapter.host).invoke(selectedCashFlow);

                return;
            }
            case 24: {
                // The adapter's listener must be set and be a RoomsFragment, and its context must
                // be a MainActivity for the occupied-table path.
                RoomsFragment listener = (RoomsFragment) ((RoomTablesAdapter) owner).listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                RoomTable table = (RoomTable) target;
                // A free table opens the table dialog. An occupied table looks up its OPEN order
                // by table number and opens it, and nothing happens when no order is found.
                if (table.isTableNumberFree()) {
                    TableFragment dialog = new TableFragment();
                    dialog.roomTable = table;
                    dialog.show(listener.getChildFragmentManager(), dialog.getTag());
                } else {
                    List activeStatuses = Order.activeStatuses;
                    OrderStatus state = OrderStatus.OPEN;
                    Order order = OrderUtils.findOrderByTable(table.number, state);
                    if (order != null) {
                        ((MainActivity) listener.requireContext()).openOrder(order);
                    }
                }
                return;
            }
            case 25: {
                RecyclerAdapter adapter = (RecyclerAdapter) owner;
                // The adapter's extra must hold a Context. The detail screen receives only the
                // delivery code, under the key code.
                Context context = (Context) adapter.extra;
                Intent intent = new Intent(context, DeliveryDetailActivity.class);
                ResponseRecord delivery = ((DeliveryItemViewHolder) target).selectedItem;
                if (delivery == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("delivery");
                    throw null;
                }
                intent.putExtra("code", delivery.requireCode());
                ((Context) adapter.extra).startActivity(intent);
                return;
            }
            case 26: {
                DeliveryFragment fragment = (DeliveryFragment) owner;
                Context context = fragment.requireContext();
                AmountBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The popup is anchored to the binding's backButton view. Its item taps go to a
                // listener that holds the employee and the fragment.
                ImageView menuButton = (ImageView) binding.backButton;
                PopupMenu menu = new PopupMenu(context, menuButton);
                menu.inflate(R.menu.menu_delivery_index);
                Employee employee = (Employee) target;
                menu.setOnMenuItemClickListener(new OrderMenuItemClickListener(2, employee, fragment));
                menu.show();
                return;
            }
            case 27: {
                // Asks for confirmation before delivering. The confirm action, built from the
                // activity and the string target, is given to the dialog as its presenter.
                RequestHandler message = new RequestHandler("Are you sure you want to deliver these inventories?", "");
                String argument = (String) target;
                AddDeliveryPreviewActivity activity = (AddDeliveryPreviewActivity) owner;
                MultiRoleHandler action = new MultiRoleHandler(12, activity, argument);
                CancelDeliveryDialog dialog = new CancelDeliveryDialog();
                dialog.highlighted = false;
                dialog.content = message;
                dialog.presenter = action;
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                dialog.setCancelable(false);
                dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                return;
            }
            case 28: {
                MemberSelectFragment fragment = (MemberSelectFragment) owner;
                // Creates a new dine-in order from the fragment's view model, attaches the tapped
                // member, then navigates with the order number under order_number.
                Order order = ((OrderRepository) fragment.viewModel$delegate.getValue()).newOrder(OrderType.DINE_IN);
                order.setMember(fragment.requireContext(), (app.model.CacheEntry) target);
                OrderRefreshCallback callback = fragment.presenter;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                NavController navController = FragmentKt.findNavController(callback.fragment);
                Pair[] arguments = new Pair[1];
                String orderNumber = order.requireOrderNumber();
                arguments[0] = new Pair("order_number", orderNumber);
                navController.navigate(2131362718, BundleKt.bundleOf(arguments));
                return;
            }
            // Handles every type not listed above. It dismisses the notes dialog, then reports
            // stock availability for the inventory screen held in the dialog's static binding.
            default: {
                ((ConfirmDialogFragment) owner).dismiss();
                MultiTypeDelegate responseListener = ConfirmDialogFragment.binding;
                if (responseListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("responseListener");
                    throw null;
                }
                // The notes text comes from the EditText held by the target's delegate.
                String notes = ((EditText) ((MultiTypeDelegate) target).delegate).getText().toString();
                InventoryDetailActivity activity = (InventoryDetailActivity) responseListener.delegate;
                Dialog loadingDialog = activity.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                // The loading dialog is shown before the request is posted.
                loadingDialog.show();
                Handler2 presenter = activity.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryPresenter");
                    throw null;
                }
                Product variant = activity.getVariant();
                MainContentBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Availability is sent as the inverse of the toggle switch's checked state,
                // together with a null third argument, an empty list and the notes.
                presenter.postStockAvailability(variant, !((SwitchCompat) binding.toggleSwitch).isChecked(), null, CollectionsKt.emptyList(), notes);
                return;
            }
        }
    }
}
