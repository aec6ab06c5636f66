package app.order.ui;

import kotlin.jvm.internal.Intrinsics;

import app.model.Order;
import app.model.OrderAction;
import app.model.Product;
import app.model.ProductHelper;
import app.ui.binding.ItemAnimatorHelper;
import app.errors.ErrorDialogs;
import actions.ActionLambda;
import adapters.MultiViewAdapter;

import androidx.viewbinding.ViewBindings;
import Y1.t_2;
import u2.J_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import io.realm.B_2;
import io.realm.RealmQuery;
import io.realm.X_2;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.ArrayList;

/**
 * Grid of favourite products. It is loaded when the view is created and reloaded each time h1
 * reports the fragment as visible.
 */
public final class FavoritesFragment extends t_2 {
    public ItemAnimatorHelper binding;
    public X_2 variantResults;
    public final ArrayList items = new ArrayList();
    public Order order;
    public NewOrderFragment parentFragment;

    @Override
    public final void h1(boolean menuVisible) {
        super.h1(menuVisible);
        // Reloads only on becoming visible; hiding leaves the list as it was.
        if (menuVisible) {
            loadVariants(this);
            ItemAnimatorHelper binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            J_2 adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.f();
            }
        }

    }

    @Override
    public final void G0(Bundle savedInstanceState) {
        Q = true;
        loadVariants(this);
        ItemAnimatorHelper binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        this.d1();
        GridLayoutManager layoutManager = new GridLayoutManager(4);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        final OrderAction action = OrderAction.ADD_ITEM;
        ActionLambda cl = new ActionLambda(11, this, recyclerView);
        MultiViewAdapter adapter = new MultiViewAdapter(this.items, action, cl);
        recyclerView.setAdapter(adapter);
        // The adapter receives the same items list that loadVariants clears and refills.
        recyclerView.setFocusable(false);
    }

    @Override
    public final View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558551, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362990);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131362990);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            LinearLayout root = (LinearLayout) view;
            this.binding = new ItemAnimatorHelper(root, recyclerView);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

    /**
     * Clears and refills items in place. When the check passes, it takes active products filtered
     * on positionInFavorites against -1 and sorted by positionInFavorites. Otherwise it uses the
     * empty-term product-code search with no order.
     */
    public static void loadVariants(FavoritesFragment fragment) {
        ArrayList items = fragment.items;
        items.clear();
        if (ba.o_2.X("", "", false)) {
            RealmQuery query = ErrorDialogs.where(Product.class, "getDefaultInstance(...)");
            query.f("isActive", Boolean.TRUE);
            io.realm.e_2 realm = query.a;
            realm.d();
            OsKeyPathMapping mapping = realm.l().e;
            B_2 value = B_2.b(-1);
            query.b.h(mapping, "positionInFavorites", value);
            fragment.variantResults = query.h().x(1, "positionInFavorites");
        } else {
            fragment.variantResults = ProductHelper.searchProductCodes("", null);
        }

        X_2 variantResults = fragment.variantResults;
        if (variantResults == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantResults");
            throw null;
        }
        // Results are copied into the list, so it does not follow later result changes until the
        // next reload.
        items.addAll(variantResults);
    }
}
