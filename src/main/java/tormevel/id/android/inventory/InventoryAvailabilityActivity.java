/*
 * Shows stock availability for one variant. After checking every required view, it posts
 * {"variant": code} to "inventories/check-stock" and hands the response to a TaggedDispatcher
 * wrapping the presenter. As an InventoryLoadCallback, this activity receives the outcome.
 * onItemsLoaded stores the list, passes it to the adapter with an empty filter string and
 * dismisses the loading dialog, while onServerError shows an error dialog before dismissing it.
 * Typing in the search field goes to a FilterTextWatcher, and taps on the back icon go to a
 * DispatchClickListener.
 */
package tormevel.id.android.inventory;

import app.ui.adapters.FilterTextWatcher;
import app.ui.adapters.ItemAdapter;

import tormevel.id.android.R;
import views.ViewFinder;

import app.handlers.OrderHandler;

import app.cache.disk.TaggedDispatcher;

import app.report2.HttpClientHolder;
import app.report2.ErrorDialogs;
import app.report2.AppUtils2;

import app.presenter.Handler2;

import app.pos.ServiceFactory;

import app.dialogs.DispatchClickListener;
import app.dialogs.LoadingDialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.AutoLockActivity;

import com.androidnetworking.error.ANError;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.InventoryLoadCallback;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class InventoryAvailabilityActivity extends AutoLockActivity implements InventoryLoadCallback {

    public OrderHandler binding;
    public ItemAdapter inventoryAvailabilityAdapter;
    public Handler2 inventoryAvailabilityPresenter;
    public LoadingDialog2 loadingDialog;

    /**
     * onItemsLoaded replaces this list as a whole; the adapter is constructed with the initial
     * empty list.
     */
    public ArrayList inventoryItems = new ArrayList();

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_inventory_availability, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = 2131361963;
        // missingId is set before each lookup, so the exception at the end names the first view
        // that was not found.
        ImageView backView = (ImageView) ViewFinder.find(root, 2131361963);
        if (backView != null) {
            missingId = 2131362990;
            RecyclerView listView = (RecyclerView) ViewFinder.find(root, 2131362990);
            if (listView != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                missingId = 2131363068;
                EditText searchText = (EditText) ViewFinder.find(root, 2131363068);
                if (searchText != null) {
                    missingId = 2131363092;
                    if (ViewFinder.find(root, 2131363092) != null) {
                        missingId = 2131363351;
                        if ((TextView) ViewFinder.find(root, 2131363351) != null) {
                            missingId = 2131363360;
                            if ((RelativeLayout) ViewFinder.find(root, 2131363360) != null) {
                                // OrderHandler keeps the back icon, list and search field as
                                // firstView, secondView and thirdView, which is why they are cast
                                // back to their types below.
                                binding = new OrderHandler(rootLayout, backView, listView, searchText, 23);
                                setContentView(rootLayout);

                                inventoryAvailabilityPresenter = new Handler2(this, this);
                                loadingDialog = new LoadingDialog2(this);

                                inventoryAvailabilityAdapter = new ItemAdapter(this, inventoryItems);

                                ((ImageView) binding.firstView).setOnClickListener(new DispatchClickListener(this, 3));

                                ((EditText) binding.thirdView).addTextChangedListener(new FilterTextWatcher(this, 11));

                                String variantCode = getIntent().getStringExtra("variantCode");
                                // A missing extra is sent as an empty string instead of null.
                                if (variantCode == null) variantCode = "";

                                JSONObject requestBody = new JSONObject();
                                try {
                                    requestBody.put("variant", variantCode);
                                } catch (JSONException e) {
                                    // Rethrown unchecked because onCreate cannot declare the
                                    // checked JSONException.
                                    throw sneakyThrow(e);
                                }
                                OkHttpClient client = HttpClientHolder.client;
                                // The request starts before the adapter is attached to the list;
                                // its outcome arrives later through the callback methods below.
                                AppUtils2.post((AutoLockActivity) inventoryAvailabilityPresenter.primary, "inventories/check-stock", requestBody)
                                        .getAsJSONObject(new TaggedDispatcher(inventoryAvailabilityPresenter, 15));

                                ((RecyclerView) binding.secondView).setAdapter(inventoryAvailabilityAdapter);
                                ((RecyclerView) binding.secondView).setFocusable(false);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onLoadStarted() {}

    @Override
    public void onItemsLoaded(ArrayList items) {
        // The field now points at the loaded list, and filter receives an empty query together
        // with that list.
        inventoryItems = items;
        inventoryAvailabilityAdapter.filter("", items);
        loadingDialog.dismissIfShowing();
    }

    /**
     * Empty results, plain errors and network errors do nothing here, so the loading dialog is
     * left as it is on those paths.
     */
    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(ANError anError) {
    }

    @Override
    public void onServerError(ANError anError) {
        // The error dialog is shown first, then the loading dialog is dismissed.
        ErrorDialogs.show(this, anError, new ServiceFactory(6));
        loadingDialog.dismissIfShowing();
    }

    @Override
    public void onNetworkError(ANError anError) {
    }

    // rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this simply throws thrown; the declared
        // RuntimeException return lets callers write throw sneakyThrow(e) so the compiler sees the
        // path end.
        throw (T) thrown;
    }
}
