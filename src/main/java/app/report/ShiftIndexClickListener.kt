/*
 * Handles two click actions on the shift list screen, chosen by the code passed in. Code 0 opens
 * the cash-position dialog for the start of a shift. Every other code clears the adapter's
 * selected shift and resets the shift detail layout.
 */
package app.report

import android.view.View
import android.widget.FrameLayout
import app.dialogs.CashPositionFragment
import app.dialogs.PositionType
import app.report2.AppUtils2
import tormevel.id.android.activities.MainActivity
import tormevel.id.android.activities.baseFragment.ShiftIndexFragment

class ShiftIndexClickListener(
    private val fragment: ShiftIndexFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val positionType = PositionType.START
                val callback = ShiftIndexCallback(fragment, 0)
                val dialogFragment = CashPositionFragment()
                // The callback and type are set on CashPositionFragment's companion rather than on
                // this instance. They must be set before show, and each later dialog sees whatever
                // was last assigned.
                CashPositionFragment.callback = callback
                CashPositionFragment.type = positionType

                // The cast requires the fragment to be hosted by MainActivity, otherwise it throws
                // before the dialog shows.
                dialogFragment.show(
                    (fragment.context as MainActivity).supportFragmentManager,
                    dialogFragment.tag
                )

                dialogFragment.setStyle(
                    androidx.fragment.app.DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog
                )
            }

            else -> {
                fragment.adapter.apply {
                    // An empty selectedId clears the highlighted shift, and notifyDataSetChanged
                    // redraws every row so none stays selected.
                    selectedId = ""
                    notifyDataSetChanged()
                }
                // The cast throws if shiftLayout is not a FrameLayout.
                AppUtils2.resetView(fragment.binding.shiftLayout as FrameLayout)

            }
        }
    }

}
