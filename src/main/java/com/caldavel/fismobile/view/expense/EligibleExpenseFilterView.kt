/*
 * Inflates a toggle and a filter section into a vertical layout. Each tap on the toggle flips the
 * section between visible and GONE. expandToggle is public so callers can reach the toggle view.
 */
package com.caldavel.fismobile.view.expense

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import databinding.ViewEligibleExpenseFilterBinding

/** The filters of the eligible expenses list, folded under a toggle that opens and closes them. */
class EligibleExpenseFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewEligibleExpenseFilterBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    val expandToggle: View = binding.expandToggle

    init {
        orientation = VERTICAL
        expandToggle.setOnClickListener {
            // Any state but VISIBLE, INVISIBLE included, counts as closed, so a tap opens it.
            binding.filterContent.visibility = if (binding.filterContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
