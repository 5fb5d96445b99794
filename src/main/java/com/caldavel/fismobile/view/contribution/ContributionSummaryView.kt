/*
 * Stacks a year line, a family-coverage checkbox and a formatted limit, all built in code.
 * setContribution sets the box without firing and then attaches a listener bound to that year's
 * data. updateContribution picks the family or individual limit into contribution, redraws the
 * texts and notifies onContributionChanged.
 */
package com.caldavel.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.funding.ui.ConditionCheckListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.contribution.ContributionByYear
import java.text.NumberFormat
import java.util.Locale

/** The year's contribution limit, for self-only or, when checked, family coverage. */
class ContributionSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val yearView = TextView(context)
    private val familyBox = CheckBox(context).apply { setText(R.string.funding_calculator_family) }
    private val limitView = TextView(context)

    /** The contribution of the year for the coverage chosen. */
    var contribution = 0.0
        private set

    var onContributionChanged: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        // Ids come from resources, so other code can find these views by id.
        familyBox.id = R.id.family_coverage
        limitView.id = R.id.contribution_limit
        addView(yearView)
        addView(familyBox)
        addView(limitView)
    }

    fun setContribution(contributionByYear: ContributionByYear, family: Boolean) {
        // The old listener is detached first, so setting isChecked below doesn't fire it.
        familyBox.setOnCheckedChangeListener(null)
        familyBox.isChecked = family
        familyBox.setOnCheckedChangeListener(ConditionCheckListener(1, this, contributionByYear))
        updateContribution(contributionByYear, family, false)
    }

    fun updateContribution(contributionByYear: ContributionByYear, family: Boolean, animate: Boolean) {
        contribution = if (family) contributionByYear.familyLimit else contributionByYear.individualLimit
        yearView.text = context.getString(R.string.funding_calculator_year, contributionByYear.year)
        // The limit is always formatted as US dollars, whatever the device locale; 7750.0 shows as
        // $7,750.00.
        limitView.text = NumberFormat.getCurrencyInstance(Locale.US).format(contribution)
        onContributionChanged?.invoke()
    }
}
