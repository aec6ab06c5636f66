package layout

import A0.I_2
import A0.L_2
import A0.Q_2
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class PlaceableLayoutLambda(
    val placeables: Array<Placeable>,
    val measurables: List<*>,
    val layoutScope: L_2,
    val leftOffset: Ref.IntRef,
    val measuredHeightRef: Ref.IntRef,
    val alignmentPolicy: AlignedMeasurePolicy
) : (Q_2) -> Unit {

    /**
     * Each child is placed at the left offset and height read from the refs when placement runs,
     * so values set during measuring apply.
     */
    override fun invoke(scope: Q_2) {
        var index = 0
        placeables.forEach { placeable ->
            placeChild(
                scope,
                placeable,
                measurables[index] as I_2,
                layoutScope.layoutDirection,
                leftOffset.element,
                measuredHeightRef.element,
                alignmentPolicy.alignment
            )
            // Keeps measurables in step with placeables; both must share order, and measurables
            // must be at least as long.
            index++
        }
    }
}
