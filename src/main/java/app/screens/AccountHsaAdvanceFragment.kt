/*
 * Shows the argument's account at once. After loadAccountDetails, the fragment replaces it with
 * each account that viewModel.accountEvent delivers, and shows any failure through the base
 * activity. The view shows two values: an eligibility text chosen from isHSAAdvanceEligible and
 * the formatted balance. The binding is nulled with the view, and showAccount then returns early.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.account.Account
import databinding.FragmentAccountHsaAdvanceBinding
import format.CurrencyFormats
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The account's HSA advance: whether the account may be advanced and its balance, as the server has them now. */
class AccountHsaAdvanceFragment : Fragment() {

    var binding: FragmentAccountHsaAdvanceBinding? = null
    /**
     * Read on first use by the viewModel factory or by onViewCreated; NONE skips locking for
     * main-thread access.
     */
    private val account by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    val viewModel: AccountDetailViewModel by viewModel { parametersOf(account) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountHsaAdvanceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showAccount(account)
        // A null account from the event is ignored, leaving the current display in place.
        viewModel.accountEvent.observe(viewLifecycleOwner, onSuccess = { it?.let(::showAccount) },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
        // Started only after the observer is registered.
        viewModel.loadAccountDetails(account)
    }

    private fun showAccount(account: Account) {
        val binding = binding ?: return
        binding.hsaAdvanceStatus.setText(
            if (account.isHSAAdvanceEligible) R.string.hsa_advance_eligible else R.string.hsa_advance_not_eligible)
        // A null balance clears the text.
        binding.hsaAdvanceBalance.text = account.balance?.let { getString(R.string.account_balance_value, CurrencyFormats.format(it)) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
