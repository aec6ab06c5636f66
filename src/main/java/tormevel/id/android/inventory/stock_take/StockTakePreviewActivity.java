/*
 * Lists every Receipt2 stored in the default Realm and reacts to the outcome of an inventory load
 * through the InventoryLoadCallback methods. onCreate checks that the layout has all its required
 * child views, builds the binding, presenter, loading dialog and adapter, sets click listeners on
 * the container and the image, and then calls reloadStockTakes. reloadStockTakes keeps one Realm
 * instance open in stockTakeRealm so that the Receipt2 objects it read stay readable while the
 * list shows them; onDestroy closes that instance. onError shows the error, re-enables the
 * container and dismisses the loading dialog. onEmpty runs a Realm transaction on a separate
 * instance, returns RESULT_OK and finishes with a success toast.
 */
package tormevel.id.android.inventory.stock_take;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import adapters.MultiViewAdapter;

import android.content.Intent;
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

import app.report2.ErrorDialogs;

import app.ui.binding.ItemBinding2;

import app.adapter.InventoryLoadCallback;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import com.androidnetworking.error.ANError;

import app.dialogs.ActionInvoker;
import app.dialogs.LoadingDialog2;

import app.delivery.ui.MultiHandler;

import io.realm.Realm;
import java.util.Iterator;

import java.util.ArrayList;

import app.model.Receipt2;

import app.pos.ServiceFactory;

import app.presenter.Handler2;

import preview.RealmObjectContext;

public final class StockTakePreviewActivity extends AutoLockActivity implements InventoryLoadCallback {
    public static final int NONE;
    public Handler2 presenter;
    /**
     * Managed Receipt2 objects read from stockTakeRealm; the list is cleared and refilled on each
     * reload and then copied into the adapter's items.
     */
    public final ArrayList stockTakes = new ArrayList();
    public MultiViewAdapter stockTakePreviewAdapter;
    public LoadingDialog2 loadingDialog;
    public ItemBinding2 binding;
    /**
     * The Realm that the objects in stockTakes belong to. It must stay open while they are
     * displayed, is swapped on each reload, and is closed and nulled in onDestroy.
     */
    private Realm stockTakeRealm;

    static {
        NONE = 0;
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        ErrorDialogs.showError(this, anError, new ServiceFactory(6));
        ItemBinding2 itemBinding2 = this.binding;
        LoadingDialog2 loadingDialog2 = null;
        // binding is null only if onCreate never reached the point where it is assigned;
        // throwUninitializedPropertyAccessException throws, so the null assignment after it never
        // takes effect.
        if (itemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemBinding2 = null;
        }
        itemBinding2.containerLayout.setEnabled(true);
        LoadingDialog2 loadingDialog3 = this.loadingDialog;
        if (loadingDialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        } else {
            loadingDialog2 = loadingDialog3;
        }
        loadingDialog2.dismissIfShowing();
    }

    @Override
    public final void onNetworkError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public final void onServerError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public final void onItemsLoaded(ArrayList arrayList) {
    }

    @Override
    public final void onEmpty() {
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        realm.executeTransaction(new MultiHandler(8));
        realm.close();
        setResult(RESULT_OK, new Intent());
        finish();
        Toast.makeText(this, "Inventories successfully adjusted", Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the list from Realm. It needs stockTakePreviewAdapter, so it must run after
     * onCreate has created it; otherwise the uninitialized check below throws.
     */
    public final void reloadStockTakes() {
        this.stockTakes.clear();
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        // The new instance is obtained before the old one is closed, so this thread's Realm is
        // never fully closed between the two. Objects still held from the old instance are
        // replaced a few lines below.
        Realm previousRealm = this.stockTakeRealm;
        this.stockTakeRealm = realm;
        if (previousRealm != null) {
            previousRealm.close();
        }
        // The query has no filter, so every Receipt2 is listed; with none stored, both lists end
        // up empty.
        Iterator it = realm.where(Receipt2.class).findAll().iterator();
        while (it.hasNext()) {
            this.stockTakes.add((Receipt2) it.next());
        }
        MultiViewAdapter multiViewAdapter = this.stockTakePreviewAdapter;
        if (multiViewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockTakePreviewAdapter");
            multiViewAdapter = null;
        }
        ((ArrayList) multiViewAdapter.items).clear();
        ArrayList arrayList = (ArrayList) multiViewAdapter.items;
        ArrayList arrayList2 = this.stockTakes;
        arrayList.addAll(arrayList2);
        multiViewAdapter.notifyChanged();
    }

    @Override
    public final void onDestroy() {
        // The null check covers the case where reloadStockTakes never ran; nulling the field
        // prevents a second close.
        if (this.stockTakeRealm != null) {
            this.stockTakeRealm.close();
            this.stockTakeRealm = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false; the root view becomes the content view
        // once every check below passes.
        View view = getLayoutInflater().inflate(R.layout.activity_stock_take_preview, null, false);
        // Each required child view is looked up in turn; the first missing one is reported below.
        int missingId = 2131361963;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361963);
        if (imageView != null) {
            missingId = 2131362316;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362316) != null) {
                missingId = 2131362441;
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362441) != null) {
                    missingId = 2131362719;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362719) != null) {
                        missingId = 2131362990;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362990);
                        if (recyclerView != null) {
                            // The layout root is cast to ConstraintLayout, so it must be that type
                            // or the cast fails.
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = 2131363092;
                            if (ViewBindings.findChildViewById(view, 2131363092) != null) {
                                missingId = 2131363239;
                                RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363239);
                                if (containerLayout != null) {
                                    missingId = 2131363351;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363351) != null) {
                                        missingId = 2131363360;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363360) != null) {
                                            missingId = 2131363448;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363448) != null) {
                                                // Only the first ImageView, the RecyclerView,
                                                // containerLayout and the root are kept in the
                                                // binding. The other views are only required to
                                                // exist.
                                                this.binding = new ItemBinding2(root, imageView, recyclerView, containerLayout);
                                                setContentView(root);
                                                this.presenter = new Handler2(this, this);
                                                this.loadingDialog = new LoadingDialog2(this);
                                                // The adapter starts with an empty list;
                                                // reloadStockTakes fills it at the end of onCreate.
                                                this.stockTakePreviewAdapter = new MultiViewAdapter(new ArrayList(), this, new ActionInvoker(this, 3));
                                                ItemBinding2 itemBinding2 = this.binding;
                                                if (itemBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    itemBinding2 = null;
                                                }
                                                RecyclerView recyclerView1 = itemBinding2.recyclerView;
                                                MultiViewAdapter multiViewAdapter = this.stockTakePreviewAdapter;
                                                if (multiViewAdapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("stockTakePreviewAdapter");
                                                    multiViewAdapter = null;
                                                }
                                                recyclerView1.setAdapter(multiViewAdapter);
                                                ItemBinding2 itemBinding22 = this.binding;
                                                if (itemBinding22 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    itemBinding22 = null;
                                                }
                                                itemBinding22.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                                ItemBinding2 itemBinding23 = this.binding;
                                                if (itemBinding23 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    itemBinding23 = null;
                                                }
                                                // The list gets a vertical LinearLayoutManager and
                                                // is made non-focusable.
                                                itemBinding23.recyclerView.setFocusable(false);
                                                ItemBinding2 itemBinding24 = this.binding;
                                                if (itemBinding24 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    itemBinding24 = null;
                                                }
                                                // Two RealmObjectContext listeners with different
                                                // int arguments, 0 for the container and 1 for the
                                                // image.
                                                itemBinding24.containerLayout.setOnClickListener(new RealmObjectContext(this, 0));
                                                ItemBinding2 itemBinding25 = this.binding;
                                                if (itemBinding25 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    itemBinding25 = null;
                                                }
                                                itemBinding25.imageView.setOnClickListener(new RealmObjectContext(this, 1));
                                                // Called last because it needs the adapter and the
                                                // RecyclerView wiring set up above.
                                                reloadStockTakes();
                                                return;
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
        // Reached only when a lookup returned null. missingId then holds the id that failed, and
        // getResourceName turns it into the name used in the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
