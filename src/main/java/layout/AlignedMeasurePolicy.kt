package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/** The measure policy of a row: how its children line up across its height. */
class AlignedMeasurePolicy(val alignment: Alignment.Vertical)

/**
 * Places one child of a row at [x], aligned within the row's [height] by [alignment]. Coordinates
 * are mirrored for right-to-left layouts by placeRelative.
 */
fun placeChild(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    x: Int,
    height: Int,
    alignment: Alignment.Vertical
) {
    with(scope) {
        placeable.placeRelative(x, alignment.align(placeable.height, height))
    }
}
