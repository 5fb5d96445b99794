package app.util

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as shown in the app (03/02/2024) and as calendar days. */
object DateUtils {
    @JvmField
    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /** Null for a null date. */
    @JvmStatic
    fun formatDate(date: Date?): String? = date?.let { synchronized(dateFormat) { dateFormat.format(it) } }

    /** The day of date in the device's time zone. */
    @JvmStatic
    fun toLocalDate(date: Date): LocalDate =
        DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault()).toLocalDate()
}
