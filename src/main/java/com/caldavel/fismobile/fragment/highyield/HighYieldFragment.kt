/*
 * Shows an account's header and its high-yield status, both read once from the fragment arguments
 * under "ACCOUNT_KEY" and "HIGH_YIELD_STATUS". Nothing is fetched, so the screen reflects the
 * values it was opened with.
 */
package com.caldavel.fismobile.fragment.highyield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import databinding.FragmentHighYieldBinding

/** The account's interest options: whether it earns the high-yield rate, as of when the menu opened. */
class HighYieldFragment : Fragment() {

    var binding: FragmentHighYieldBinding? = null
    /**
     * Throws if the arguments or the account are missing; NONE is enough because the value is read
     * only from onViewCreated on the main thread.
     */
    private val account by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    private val optedIn by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getBoolean("HIGH_YIELD_STATUS") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHighYieldBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.highYieldAccount?.text = account.displayHeader
        // Opted-in wins over eligibility, so an account that is both shows as opted in; a missing
        // status flag reads as false.
        binding?.highYieldStatus?.setText(when {
            optedIn -> R.string.high_yield_opted_in
            account.highYieldEligibility -> R.string.high_yield_eligible
            else -> R.string.high_yield_not_eligible
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
