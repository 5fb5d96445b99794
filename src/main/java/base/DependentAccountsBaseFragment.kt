package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.common.NavigationHelper
import app.common.Selectable
import app.common.logError
import app.datepicker.ErrorMessageBuilder
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import app.profile.SaveDependentAccountsCoroutine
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
        val adapter = AddDependentAccountAdapter { }
        this.adapter = adapter
        binding?.accountsList?.adapter = adapter
        binding?.saveButton?.setOnClickListener { save() }

        val host = NavigationHelper.baseActivity(this)
        dependentsViewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            adapter.accounts = accounts.orEmpty().map { Selectable(it, false) }
            adapter.notifyDataSetChanged()
        }, host::showSpinner, host::hideSpinner, ::onError)
        dependentFormViewModel.saveRequest.observeEvent(viewLifecycleOwner, ::onDependentSaved, host::showSpinner, host::hideSpinner, ::onError)
    }

    /** Adds the dependent with the accounts ticked; the card is asked for only where it is offered. */
    fun save() {
        val requestCard = binding?.lastFourLayout?.visibility == View.VISIBLE && binding?.lastFourSwitch?.isChecked == true
        val accounts = adapter?.selectedAccounts.orEmpty()
        val viewModel = dependentFormViewModel
        viewModel.saveRequest.launch(viewModel.viewModelScope, SaveDependentAccountsCoroutine(viewModel, accounts, requestCard))
    }

    private fun onError(e: ApiException) {
        logError(ErrorMessageBuilder.build(NavigationHelper.baseActivity(this), e, null, "Error adding the dependent: ", e))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
