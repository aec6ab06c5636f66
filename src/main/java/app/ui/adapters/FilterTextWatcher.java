/*
 * Sends each text change in a search or input field to the screen object held in target, with mode
 * choosing that object's type: modes 0 to 12 each cast target to one type, and any other value is
 * treated as an inventory request screen. Most branches pass the current text to the target's
 * filter or load method and then notify the list's RecyclerView adapter so the rows redraw. Mode 8
 * does nothing while the text changes and instead reformats the field in afterTextChanged as a
 * grouped decimal number. Modes 8 and 10 remove this watcher while they rewrite or read the field
 * and then add it back.
 */
package app.ui.adapters;

import app.dispatch.AmountBinding;

import adapters.SearchProductViews;

import app.views.MenuTarget;

import app.order.ui.PromotionFragment;

import kotlin.text.StringsKt;


import app.report2.AppUtils2;

import app.report2.HttpClients;

import app.sync.TaskDispatcher;

import app.ui.binding.SwipeListBinding;

import app.ui.binding.MainContentBinding;

import app.dialogs.CartItemFragment;


import utils.FileUtils;

import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.activities.StoreIndexActivity;
import tormevel.id.android.activities.baseFragment.OrderIndexFragment;
import tormevel.id.android.delivery.DeliveryFragment;
import tormevel.id.android.inventory.InventoryAvailabilityActivity;
import tormevel.id.android.inventory.InventoryIndexFragment;
import tormevel.id.android.inventory.request.InventoryRequestIndexActivity;
import tormevel.id.android.material.MaterialIndexFragment;
import tormevel.id.android.members.SearchMemberActivity;
import tormevel.id.android.order.SearchProductActivity;
import tormevel.id.android.promotion.PromotionIndexActivity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class FilterTextWatcher implements TextWatcher {
    public final int mode;         // selects the branch matching the target's type
    /**
     * Cast to a different class in each branch, so it must match mode; a mismatched pair throws
     * ClassCastException on the first text change.
     */
    public final Object target;

    /**
     * The caller is responsible for registering this watcher on the field whose edits should drive
     * the target.
     */
    public FilterTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The charSequence argument holds the field's whole current text, not just the edited span, so
     * every branch filters on the full query.
     */
    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        switch (mode) {
            case 0: {
                final MaterialIndexFragment t = (MaterialIndexFragment) target;
                final String query = charSequence.toString();
                t.filterMaterials(query);

                MenuTarget binding = t.binding;
                RecyclerView rv = (RecyclerView) binding.second;

                // The adapter may be null if the list has not been given one yet, so the refresh
                // is skipped instead of failing.
                RecyclerView.Adapter<?> adapter = rv.getAdapter();
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                final SearchMemberActivity t = (SearchMemberActivity) target;
                // Suggestions are only requested from three characters on; shorter text, including
                // empty text after deleting, clears the list instead.
                if (charSequence.length() > 2) {
                    final String query = charSequence.toString();

                    JSONObject postParams = new JSONObject();
                    try {
                        postParams.put("query", query);

                        SharedPreferences sharedPrefs = t.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        sharedPrefs.edit();
                        // The merchant ID is read as a string from the private "preferences" store
                        // and parsed with Integer.valueOf, so the stored value must be an integer
                        // string or a NumberFormatException escapes this callback.
                        String merchantId = sharedPrefs.getString("stampsMerchantID", "");
                        postParams.put("merchant", Integer.valueOf(merchantId));
                    } catch (JSONException e) {
                        // Rethrows the JSONException unchecked, because TextWatcher methods cannot
                        // declare checked exceptions.
                        throw sneakyThrow(e);
                    }

                    OkHttpClient client = HttpClients.client;
                    // The search request is posted to "memberships/suggestions" with the query and
                    // merchant, and the JSON reply goes to a TaskDispatcher built with the
                    // activity and mode 3.
                    AppUtils2.postStampsRequest(t, "memberships/suggestions", postParams).getAsJSONObject(new TaskDispatcher(t, 3));
                } else {
                    // Clearing the member list and notifying the adapter empties the visible
                    // results, and the info text is hidden as well.
                    t.members.clear();
                    AmountBinding binding = t.binding;
                    RecyclerView rv = (RecyclerView) binding.recyclerView;
                    RecyclerView.Adapter<?> adapter = rv.getAdapter();
                    if (adapter != null) adapter.notifyDataSetChanged();

                    ((TextView) t.binding.infoText).setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                final SearchProductActivity t = (SearchProductActivity) target;
                int length = charSequence.toString().length();
                // Empty text is still sent to searchProducts as "", so clearing the field reruns
                // the search rather than leaving stale results.
                if (length > 0) {
                    t.searchProducts(charSequence.toString());
                } else {
                    int defaultIndex = SearchProductActivity.DEFAULT_INDEX;
                    t.searchProducts("");
                }

                SearchProductViews combinedBinding = t.combinedBinding;
                RecyclerView rv = combinedBinding.recyclerProduct;
                RecyclerView.Adapter<?> adapter = rv.getAdapter();
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                final PromotionFragment t = (PromotionFragment) target;
                final String query = charSequence.toString();
                t.filterPromotions(query);

                SwipeListBinding binding = t.binding;
                RecyclerView rv = binding.listView;

                RecyclerView.Adapter<?> adapter = rv.getAdapter();
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            }
            case 4: {
                final PromotionIndexActivity t = (PromotionIndexActivity) target;
                final String query = charSequence.toString();
                t.filterPromotions(query);

                SwipeListBinding binding = t.binding;
                RecyclerView rv = binding.listView;

                RecyclerView.Adapter<?> adapter = rv.getAdapter();
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                final ProductIndexActivity t = (ProductIndexActivity) target;
                final String query = charSequence.toString();
                t.filterVariants(query);

                tormevel.id.android.databinding.ListBinding binding = t.binding;
                RecyclerView rv = binding.productList;

                RecyclerView.Adapter<?> adapter = rv.getAdapter();
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            }
            // Only the filter call is made here; any list refresh for stores, and for orders
            // below, is left to the target's own method.
            case 6: {
                final StoreIndexActivity t = (StoreIndexActivity) target;
                t.filterStores(charSequence.toString());
                break;
            }
            case 7: {
                final OrderIndexFragment t = (OrderIndexFragment) target;
                t.loadOrders(charSequence.toString());
                break;
            }
            case 8: {
                // formatting is done in afterTextChanged
                break;
            }
            case 9: {
                final DeliveryFragment t = (DeliveryFragment) target;
                final String query = charSequence.toString();
                t.loadDeliveries(query);

                AmountBinding binding = t.binding;
                RecyclerView rv = (RecyclerView) binding.recyclerView;
                RecyclerView.Adapter<?> adapter = rv.getAdapter();
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            }
            case 10: {
                // The quantity field is detached first so that any text change made while the
                // quantity and totals are updated does not re-enter this branch; it is reattached
                // at the end.
                final CartItemFragment t = (CartItemFragment) target;
                MainContentBinding ib = t.binding;
                EditText et = (EditText) ib.toggleSwitch;
                et.removeTextChangedListener(this);

                ib = t.binding;
                int textLength = ((EditText) ib.toggleSwitch).getText().toString().length();
                if (textLength > 0) {
                    ib = t.binding;
                    // Non-empty text must parse as an int, e.g. "12" sets quantity to 12; an empty
                    // field sets quantity to 0.
                    t.quantity = Integer.parseInt(((EditText) ib.toggleSwitch).getText().toString());

                    ib = t.binding;
                    EditText qtyEt = (EditText) ib.toggleSwitch;
                    // Moves the cursor to the end of the quantity text after each edit.
                    qtyEt.setSelection(qtyEt.getText().length());
                } else {
                    t.quantity = 0;
                }

                // Totals and tint are refreshed for every change, including when the field is
                // emptied to quantity 0.
                t.updateTotal();
                t.updateQuantityTint();

                ib = t.binding;
                et = (EditText) ib.toggleSwitch;
                et.addTextChangedListener(this);
                break;
            }
            case 11: {
                final InventoryAvailabilityActivity t = (InventoryAvailabilityActivity) target;
                // The availability adapter filters itself against the full inventory list, so no
                // separate notify is done here.
                ItemAdapter adp = t.inventoryAvailabilityAdapter;

                ArrayList list = t.inventoryItems;
                adp.filter(charSequence.toString(), list);
                break;
            }
            case 12: {
                final InventoryIndexFragment t = (InventoryIndexFragment) target;
                final String query = charSequence.toString();
                t.filterVariants(query);

                FileUtils binding = t.binding;
                RecyclerView rv = (RecyclerView) binding.recyclerView;
                RecyclerView.Adapter<?> adapter = rv.getAdapter();
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            }
            // Any mode outside 0 to 12 lands here, so a wrong mode value shows up as a
            // ClassCastException rather than being ignored.
            default: {
                final InventoryRequestIndexActivity t = (InventoryRequestIndexActivity) target;
                t.filterRequests(charSequence.toString());
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only mode 8 acts after the change; in that mode target is the EditText being formatted.
        if (mode == 8) {
            // Empty text is left as it is, so the field can be cleared.
            if (!editable.toString().equals("")) {
                boolean containsDot = StringsKt.startsWith(editable, ".", false);
                final EditText editText = (EditText) target;

                // Text starting with "." is cleared, and so is text starting with "0" unless it
                // starts with "0."; for example "05" and "0" are both wiped, while "0.5" goes on
                // to be formatted.
                if (containsDot) {
                    editText.setText("");
                } else if (StringsKt.startsWith(editable, "0", false) && !StringsKt.startsWith(editable, "0.", false)) {
                    editText.setText("");
                } else {
                    // detach while rewriting the text so this watcher is not re-entered
                    editText.removeTextChangedListener(this);

                    // Grouping commas added by an earlier pass are stripped before parsing, e.g.
                    // "1,2345" becomes "12345".
                    String cleanString = StringsKt.replace(editable.toString(), ",", "", false);
                    Double parsed = Double.parseDouble(cleanString);

                    // Locale.US symbols fix "," as the grouping mark and "." as the decimal mark,
                    // with at most two decimals; for example 1234567.891 formats as
                    // "1,234,567.89".
                    DecimalFormat formatter = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
                    String formattedString = formatter.format(parsed);

                    editText.setText(formattedString);
                    // setText puts the cursor at the start, so it is moved back to the end of the
                    // formatted text.
                    editText.setSelection(editText.getText().length());

                    editText.addTextChangedListener(this);
                }
            }
        }
    }

    private void handleChange(int textStart, int beforeCount, int afterCount, CharSequence filterString) {
    }

    private void handleEditable(Editable s) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable passes through unchecked; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
