/*
 * Spinner adapter over a list of room names that uses one row layout for both the closed spinner
 * and its dropdown; the closed view shows the icon and dropdown rows hide it. A row is inflated
 * once and bound to its icon and title children. The binding is stored in the row's tag, so
 * recycled rows skip the child lookups.
 */
package app.rooms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import tormevel.id.android.R
import tormevel.id.android.databinding.SpinnerRoomItemLayoutBinding

class RoomSpinnerAdapter(context: Context, private val rooms: ArrayList<CharSequence>) : ArrayAdapter<CharSequence>(context, R.layout.spinner_room_item_layout, rooms) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private fun getRowView(position: Int, convertView: View?, parent: ViewGroup, showIcon: Boolean): LinearLayout {
        val binding: SpinnerRoomItemLayoutBinding

        if (convertView == null) {
            val view = inflater.inflate(R.layout.spinner_room_item_layout, parent, false)
            // Report the first required child view that the inflated row lacks
            var missingId = 2131363172
            val iconView = ViewBindings.findChildViewById<ImageView>(view, 2131363172)
            val titleView = if (iconView != null) {
                missingId = 2131363173
                ViewBindings.findChildViewById<TextView>(view, 2131363173)
            } else {
                null
            }
            if (iconView == null || titleView == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            val rowLayout = view as LinearLayout
            binding = SpinnerRoomItemLayoutBinding(rowLayout, iconView, titleView)
            // Recycled rows are read back through this tag, so every convertView passed in must
            // have been created here.
            rowLayout.tag = binding
        } else {
            binding = convertView.tag as SpinnerRoomItemLayoutBinding
        }

        // Position indexes the same list that was handed to ArrayAdapter.
        binding.titleView.text = rooms[position];
        // GONE also removes the icon's space, so dropdown titles sit flush.
        binding.iconView.visibility = if (showIcon) View.VISIBLE else View.GONE

        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getRowView(position, convertView, parent, false)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getRowView(position, convertView, parent, true)
    }
}
