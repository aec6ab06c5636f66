package app.report2

import B9.u1_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatter(
    private val value: u1_2
) {
    /**
     * Null when value.e is not a Date or the pattern rejects.
     */
    fun format(): String? = try {
        if (value.e is Date) SimpleDateFormat(value.f[0].toString(), Locale.getDefault()).format(
            value.e
        ) else null
    } catch (exception: IllegalArgumentException) {
        null
    }
}
