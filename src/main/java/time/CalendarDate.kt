/*
 * A serializable year-month-day value that converts to and from threeten's LocalDate.
 */
package time

import org.threeten.bp.LocalDate
import java.io.Serializable

/** A day of the calendar (month 1 to 12), ordered by date. */
data class CalendarDate(val year: Int, val month: Int, val day: Int) : Comparable<CalendarDate>, Serializable {

    fun toLocalDate(): LocalDate = LocalDate.of(year, month, day)

    /**
     * Compares through LocalDate, so a field out of range, such as month 13, throws
     * DateTimeException instead of comparing.
     */
    override fun compareTo(other: CalendarDate): Int = toLocalDate().compareTo(other.toLocalDate())

    companion object {
        fun now(): CalendarDate = of(LocalDate.now())

        fun of(date: LocalDate): CalendarDate = CalendarDate(date.year, date.monthValue, date.dayOfMonth)
    }
}
