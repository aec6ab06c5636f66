package app.order.ui;

import kotlin.jvm.internal.Intrinsics;

import app.model.Order;
import app.model.Store;

import io.realm.P_2;
import io.realm.T_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Listens for changes on the order and rebuilds the group and item lists when the order's price
 * mode or type changes.
 */
public final class GroupsChangeListener implements T_2 {
    public final ItemSelectionFragment listFragment;

    public GroupsChangeListener(ItemSelectionFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void a(P_2 model, io.realm.internal.p_2 changeSet) {
        Order order = (Order) model;
        Store selected = null;
        // A null change set, or one without field names, counts as no changed fields, so nothing
        // reloads.
        String[] changedFields = changeSet != null ? changeSet.a : null;
        if (changedFields == null) {
            changedFields = new String[0];
        }

        int count = changedFields.length;

        for (int index = 0; index < count; ++index) {
            String it = changedFields[index];
            // Reload groups and items when the order's price mode or type changes
            if (G9.n_2.y(new String[]{"priceModeOrdinal", "typeValue"}).contains(it)) {
                ItemSelectionFragment fragment = this.listFragment;
                fragment.loadGroups();
                ItemSelectionFragment.loadItems(fragment, null);
                GroupAdapter groupAdapter = fragment.getGroupAdapter();
                ArrayList itemGroups = fragment.itemGroups;
                if (itemGroups == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemGroups");
                    throw null;
                }
                groupAdapter.groups = itemGroups;
                // Selection is reset to id 0; the search below then filters by the group with that
                // id, if there is one.
                fragment.getGroupAdapter().selectedGroupId = 0;
                fragment.getGroupAdapter().notifyDataSetChanged();

                GroupAdapter adapter = fragment.getGroupAdapter();
                Iterator iterator = adapter.groups.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Store) next).getStoreId() == adapter.selectedGroupId) {
                        selected = (Store) next;
                        break;
                    }
                }
                if (selected != null) {
                    fragment.filterByGroup(selected);
                }

                // Returning after the first matching field means a change to both fields reloads
                // only once.
                return;
            }
        }
    }
}
