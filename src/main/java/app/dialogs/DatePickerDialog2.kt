/*
 * Shows a date picker in a dialog fragment with a transparent window, opening on a given day and
 * optionally limited by a minimum and maximum date. Tapping the select button passes the chosen
 * day to a DateSelectionListener. The full constructor stores the date, bounds and listener and
 * also writes them into the fragment arguments. onCreate restores these values there for a
 * fragment rebuilt with the empty constructor, and must run before onCreateView reads initialDate.
 * Tapping the surrounding layout closes the dialog without reporting anything.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import app.listener.MemberFormCallback
import tormevel.id.android.R
import tormevel.id.android.members.MemberCreationActivity
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class DatePickerDialog2 : DialogFragment {


    /**
     * Set by the full constructor or restored in onCreate; reading it before either of these
     * throws UninitializedPropertyAccessException.
     */
    lateinit var initialDate:Calendar
    lateinit var datePicker: DatePicker

    /**
     * If this is still null when select is tapped, the choice is dropped, because the click
     * handler uses a safe call.
     */
    @JvmField var listener: DateSelectionListener? = null

    /**
     * A null bound leaves that side of the range open.
     */
    private var minDate:Date? = null
    private var maxDate:Date? = null

    /**
     * Used when the framework creates the fragment; only the other constructor sets the date,
     * bounds and listener.
     * A copy made this way takes them back in onCreate.
     */
    constructor(){}



    constructor(
        date: Calendar,
        minDate: Date? = null,
        maxDate: Date? = null,
        listener: DateSelectionListener
    ) {

        this.initialDate  = date
        this.listener = listener
        this.minDate = minDate
        this.maxDate = maxDate
        // Kept in the arguments too, so a copy the framework recreates opens on the same date and bounds.
        arguments = Bundle().apply { putSerializable("date", date); putSerializable("minDate", minDate); putSerializable("maxDate", maxDate) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fragment built with the empty constructor reaches this branch. requireArguments
        // throws if no arguments were set, and the Calendar cast throws if "date" is missing.
        if (!::initialDate.isInitialized) {
            initialDate = requireArguments().getSerializable("date") as Calendar
            minDate = requireArguments().getSerializable("minDate") as Date?
            maxDate = requireArguments().getSerializable("maxDate") as Date?
        }
        // A recreated copy has lost its listener; it reports to the screen that opened it again.
        if (listener == null) listener = (parentFragment as? DateTimeFragment)?.let { CustomDateListener(it) } ?: (activity as? MemberCreationActivity)?.let { MemberFormCallback(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {


        val view = inflater.inflate(R.layout.dialog_date_picker2, container)


        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
         datePicker = view.findViewById(R.id.datePicker)!!
        // Calendar and DatePicker both count months from zero, so the values pass straight
        // through. The null listener means no callback runs while the user scrolls.
        datePicker.init(initialDate[Calendar.YEAR], initialDate[Calendar.MONTH],
            initialDate[Calendar.DAY_OF_MONTH], null)

        if (maxDate!=null){
            datePicker.maxDate = maxDate!!.time
        }
        if (minDate!=null){
            datePicker.minDate = minDate!!.time
        }

        val selectButton: Button = view.findViewById(R.id.selectButton)!!
        val linear: RelativeLayout = view.findViewById(R.id.linear)!!

        selectButton.setOnClickListener {
            // Clearing focus commits any value still being edited in the picker's fields before
            // year, month and day are read.
            datePicker.clearFocus()
            val year = datePicker.year
            val month = datePicker.month
            val dayOfMonth = datePicker.dayOfMonth

            // The new calendar is set to midnight in the default time zone, so only the date part
            // of the choice reaches the listener.
            val selectedDay = GregorianCalendar(year, month, dayOfMonth)
            listener?.onDateSelected(selectedDay)
            dismiss()
        }

        linear.setOnClickListener {
            dismiss()
        }
        return view
    }



}
