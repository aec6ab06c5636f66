/*
 * Orders focus modifiers for sorting. Valid modifiers come before invalid ones. Two valid
 * modifiers on different layout nodes are ordered by the z-index of the first entries where their
 * root-to-node paths differ. Modifiers on the same node, or two invalid ones, compare equal.
 * INSTANCE holds no state and can be shared.
 */
package app.focus;

import kotlin.collections.ArraysKt;
import app.node.BaseRealm;
import app.nodeutils.LayoutNodes;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Comparator;

public final class FocusModifierComparator implements Comparator {

   public static final FocusModifierComparator INSTANCE = new FocusModifierComparator();

   // Orders two modifiers by the first ancestor at which their node paths differ.
   @Override
   public final int compare(Object first, Object second) {
      ShowListener firstModifier = (ShowListener) first;
      ShowListener secondModifier = (ShowListener) second;
      boolean firstValid = RealmObjectContext.isValid(firstModifier);
      // Serves as the return value for the equal and invalid cases and later as the index into
      // both paths.
      int result = 0;
      if (firstValid && RealmObjectContext.isValid(secondModifier)) {
         BaseRealm firstNode = LayoutNodes.getNode(firstModifier);
         BaseRealm secondNode = LayoutNodes.getNode(secondModifier);
         if (!Intrinsics.areEqual(firstNode, secondNode)) {
            // Both paths are built root first by inserting each parent at index 0.
            Object[] firstPath = new BaseRealm[16];
            int firstSize = 0;

            for (; firstNode != null; firstNode = firstNode.getParent()) {
               int newSize = firstSize + 1;
               if (firstPath.length < newSize) {
                  // Capacity starts at 16 and doubles. For example, the 17th ancestor grows the
                  // array to 32.
                  firstPath = Arrays.copyOf(firstPath, Math.max(newSize, firstPath.length * 2));
                  Intrinsics.checkNotNullExpressionValue(firstPath, "copyOf(this, newSize)");
               }

               if (firstSize != 0) {
                  // Shifts the existing entries one place right to free index 0, so the root ends
                  // up first.
                  ArraysKt.copyInto(firstPath, firstPath, 1, 0, firstSize);
               }
               firstPath[0] = firstNode;
               firstSize++;
            }

            Object[] secondPath = new BaseRealm[16];
            int secondSize = 0;

            for (; secondNode != null; secondNode = secondNode.getParent()) {
               int newSize = secondSize + 1;
               if (secondPath.length < newSize) {
                  secondPath = Arrays.copyOf(secondPath, Math.max(newSize, secondPath.length * 2));
                  Intrinsics.checkNotNullExpressionValue(secondPath, "copyOf(this, newSize)");
               }

               if (secondSize != 0) {
                  ArraysKt.copyInto(secondPath, secondPath, 1, 0, secondSize);
               }
               secondPath[0] = secondNode;
               secondSize++;
            }

            // Last index both paths share. For example, sizes 3 and 5 give 2.
            int last = Math.min(firstSize - 1, secondSize - 1);
            if (last >= 0) {
               while (true) {
                  // For [R,A,B] and [R,A,C], indexes 0 and 1 match and index 2 compares the
                  // z-index of B against C. Differing roots are compared at index 0.
                  if (!Intrinsics.areEqual(firstPath[result], secondPath[result])) {
                     return Intrinsics.compare(((BaseRealm) firstPath[result]).getZIndex(), ((BaseRealm) secondPath[result]).getZIndex());
                  }
                  if (result == last) {
                     break;
                  }
                  result++;
               }
            }

            // Reached when no shared index differs, meaning one node lies on the other's path to
            // the root, or when a node is null so its path is empty.
            throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
         }
      } else if (RealmObjectContext.isValid(firstModifier)) {
         // Only the first is valid, so it sorts ahead.
         result = -1;
      } else if (RealmObjectContext.isValid(secondModifier)) {
         // Only the second is valid, so the first sorts after it.
         result = 1;
      }
      return result;
   }
}
