/*
 * Shows an auto-payment preference as two radio options, using the AccountDetailViewModel it takes
 * from the parent AccountPreferencesFragment. onViewCreated wires both buttons to shared click
 * dispatchers and observes the reload and account events, with spinner and API-error callbacks
 * from the host activity. It then requests account details, and each account result picks which
 * option is checked.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.ClickDispatcher
import app.click.ViewClickDispatcher
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import databinding.FragmentAccountPreferencesAutoPaymentBinding
import app.util.hasFlag
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.AccountDetailsMccFlags

class AutoPaymentPreferencesFragment : Fragment() {

    @JvmField
    var binding: FragmentAccountPreferencesAutoPaymentBinding? = null
    /**
     * Resolved on every access by casting parentFragment, so this fragment must be a child of
     * AccountPreferencesFragment or the cast throws.
     */
    val viewModel: AccountDetailViewModel
        get() = (parentFragment as AccountPreferencesFragment).viewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountPreferencesAutoPaymentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared dispatcher picks its handler by index
        binding?.primaryButton?.setOnClickListener(ViewClickDispatcher(1, this))

        // A reload event tells the parent this child is ready; the other arguments show and hide
        // the activity spinner and report ApiException failures.
        viewModel.reloadEvent.observe(viewLifecycleOwner,
            { _: Unit? ->
                (parentFragment as AccountPreferencesFragment).onChildFragmentReady(
                    this@AutoPaymentPreferencesFragment
                )
            },
            NavigationHelper.baseActivity(this)::showSpinner,
            NavigationHelper.baseActivity(this)::hideSpinner,
            { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) }
        )

        binding?.secondaryButton?.setOnClickListener(ClickDispatcher(3, this))
        viewModel.accountEvent.observe(viewLifecycleOwner,
            { account: Account? ->
                if (account != null) {
                    // A null account keeps the previous viewModel.account, and the radio state
                    // below is still refreshed from it.
                    viewModel.account = account
                }
                binding?.let {
                    // Set again on every account event, before the programmatic check below, so
                    // that check also goes through RadioStyleListener.
                    it.radioGroup.setOnCheckedChangeListener(RadioStyleListener())
                    (if (hasFlag(viewModel.account.mccFlags,
                            AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
                        )
                    ) {
                        // For example, mccFlags containing the claims-crossover code checks
                        // optionOne; any other value checks optionTwo.
                        it.optionOne
                    } else {
                        it.optionTwo
                    }).isChecked = true
                }
            },
            NavigationHelper.baseActivity(this)::showSpinner,
            NavigationHelper.baseActivity(this)::hideSpinner,
            { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) }
        )
        // Requested only after both observers are attached, so the events it triggers are
        // observed.
        viewModel.loadAccountDetails(viewModel.account)
    }

    override fun onDestroyView() {
        // Cleared so observer callbacks that arrive after the view is destroyed skip their UI work
        // through binding?.let.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
