/*
 * Places each measured child during a Compose layout pass, pairing placeables with measurables by
 * position. The left offset and measured height are read from their Refs at placement time, so
 * values set during measuring are the ones used.
 */
package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class PlaceableLayoutLambda(
    val placeables: Array<Placeable>,
    val measurables: List<*>,
    val layoutScope: MeasureScope,
    val leftOffset: Ref.IntRef,
    val measuredHeightRef: Ref.IntRef,
    val alignmentPolicy: AlignedMeasurePolicy
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        var index = 0
        // measurables must hold at least as many entries as placeables, since index walks both
        // lists together.
        placeables.forEach { placeable ->
            placeChild(
                scope,
                placeable,
                measurables[index] as Measurable,
                layoutScope.layoutDirection,
                leftOffset.element,
                measuredHeightRef.element,
                alignmentPolicy.alignment
            )
            index++
        }
    }
}
