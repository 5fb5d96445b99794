package app.util

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the server sends them (yyyy-MM-dd, optionally with a time) and as screens show them
 * (MM/dd/yyyy).
 */
object DateUtils {

    /** The server's date form. */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private val displayFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /** A server or display date; null for null, blank or unreadable text. */
    @JvmStatic
    fun parseDate(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        val format = if (text.contains('/')) displayFormat else dateFormat
        return try {
            format.parse(text.take(if (format === dateFormat) 10 else text.length))
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun formatDate(date: Date?): String = date?.let(displayFormat::format) ?: ""

    @JvmStatic
    fun format(date: Date?): String = formatDate(date)

    /** The display form, empty for no date. */
    @JvmStatic
    fun get_mm_dd_yyyy(date: Date?): String = formatDate(date)

    /** The day of date in the device's time zone. */
    @JvmStatic
    fun toLocalDate(date: Date): LocalDate =
        DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault()).toLocalDate()
}
