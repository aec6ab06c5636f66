/*
 * Watches an Order through Realm and reloads an ItemSelectionFragment's groups and items when the
 * order's price mode ordinal or type value changes. Each call compares both values with the ones
 * seen last, then stores the new ones. On a difference it rebuilds the group list, selects id 0,
 * and filters items by the group with that id if one exists.
 */
package app.order.ui;

import kotlin.jvm.internal.Intrinsics;

import app.model.Order;
import app.model.Store;

import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupsChangeListener implements RealmChangeListener {
    public final ItemSelectionFragment listFragment;
    // The order's price mode and type when last told, to name the fields a change touched.
    public int priceModeOrdinal = -1;
    public int typeValue = -1;

    public GroupsChangeListener(ItemSelectionFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void onChange(Object model) {
        Order order = (Order) model;
        Store selected = null;
        // The first change after the listener is added only records the values.
        ArrayList<String> changed = new ArrayList<>();
        // Example: the last seen ordinal is 1 and the order now reports 2, so priceModeOrdinal is
        // listed; an unchanged type adds nothing.
        if (this.priceModeOrdinal != -1 && order.getPriceModeOrdinal() != this.priceModeOrdinal) {
            changed.add("priceModeOrdinal");
        }
        if (this.typeValue != -1 && order.getTypeValue() != this.typeValue) {
            changed.add("typeValue");
        }
        this.priceModeOrdinal = order.getPriceModeOrdinal();
        this.typeValue = order.getTypeValue();
        String[] changedFields = changed.toArray(new String[0]);

        int count = changedFields.length;

        for (int index = 0; index < count; ++index) {
            String it = changedFields[index];
            // Reload groups and items when the order's price mode or type changes
            if (java.util.Arrays.asList("priceModeOrdinal", "typeValue").contains(it)) {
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
                // Selection resets to id 0, and the search below picks the first group carrying
                // that id; if none does, filterByGroup is skipped and the items from loadItems
                // with null stay.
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

                // Returns after the first match, so a change to both fields still reloads only
                // once.
                return;
            }
        }
    }
}
