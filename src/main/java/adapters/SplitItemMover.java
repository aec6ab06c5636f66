/*
 * Moves one CartItem between the two lists of the split bill screen when invoked, and returns
 * Unit. Both directions follow the same steps: the item leaves the source list and its adapter,
 * which is refreshed with notifyDataSetChanged, and it is appended to the target list, which is
 * handed whole to the target adapter through setItems.
 */
package adapters;

import app.listener.RecyclerAdapter;

import tormevel.id.android.order.SplitBillActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.CartItem;

import java.util.ArrayList;

public final class SplitItemMover implements Function1 {
   // 0: move from the left list to the right one, otherwise from right to left
   public final int kind;
   public final SplitBillActivity activity;

   public SplitItemMover(SplitBillActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p0) {
      Unit unit = Unit.INSTANCE;
      SplitBillActivity activity = this.activity;
      CartItem item = (CartItem)p0;
      switch (this.kind) {
         case 0:
            {
               // The item is removed from the activity's list and again from the adapter's items;
               // each remove takes only the first equal element and does nothing if there is none.
               activity.leftItems.remove(item);
               RecyclerAdapter leftAdapter = activity.leftAdapter;
               if (leftAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("leftAdapter");
                  throw null;
               }
               ((ArrayList)leftAdapter.items).remove(item);
               leftAdapter.notifyDataSetChanged();
               ArrayList rightItems = activity.rightItems;
               // Appended at the end, so moved items line up in the order they were moved.
               rightItems.add(item);
               RecyclerAdapter rightAdapter = activity.rightAdapter;
               if (rightAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("rightAdapter");
                  throw null;
               }
               rightAdapter.setItems(rightItems);
               return unit;
            }
         default:
            {
               activity.rightItems.remove(item);
               RecyclerAdapter rightAdapter = activity.rightAdapter;
               if (rightAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("rightAdapter");
                  throw null;
               }
               ((ArrayList)rightAdapter.items).remove(item);
               rightAdapter.notifyDataSetChanged();
               ArrayList leftItems = activity.leftItems;
               leftItems.add(item);
               RecyclerAdapter leftAdapter = activity.leftAdapter;
               if (leftAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("leftAdapter");
                  throw null;
               }
               leftAdapter.setItems(leftItems);
               return unit;
            }
      }
   }
}
