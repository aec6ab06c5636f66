/*
 * Holds an immutable pair of a tag and a work spec id.
 */
package app.handlers;

public final class TagWorkSpecPair {
   public final String tag;
   public final String workSpecId;

   public TagWorkSpecPair(String tag, String workSpecId) {
      this.tag = tag;
      this.workSpecId = workSpecId;
   }
}
