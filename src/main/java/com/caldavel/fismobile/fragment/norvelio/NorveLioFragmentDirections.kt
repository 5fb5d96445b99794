package com.caldavel.fismobile.fragment.norvelio

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldavel.fismobile.R

/** Where the repayment overview leads. */
class NorveLioFragmentDirections private constructor() {
    companion object {
        /** On to entering the amount to pay. */
        fun actionNorveLioFragmentToAmountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_norveLioFragment_to_amountFragment)
    }
}
