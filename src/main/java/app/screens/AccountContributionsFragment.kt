/*
 * Reads the account from the arguments in onCreate, which the view model's factory then receives.
 * When the view is created, the fragment registers an observer on viewModel.contributions and
 * starts LoadContributionsCoroutine in the view model's scope. Each successful result rebuilds the
 * list of text rows. Each failure goes to the base activity's API error display. The binding
 * exists only between onCreateView and onDestroyView, and every update returns early without it.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.click.ClickDispatcher
import app.common.NavigationHelper
import app.datepicker.FragmentClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.contribution.Contribution
import databinding.FragmentAccountContributionsBinding
import format.CurrencyFormats
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The account's contributions, with the ways to add one and to add the account they come from. */
class AccountContributionsFragment : Fragment() {

    var binding: FragmentAccountContributionsBinding? = null
    /**
     * Set in onCreate. The viewModel delegate reads it when the view model is first accessed, so
     * viewModel must not be touched before onCreate runs.
     */
    lateinit var account: Account
    val viewModel: AccountDetailViewModel by viewModel { parametersOf(account) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the ACCOUNT_KEY argument is missing.
        account = requireArguments().getParcelable("ACCOUNT_KEY")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountContributionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.makeContributionButton?.setOnClickListener(ClickDispatcher(4, this))
        binding?.addContributionAccountButton?.setOnClickListener(FragmentClickListener(this, 2))
        // A null result is shown as an empty list.
        viewModel.contributions.observe(viewLifecycleOwner,
            onSuccess = { showContributions(it.orEmpty()) },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
        // Each get() resolves the repository, participant provider and contributions provider from
        // Koin by the coroutine's parameter types. Every new view starts a fresh load.
        viewModel.contributions.execute(viewModel.viewModelScope, LoadContributionsCoroutine(get(), get(), get(), account))
    }

    private fun showContributions(contributions: List<Contribution>) {
        val list = binding?.contributionsList ?: return
        // Clearing first means a second result replaces the rows instead of appending to them.
        list.removeAllViews()
        contributions.forEach {
            list.addView(TextView(requireContext()).apply {
                // A null date or status prints as empty text.
                text = getString(R.string.account_contribution_row, it.date.orEmpty(), CurrencyFormats.format(it.amount), it.status.orEmpty())
                // setPadding takes pixels, so this is 8 px above and below each row.
                setPadding(0, 8, 0, 8)
            })
        }
        binding?.contributionsEmpty?.visibility = if (contributions.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Dropping the binding before super keeps no views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
