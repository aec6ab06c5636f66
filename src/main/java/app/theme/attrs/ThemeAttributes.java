/*
 * Static table of twelve attribute ids, in this order: three literal numbers followed by nine app
 * R.attr references.
 */
package app.theme.attrs;

import tormevel.id.android.R;

public abstract class ThemeAttributes {
  public static final int[] attrIds =
      {
        16842948,
        16842987,
        16842993,
        R.attr.smv_cornerRadius,
        R.attr.smv_directionalPointer,
        R.attr.smv_pointerHalfHeight,
        R.attr.smv_pointerHeight,
        R.attr.smv_strokeWidth,
        R.attr.startDateTimestamp,
        R.attr.titleColor,
        R.attr.type,
        R.attr.unit
      };
}
