package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.datepicker.ClickDispatcher
import com.caldavel.fismobile.repository.model.account.Account
import databinding.FragmentAccountPreferencesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The account's preferences page: one row per preference the account offers; a row opens its
 * page in the container, which closes again on cancel or once the change is saved.
 */
class AccountPreferencesFragment : Fragment() {

    enum class AccountsPreferenceType { AUTO_PAYMENT, AUTO_REIMBURSEMENT }

    @JvmField
    var binding: FragmentAccountPreferencesBinding? = null
    val account by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    @JvmField
    val viewModel = viewModel<AccountDetailViewModel> { parametersOf(account) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountPreferencesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            autoPaymentRow.visibility = if (account.isAutoPayEnabled) View.VISIBLE else View.GONE
            autoReimbursementRow.visibility = if (account.isAutoReimbursementEnabled) View.VISIBLE else View.GONE
            autoPaymentRow.setOnClickListener(ClickDispatcher(2, this@AccountPreferencesFragment, AccountsPreferenceType.AUTO_PAYMENT))
            autoReimbursementRow.setOnClickListener(ClickDispatcher(2, this@AccountPreferencesFragment, AccountsPreferenceType.AUTO_REIMBURSEMENT))
        }
        // The rows give way to the page a row opened.
        childFragmentManager.addFragmentOnAttachListener { _, _ -> binding?.preferencesList?.visibility = View.GONE }
    }

    /** Cancel on the auto payment page. */
    fun onPreferenceSelected(fragment: Fragment) = closeChild(fragment)

    /** Cancel on the auto reimbursement page. */
    fun handleChildClick(fragment: Fragment) = closeChild(fragment)

    /** The child's change was saved. */
    fun onChildFragmentReady(fragment: Fragment) = closeChild(fragment)

    private fun closeChild(fragment: Fragment) {
        if (fragment.isAdded) childFragmentManager.commit { remove(fragment) }
        binding?.preferencesList?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
