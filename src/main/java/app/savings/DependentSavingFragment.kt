package app.savings

import com.caldavel.fismobile.R

/** The savings page on the dependents: the savings card covers them too. */
class DependentSavingFragment : SavingsPageFragment() {
    override val titleRes = R.string.savings_dependents_title
    override val textRes = R.string.savings_dependents_text
}
