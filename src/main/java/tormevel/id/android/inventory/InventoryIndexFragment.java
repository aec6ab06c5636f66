/*
 * Shows the stored products as an inventory list that can be filtered by text, refreshed by
 * swiping, or synced again on resume once enough time has passed. onCreateView inflates the layout
 * and collects the needed views into the binding holder, and onViewCreated then attaches listeners
 * and a DeliveryItemAdapter to those views. onResume either launches the sync coroutine through
 * startSync or calls filterVariants, which queries the products and refills the adapter's list in
 * place. The binding, inventoryAdapter and realm fields are shared state, so onCreateView and
 * onViewCreated must run before filterVariants.
 */
package tormevel.id.android.inventory;

import app.adapter.InventoryMenuClickListener;
import app.adapter.InventoryRefreshListener;
import app.adapter.SyncInventoriesCoroutine;

import app.callbacks.ActionDispatcher;

import app.delivery.DeliveryItemAdapter;

import app.dialogs.LoadingDialog2;

import kotlin.jvm.internal.Intrinsics;

import app.model.Product;
import app.model.ProductHelper;

import app.ui.adapters.EditorActionHandler;
import app.ui.adapters.FilterTextWatcher;

import io.realm.Realm;
import io.realm.RealmQuery;

import androidx.viewbinding.ViewBindings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;

import tormevel.id.android.R;
import utils.FileUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;


public final class InventoryIndexFragment extends Fragment {
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created, and registering later throws.
     */
    public final ActivityResultLauncher resultLauncher;
    public FileUtils binding;
    public DeliveryItemAdapter inventoryAdapter;
    /**
     * Holds the most recent query result, and filterVariants reads its size to choose between the
     * list and the empty state.
     */
    public RealmResults variantResults;
    public LoadingDialog2 loadingDialog;
    /**
     * Opened only by the empty-filter branch of filterVariants, reused on later calls, and closed
     * and cleared in onDestroy.
     */
    private Realm realm;

    public InventoryIndexFragment() {
        var productList = new ArrayList<Product>();
        // The launcher's result callback uses the same InventoryRefreshListener class that
        // onViewCreated attaches to the swipe-refresh layout.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new InventoryRefreshListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_inventory_index, container, false);
        int missingId;
        // Looks up every required view; the first one missing ends the block with its id.
        findViews: {
            missingId = 2131362250;
            ImageView back = (ImageView) ViewBindings.findChildViewById(view, 2131362250);
            if (back == null) break findViews;
            missingId = 2131362311;
            RelativeLayout empty = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362311);
            if (empty == null) break findViews;
            missingId = 2131362406;
            if (ViewBindings.findChildViewById(view, 2131362406) == null) break findViews;
            missingId = 2131362463;
            if (ViewBindings.findChildViewById(view, 2131362463) == null) break findViews;
            missingId = 2131362519;
            if (ViewBindings.findChildViewById(view, 2131362519) == null) break findViews;
            missingId = 2131362577;
            if (ViewBindings.findChildViewById(view, 2131362577) == null) break findViews;
            missingId = 2131362647;
            if (ViewBindings.findChildViewById(view, 2131362647) == null) break findViews;
            missingId = 2131362716;
            TextView barcodeScan = (TextView) ViewBindings.findChildViewById(view, 2131362716);
            if (barcodeScan == null) break findViews;
            missingId = 2131362719;
            if (ViewBindings.findChildViewById(view, 2131362719) == null) break findViews;
            missingId = 2131362990;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362990);
            if (recyclerView == null) break findViews;
            // The cast assumes the inflated layout's root is a ConstraintLayout, and that root is
            // what this method returns.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = 2131363068;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131363068);
            if (editText == null) break findViews;
            missingId = 2131363070;
            if (ViewBindings.findChildViewById(view, 2131363070) == null) break findViews;
            missingId = 2131363093;
            if (ViewBindings.findChildViewById(view, 2131363093) == null) break findViews;
            missingId = 2131363250;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363250);
            if (swipeRefreshLayout == null) break findViews;
            missingId = 2131363448;
            TextView message = (TextView) ViewBindings.findChildViewById(view, 2131363448);
            if (message == null) break findViews;
            // binding is set only once every view was found. onViewCreated and filterVariants dereference it,
            // so they rely on onCreateView having returned normally.
            binding = new FileUtils(root, back, empty, barcodeScan, recyclerView, editText, swipeRefreshLayout,
                    message);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // The failing id is turned into its resource name for the message, so a layout mismatch
        // fails at once instead of leaving binding unset for later callers.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Syncs again when the last inventory sync is more than 15 minutes old, else shows the stored variants.
    @Override
    public void onResume() {
        super.onResume();
        Context context = requireContext();
        Calendar c = Calendar.getInstance();
        SharedPreferences preference = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        var editor = preference.edit();
        // A missing key reads as 0, so the threshold falls fifteen minutes after the epoch and the
        // first resume always starts a sync.
        c.setTimeInMillis(preference.getLong("syncInventory", 0L));
        c.add(Calendar.MINUTE, 15);
        Date date = new Date();
        // For example, a last sync at 10:00 moves the threshold to 10:15, so resuming at 10:20
        // syncs, while resuming at 10:10 only reloads the stored list.
        if (date.after(c.getTime())) {
            startSync();
        } else {
            filterVariants("");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        var context = requireContext();
        loadingDialog = new LoadingDialog2(context);
        binding.editText.setOnEditorActionListener(new EditorActionHandler(11));
        binding.editText.addTextChangedListener(new FilterTextWatcher(this, 12));
        // The barcode and back buttons use the same listener class and differ only in the integer
        // passed with the fragment.
        binding.barcodeScan.setOnClickListener(new InventoryMenuClickListener(this, 0));
        binding.back.setOnClickListener(new InventoryMenuClickListener(this, 1));
        // The adapter starts with an empty list, and filterVariants later clears and refills that
        // same deliveryItems list.
        DeliveryItemAdapter adapter = new DeliveryItemAdapter(new ArrayList<>(), null, new ActionDispatcher(this, 25));
        inventoryAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        InventoryRefreshListener listener = new InventoryRefreshListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * An empty filter lists all active products, and any other text goes through
     * ProductHelper.search. This method needs inventoryAdapter and binding, so it must run only
     * after onViewCreated has set them.
     */
    public void filterVariants(String filter) {
        final RealmResults results;
        if (filter.equals("")) {
            if (realm == null) {
                realm = Realm.getDefaultInstance();
            }
            // This branch lists only products whose isActive field is true, and it runs against
            // the fragment's own Realm instance.
            RealmQuery query = realm.where(Product.class);
            query.equalTo("isActive", Boolean.TRUE);
            results = query.findAll();
        } else {
            Intrinsics.checkNotNull(filter);
            // The search branch takes its results from ProductHelper.search and does not use the
            // fragment's realm field.
            results = ProductHelper.search(filter, null);
        }
        variantResults = results;
        // The flat results are turned into the grouped rows that the adapter shows.
        ArrayList list = ProductHelper.buildGroupedList(results);
        DeliveryItemAdapter adapter = inventoryAdapter;
        // The list is cleared and refilled in place because the adapter keeps this list reference,
        // and notifyDataSetChanged then redraws every row.
        ArrayList items = adapter.deliveryItems;
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty check counts the raw query results, not the grouped rows built from them.
        if (variantResults.size() == 0) {
            binding.empty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // An empty filter means nothing is stored at all, so it shows inventory_empty, while
            // any other text shows inventory_no_match.
            if (filter == null || filter.length() == 0) {
                binding.message.setText(getString(R.string.inventory_empty));
            } else {
                binding.message.setText(getString(R.string.inventory_no_match));
            }

            return;
        }
        // Both views are set back explicitly because an earlier empty result may have hidden the
        // list.
        binding.empty.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after closing lets a later filterVariants open a new instance instead
        // of querying a closed one.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    public void startSync() {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed, and CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SyncInventoriesCoroutine(this).invoke(continuation));
    }
}
