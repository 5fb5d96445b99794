package datepicker

import android.view.View

/** A date field (containerView) that its click swaps for the picker (pickerView). */
interface DatePickerHolder {
    val containerView: View
    val pickerView: View
}
