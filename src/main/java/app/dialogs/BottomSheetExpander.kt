/*
 * Expands a BottomSheetDialog's sheet as soon as the dialog is shown. It finds the Material
 * design_bottom_sheet frame in the dialog, takes the BottomSheetBehavior attached to that frame
 * and sets it to expanded, so the user does not have to drag the sheet open.
 */
package app.dialogs

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Types 0 and 1 behave the same; any other type also skips the collapsed state and stretches the sheet to full
 * height.
 */
class BottomSheetExpander(
    private val type: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (type) {
            0 -> {
                // The cast and the !! both throw if this listener is attached to a dialog that is
                // not a BottomSheetDialog or that has no standard sheet frame.
                val d = dialog as BottomSheetDialog
                val bottomSheet = d
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            1 -> {
                val d = dialog as BottomSheetDialog
                val bottomSheet = d
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                val d = dialog as BottomSheetDialog
                val bottomSheet = d
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    // The params are assigned back to the view because changing their height in
                    // place does not request a new layout; setting them makes MATCH_PARENT take
                    // effect.
                    bottomSheet.layoutParams.apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        bottomSheet.layoutParams = this
                    }
                }
            }
        }
    }
}
