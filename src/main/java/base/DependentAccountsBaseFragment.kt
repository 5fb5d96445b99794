/*
 * Shows the accounts that can cover a new dependent as a selectable list, and reports the outcome
 * of saving the dependent through the form view model. The account list comes from
 * dependentsViewModel.accounts and the save result from dependentFormViewModel.saveRequest. Both
 * are observed for the view's lifetime with the host activity's showSpinner and hideSpinner
 * callbacks and one shared error handler. Subclasses supply the two view models and decide what
 * happens with the saved dependent's id.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import app.click.ClickDispatcher
import app.common.Selectable
import app.common.logError
import app.datepicker.ErrorMessageBuilder
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import app.profile.ui.AddDependentAccountAdapter
import com.caldavel.fismobile.api.exception.ApiException
import databinding.FragmentAddDependentAccountsBinding

/**
 * The last step of adding a dependent: the accounts that cover them, and whether they get a card.
 * Save adds the dependent.
 */
abstract class DependentAccountsBaseFragment : Fragment() {

    abstract val dependentsViewModel: AccountsViewModel

    abstract val dependentFormViewModel: DependentEditorViewModel

    abstract fun onDependentSaved(id: String?)

    var binding: FragmentAddDependentAccountsBinding? = null

    var adapter: AddDependentAccountAdapter? = null

    val viewModel: DependentEditorViewModel
        get() = dependentFormViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddDependentAccountsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs whenever the selection changes, so Save is enabled only while at least one account
        // is selected. The line after the adapter is attached keeps Save disabled until this first
        // fires.
        val adapter = AddDependentAccountAdapter { binding?.saveButton?.isEnabled = this.adapter?.selectedAccounts.orEmpty().isNotEmpty() }
        this.adapter = adapter
        binding?.accountsList?.adapter = adapter
        binding?.saveButton?.isEnabled = false
        binding?.saveButton?.setOnClickListener(ClickDispatcher(12, this))

        val host = NavigationHelper.baseActivity(this)
        dependentsViewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            adapter.accounts = accounts.orEmpty().map { Selectable(it, false) }
            adapter.notifyDataSetChanged()
        }, host::showSpinner, host::hideSpinner, ::onError)
        dependentFormViewModel.saveRequest.observeEvent(viewLifecycleOwner, ::onDependentSaved, host::showSpinner, host::hideSpinner, ::onError)
    }

    private fun onError(e: ApiException) {
        // Errors are only logged, with the message built against the host activity and the fixed
        // prefix in front.
        logError(ErrorMessageBuilder.build(NavigationHelper.baseActivity(this), e, null, "Error adding the dependent: ", e))
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold the view after it is gone; the binding?. calls
        // above then do nothing.
        binding = null
        super.onDestroyView()
    }
}
