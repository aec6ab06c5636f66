/*
 * Keeps a single NewOrderFragment reference, set once in the constructor.
 */
package app.report;

import tormevel.id.android.activities.baseFragment.NewOrderFragment;

public final class FragmentHolder {
   public final NewOrderFragment fragment;

   public FragmentHolder(NewOrderFragment fragment) {
      this.fragment = fragment;
   }
}
