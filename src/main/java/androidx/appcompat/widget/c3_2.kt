package androidx.appcompat.widget

import com.caldavel.fismobile.fragment.expense.EligibleExpensesFragment

/**
 * The app's own posted actions that the shrinker merged under this name (not AppCompat): action
 * picks what runs on target once the current click has returned.
 */
@Suppress("ClassName")
class c3_2(private val action: Int, private val target: Any) : Runnable {
    override fun run() {
        when (action) {
            // The category list of the eligible expenses opens.
            11 -> (target as EligibleExpensesFragment).binding?.categorySpinner?.performClick()
        }
    }
}
