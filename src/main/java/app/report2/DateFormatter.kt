package app.report2

import korlibs.template.Filter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatter(
    private val value: Filter.Ctx
) {
    /**
     * Null when value.subject is not a Date or the pattern rejects.
     */
    fun format(): String? = try {
        if (value.subject is Date) SimpleDateFormat(value.args[0].toString(), Locale.getDefault()).format(
            value.subject
        ) else null
    } catch (exception: IllegalArgumentException) {
        null
    }
}
