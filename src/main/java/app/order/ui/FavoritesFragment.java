/*
 * Shows active products that have a favorites position, ordered by that position, in a four-column
 * grid. loadVariants empties the shared items list and refills it from a Realm query, opening the
 * fragment's Realm if it is missing or closed. onActivityCreated runs it once and attaches a
 * MultiViewAdapter over that same list, and setMenuVisibility(true) reruns it and tells the
 * adapter to redraw. onCreateView must run first, since it sets the binding that both of those
 * read, and onDestroy closes the Realm that loadVariants opened.
 */
package app.order.ui;

import kotlin.jvm.internal.Intrinsics;

import app.model.Order;
import app.model.OrderAction;
import app.model.Product;
import app.model.ProductHelper;
import app.ui.binding.ItemAnimatorHelper;
import actions.ActionLambda;
import adapters.MultiViewAdapter;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

public final class FavoritesFragment extends Fragment {
    public ItemAnimatorHelper binding;
    public RealmResults variantResults;
    /**
     * The adapter is built over this very list, so it is only cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    public final ArrayList items = new ArrayList();
    public Order order;
    public NewOrderFragment parentFragment;
    private Realm realm;

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Reloads only when the page turns visible; a call with true before onCreateView has set
        // binding throws.
        if (menuVisible) {
            loadVariants(this);
            ItemAnimatorHelper binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadVariants(this);
        ItemAnimatorHelper binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        requireContext();
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        final OrderAction action = OrderAction.ADD_ITEM;
        ActionLambda cl = new ActionLambda(11, this, recyclerView);
        MultiViewAdapter adapter = new MultiViewAdapter(this.items, action, cl);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.realm != null && !this.realm.isClosed()) {
            this.realm.close();
        }
        // loadVariants treats null like a closed Realm and opens a new default instance.
        this.realm = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362990);
        // Throws with the resource name of the missing list rather than returning a partial view.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131362990);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            this.binding = new ItemAnimatorHelper(root, recyclerView);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

    public static void loadVariants(FavoritesFragment fragment) {
        ArrayList items = fragment.items;
        // Emptied first so that repeated loads never stack duplicates.
        items.clear();
        if (kotlin.text.StringsKt.equals("", "", false)) {
            if (fragment.realm == null || fragment.realm.isClosed()) {
                fragment.realm = Realm.getDefaultInstance();
            }
            RealmQuery query = fragment.realm.where(Product.class);
            query.equalTo("isActive", Boolean.TRUE);
            // Keeps positions 0 and up, and the sort is ascending: favorites at positions 2, 0 and
            // -1 come out as 0, then 2.
            query.greaterThan("positionInFavorites", -1);
            fragment.variantResults = query.findAll().sort("positionInFavorites");
        } else {
            fragment.variantResults = ProductHelper.searchProductCodes("", null);
        }

        RealmResults variantResults = fragment.variantResults;
        if (variantResults == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantResults");
            throw null;
        }
        // Copies the current results into the plain list the adapter reads; later Realm changes
        // reach the grid only through another loadVariants call.
        items.addAll(variantResults);
    }
}
