/*
 * Draws one month as a grid of day cells and keeps the shown month, the selected date, an optional
 * active range and a weekend flag. Every setter stores its value and calls refresh, which rebuilds
 * all cells from that state, so no cell keeps state of its own. A tap on a day selects it,
 * redraws, then hands the date to the listener. The arrow buttons move the shown month one step
 * back or forward.
 */
package com.caldavel.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import databinding.DatePickerViewBinding
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import time.CalendarDate
import java.util.Locale

/**
 * A month of days to pick one from: days outside the active range, and weekends when they are
 * disabled, can't be picked.
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = DatePickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is always held as the first day of a month; refresh relies on that for the leading
     * blanks.
     */
    private var month = CalendarDate.now().toLocalDate().withDayOfMonth(1)
    private var selected: CalendarDate? = null
    private var activeRange: ClosedRange<CalendarDate>? = null
    private var disableWeekends = false
    private var onDateSelection: ((CalendarDate) -> Unit)? = null

    init {
        binding.previousMonth.setOnClickListener { showMonth(-1) }
        binding.nextMonth.setOnClickListener { showMonth(1) }
        refresh()
    }

    fun setSelectedDate(date: CalendarDate) {
        selected = date
        month = date.toLocalDate().withDayOfMonth(1)
        refresh()
    }

    /** Opens on the month of the range's start unless a selected day is in the range. */
    fun setActiveDateRange(range: ClosedRange<CalendarDate>) {
        activeRange = range
        // The shown month stays when the selected day lies in the range; with no selection, or one
        // outside the range, it jumps to the month of the range's start.
        if (selected?.let { it in range } != true) month = range.start.toLocalDate().withDayOfMonth(1)
        refresh()
    }

    fun setDisableWeekends(disable: Boolean) {
        disableWeekends = disable
        refresh()
    }

    fun setOnDateSelection(listener: (CalendarDate) -> Unit) {
        onDateSelection = listener
    }

    private fun showMonth(step: Long) {
        month = month.plusMonths(step)
        refresh()
    }

    private fun refresh() {
        binding.monthTitle.text = "${month.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${month.year}"
        binding.days.removeAllViews()
        // Blank cells up to the month's first weekday, Sunday first.
        repeat(month.dayOfWeek.value % 7) { binding.days.addView(cell("")) }
        // For a month starting on a Wednesday, dayOfWeek is 3, so three blanks (Sun, Mon, Tue)
        // come first; for one starting on a Sunday, 7 % 7 gives none.
        for (day in 1..month.lengthOfMonth()) {
            val date = CalendarDate.of(month.withDayOfMonth(day))
            val weekend = date.toLocalDate().dayOfWeek.let { it == DayOfWeek.SATURDAY || it == DayOfWeek.SUNDAY }
            binding.days.addView(cell(day.toString()).apply {
                // With no range every day counts as in range; a weekend day is disabled only while
                // disableWeekends is set.
                isEnabled = activeRange?.let { date in it } != false && !(disableWeekends && weekend)
                isSelected = date == selected
                setOnClickListener {
                    selected = date
                    // Redraws before the listener runs, so the grid already shows the new
                    // selection.
                    refresh()
                    onDateSelection?.invoke(date)
                }
            })
        }
    }

    private fun cell(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        // 40 dp converted to pixels with the screen density.
        minHeight = (40 * resources.displayMetrics.density).toInt()
        layoutParams = android.widget.GridLayout.LayoutParams().apply {
            // A zero width with a column weight of 1 shares each row equally among the grid's
            // columns.
            width = 0
            columnSpec = android.widget.GridLayout.spec(android.widget.GridLayout.UNDEFINED, 1f)
        }
    }
}
