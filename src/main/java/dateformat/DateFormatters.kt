package dateformat

import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/** The date formats the screens show. */
object DateFormatters {
    /** A day as 01/31/2024. */
    val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)
}
