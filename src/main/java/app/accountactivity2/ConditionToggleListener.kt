package app.accountactivity2

import android.widget.CompoundButton
import app.funding.ui.ConditionViewHolder
import com.caldavel.fismobile.repository.model.condition.VendorCondition

/** Kind 1: a condition row's check box, which checks or unchecks the condition on the form. */
class ConditionToggleListener(
    private val holder: ConditionViewHolder,
    private val condition: VendorCondition,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (kind == 1) holder.adapter.viewModel.toggle(condition, isChecked)
    }
}
