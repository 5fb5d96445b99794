package detailtext

import com.caldavel.fismobile.repository.model.accountactivity.ExpenseDetails

/** Text and amounts of the activity detail rows. */
object TextHelper {
    /** Trimmed text, or null for null or blank text, so an empty value shows no row. */
    @JvmStatic
    fun normalizeText(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

    /** What is still owed on one line: the responsibility less what the accounts, the payer and offsets covered. */
    @JvmStatic
    fun remainingResponsibility(expense: ExpenseDetails): Double =
        (expense.totalResponsibilityAmount - expense.benefitAmount - expense.outOfPocketAmount - expense.offsetAmount)
            .coerceAtLeast(0.0)
}
