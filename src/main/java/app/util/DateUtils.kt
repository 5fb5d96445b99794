package app.util

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as screens show them (MM/dd/yyyy) and as calendar days. */
object DateUtils {

    private val displayFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    @JvmStatic
    fun formatDate(date: Date): String = synchronized(displayFormat) { displayFormat.format(date) }

    /** A date as MM/dd/yyyy; null for null, blank or unreadable text. */
    @JvmStatic
    fun parseDate(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        return try {
            synchronized(displayFormat) { displayFormat.parse(text.trim()) }
        } catch (e: ParseException) {
            null
        }
    }

    /** The day of date in the device's time zone. */
    @JvmStatic
    fun toLocalDate(date: Date): LocalDate =
        DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault()).toLocalDate()
}
