/*
 * Lets the user pick products for an order from a horizontal row of top-level Store groups, a
 * second row of child groups, and a four-column product grid. loadGroups opens a new Realm, closes
 * the previous one, and builds itemGroups as a synthetic ALL ITEMS entry followed by top-level
 * groups that have products. loadItems refills the shared items list for one group or for all
 * groups. filterByGroup moves between these as a group is picked, and GroupsChangeListener,
 * attached in onResume and removed in onPause, reruns them when the order's price mode or type
 * changes. onCreateView must precede onActivityCreated, which needs binding and calls loadGroups
 * before building the adapters.
 */
package app.order.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Order;
import app.model.OrderAction;
import app.model.Product;
import app.model.ProductHelper;
import app.model.Store;
import app.dialogs.CartItemFragment;
import app.dispatch2.MultiCallback;
import app.handlers.ItemBinding;
import app.listener.ActionClickListener;
import app.report2.AppUtils2;
import app.sync.TaskDispatcher;
import actions.ActionLambda;
import adapters.MultiViewAdapter;
import adapters.ItemCallback;
import reflection.DispatchHolder;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import io.realm.RealmQuery;
import io.realm.RealmCollectionIterator;

import java.util.ArrayList;

public final class ItemSelectionFragment extends Fragment {
    /**
     * Display list for the top row: the ALL ITEMS entry first, then top-level groups with at least
     * one product; every loadGroups call rebuilds it.
     */
    public ArrayList itemGroups;
    public GroupAdapter groupAdapter;
    public GroupAdapter groupChildAdapter;
    /**
     * Every active Store from the latest loadGroups query, parents and children alike;
     * filterByGroup scans it for children.
     */
    public RealmResults groups;
    /**
     * Owned by this fragment: loadGroups replaces it and closes the old one, and onDestroy closes
     * it.
     */
    private Realm realm;
    /**
     * Shared with the product grid's adapter, so it is only cleared and refilled in place.
     */
    public final ArrayList items;
    public ItemBinding binding;
    /**
     * May be null; then onResume attaches no change listener.
     */
    public Order order;
    public boolean showPrices;
    public boolean editable;
    public OrderAction mode;
    public String searchText;
    public ItemCallback itemCallback;

    public ItemSelectionFragment() {
        this.items = new ArrayList();
        this.mode = OrderAction.ADD_ITEM;
        this.searchText = "";
    }

    public final GroupAdapter getGroupAdapter() {
        GroupAdapter adapter = this.groupAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupAdapter");
            throw null;
        }
        return adapter;
    }

    /**
     * Takes the picked group and works in two ways. With no child groups, or for the ALL ITEMS
     * entry, it hides the child row and loads that group's products, or all products for ALL
     * ITEMS. Otherwise it fills the child row, selects the first child and loads that child's
     * products. Example: picking store 5, whose children are stores 8 and 9, shows 8 and 9,
     * highlights 8 and loads group 8.
     */
    public final void filterByGroup(Store it) {
        RealmResults groups = this.groups;
        if (groups == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groups");
            throw null;
        }
        // Child groups of the selected group
        ArrayList existing = new ArrayList();
        io.realm.internal.OsResults.Iterator iterator = new RealmCollectionIterator(groups);

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // getCapacity() is matched against the picked store's id here, so it serves as the
            // parent group id; loadGroups treats 0 as having no parent.
            if (((Store) element).getCapacity() == it.getStoreId()) {
                existing.add(element);
            }
        }

        ArrayList groupIds = new ArrayList(existing);
        ItemBinding binding;
        // Because of the OR, ALL ITEMS always takes this branch, even if some stores list its id
        // as their parent.
        if (groupIds.isEmpty() || it.getDisplayName().equals("ALL ITEMS")) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppUtils2.hide((RecyclerView) binding.groupChildList);
            Integer groupId;
            if (it.getDisplayName().equals("ALL ITEMS")) {
                groupId = null;
            } else {
                groupId = Integer.valueOf(it.getStoreId());
            }

            loadItems(this, groupId);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView.Adapter adapter = ((RecyclerView) binding.variantList).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppUtils2.show((RecyclerView) binding.groupChildList);
            GroupAdapter childAdapter = this.groupChildAdapter;
            if (childAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupChildAdapter");
                throw null;
            }

            // The child adapter gets a new list each time, and selecting the first child keeps its
            // highlight in step with the products loaded below.
            childAdapter.groups = groupIds;
            childAdapter.selectedGroupId = ((Store) groupIds.get(0)).getStoreId();
            childAdapter = this.groupChildAdapter;
            if (childAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupChildAdapter");
                throw null;
            }

            childAdapter.notifyDataSetChanged();
            loadItems(this, ((Store) groupIds.get(0)).getStoreId());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView.Adapter adapter = ((RecyclerView) binding.variantList).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Order order = this.order;
        if (order != null) {
            // The listener is added here; onPause calls removeAllChangeListeners on the same order.
            GroupsChangeListener listener = new GroupsChangeListener(this);
            // Called once by hand so the listener records the current price mode and type; both
            // are -1 beforehand, so nothing counts as changed and no reload happens here.
            listener.onChange(order);
            RealmObject.addChangeListener(order, listener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Order order = this.order;
        if (order != null) {
            order.removeAllChangeListeners();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadGroups may already have closed earlier instances; only the latest one is still held
        // here.
        if (this.realm != null) {
            this.realm.close();
            this.realm = null;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Groups must be loaded first because the GroupAdapter below reads itemGroups, and the ALL
        // ITEMS entry at its head becomes the initial selection.
        this.loadGroups();
        loadItems(this, null);
        Context context = requireContext();
        ArrayList itemGroups = this.itemGroups;
        if (itemGroups == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemGroups");
            throw null;
        }
        DispatchHolder cl = new DispatchHolder(this, 11);
        this.groupAdapter = new GroupAdapter(context, itemGroups, cl);
        Context childContext = requireContext();
        TaskDispatcher childListener = new TaskDispatcher(this, 11);
        ArrayList childGroups = new ArrayList();
        // The child row starts empty, so its selectedGroupId stays 0 until filterByGroup fills it.
        this.groupChildAdapter = new GroupAdapter(childContext, childGroups, childListener);

        ItemBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        // One span with horizontal orientation lays the groups out as a single scrolling row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, false);
        RecyclerView groupList = (RecyclerView) binding.groupList;
        groupList.setLayoutManager(layoutManager);
        groupList.setAdapter(this.getGroupAdapter());

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        layoutManager = new GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, false);
        RecyclerView groupChildList = (RecyclerView) binding.groupChildList;
        groupChildList.setLayoutManager(layoutManager);
        GroupAdapter childAdapter = this.groupChildAdapter;
        if (childAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupChildAdapter");
            throw null;
        }
        groupChildList.setAdapter(childAdapter);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        layoutManager = new GridLayoutManager(requireContext(), 4);
        RecyclerView variantList = (RecyclerView) binding.variantList;
        variantList.setLayoutManager(layoutManager);
        OrderAction mode = this.mode;
        ActionLambda cl2 = new ActionLambda(10, this, variantList);
        // Built over the items list itself, so loadItems plus notifyDataSetChanged is enough to
        // refresh the grid.
        variantList.setAdapter(new MultiViewAdapter(this.items, mode, cl2));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActionClickListener addListener = new ActionClickListener(this, 5);
        ((CardView) binding.addCard).setOnClickListener(addListener);
    }

    /**
     * Static helper that clears items and refills it. A non-null groupId selects queryByGroup's
     * results for that group and the fragment's order. A null groupId always falls through to
     * searchProductCodes with the order instead.
     */
    public static void loadItems(ItemSelectionFragment fragment, Integer groupId) {
        ArrayList items = fragment.items;
        items.clear();
        boolean isMasterBranch = kotlin.text.StringsKt.equals("", "", false);
        if (isMasterBranch && groupId != null) {
            items.addAll(ProductHelper.queryByGroup(groupId.intValue(), fragment.order).findAll());
        } else {
            items.addAll(ProductHelper.searchProductCodes("", fragment.order));
        }
    }

    public final void loadGroups() {
        Realm previous = this.realm;
        // A fresh default instance is taken before the previous one is closed, and the query below
        // runs on the new one.
        this.realm = Realm.getDefaultInstance();
        if (previous != null) {
            previous.close();
        }
        RealmQuery query = this.realm.where(Store.class);
        query.equalTo("isActive", Boolean.TRUE);
        query.sort("position");
        this.groups = query.findAll();
        this.itemGroups = new ArrayList();
        // This synthetic entry is never written to Realm here; filterByGroup recognises it by its
        // display name.
        Store openForAll = new Store();
        openForAll.name = "ALL ITEMS";
        ArrayList itemGroups = this.itemGroups;
        if (itemGroups == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemGroups");
            throw null;
        }

        itemGroups.add(openForAll);
        RealmResults groups = this.groups;
        if (groups == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groups");
            throw null;
        }
        // Top-level groups only
        ArrayList topLevel = new ArrayList();
        io.realm.internal.OsResults.Iterator iterator = new RealmCollectionIterator(groups);

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // A value of 0 marks a top-level group.
            if (((Store) element).getCapacity() == 0) {
                topLevel.add(element);
            }
        }

        for (Store category : (ArrayList<Store>) topLevel) {
            // A group is listed only if findFirst finds at least one product for it under this
            // order, so empty groups never appear.
            if ((Product) ProductHelper.queryByGroup(category.getStoreId(), this.order).findFirst() != null) {
                ArrayList groupList = this.itemGroups;
                if (groupList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemGroups");
                    throw null;
                }

                groupList.add(category);
            }
        }
    }

    /**
     * Opens a CartItemFragment for the product with the current search text, mode, order, and the
     * showPrices and editable flags, and shows it through the activity's fragment manager; a
     * MultiCallback on this fragment is passed along with it.
     */
    public final void showItemDialog(Product product) {
        CartItemFragment it = CartItemFragment.newInstance(
                searchText,
                product, mode, 1, null, new MultiCallback(this, 12), null, order, showPrices,
                editable);
        it.show(requireActivity().getSupportFragmentManager(), it.getTag());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558543, container, false);
        // id always holds the last id looked up, so the exception after the nested checks names
        // the first view that is missing.
        int id = 2131361964;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = 2131362538;
            LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = 2131362990;
                RecyclerView groupList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (groupList != null) {
                    id = 2131362992;
                    RecyclerView groupChildList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (groupChildList != null) {
                        id = 2131362993;
                        RecyclerView variantList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (variantList != null) {
                            id = 2131363067;
                            CardView addCard = (CardView) ViewBindings.findChildViewById(view, id);
                            if (addCard != null) {
                                id = 2131363068;
                                EditText searchEdit = (EditText) ViewBindings.findChildViewById(view, id);
                                if (searchEdit != null) {
                                    id = 2131363070;
                                    RelativeLayout searchLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (searchLayout != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        // Every looked-up view must exist for the binding to be
                                        // built, though only the three lists and the add card are
                                        // passed to it.
                                        this.binding = new ItemBinding(root, groupList, groupChildList, variantList, addCard, 17);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
