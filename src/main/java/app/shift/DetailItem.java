/*
 * Immutable title/value pair that ShiftDetailFragment builds for each row of its detail and
 * payment lists. Equality and hashing use both strings.
 */
package app.shift;

import app.database.ViewHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class DetailItem {
   public final String title;
   public final String value;

   public DetailItem(String title, String value) {
      // Both strings are checked for null here, so hashCode can call them without null guards.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(value, "value");
      this.title = title;
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DetailItem)) {
         return false;
      } else {
         DetailItem that = (DetailItem)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // For title "a" (97) and value "b" (98), this gives 97*31+98 = 3105.
      return this.title.hashCode() * 31 + this.value.hashCode();
   }

   public String toString() {
      return ViewHelpers.appendStrings((new StringBuilder()).append("Item(title=").append(this.title).append(", value="), this.value, ")");
   }
}
