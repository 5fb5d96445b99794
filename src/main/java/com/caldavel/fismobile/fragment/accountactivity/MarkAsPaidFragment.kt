/*
 * Asks the user to confirm marking, or unmarking, the selected activity items as paid. The items
 * arrive as navigation arguments, and the first item's status picks the title and subtitle. A
 * yes/no grid either launches MarkAsPaidAction through TransactionsViewModel's hasTransactions or
 * goes back. The observer on hasTransactions handles the outcome: success clears the selection in
 * the graph-scoped AllActivityViewModel, clears its state binding and goes back; failure shows an
 * error dialog. While the request runs, a spinner is shown, and API errors are both displayed and
 * logged.
 */
package com.caldavel.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.caldavel.fismobile.view.GridSelectableView
import databinding.FragmentMarkAsPaidBinding
import app.dialog.MessageDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import screens.MarkAsPaidArgs
import app.common.NavigationHelper
import app.common.logError
import app.accountactivity4.AllActivityViewModel
import viewmodel.MarkAsPaidAction
import app.accountactivity4.TransactionsViewModel

class MarkAsPaidFragment : Fragment() {

    private var binding: FragmentMarkAsPaidBinding? = null
    private val itemsViewModel by navArgs<MarkAsPaidArgs>()
    /**
     * Resolved through Koin on first use, with this fragment as its owner.
     */
    private val markAsPaidViewModel by lazy { getViewModel<TransactionsViewModel>() }
    /**
     * Owned by the account_activity_graph back-stack entry. As a result, clearing its selection
     * here affects every destination that resolves it against that same entry.
     */
    private val statusViewModel by lazy {
        getViewModel<AllActivityViewModel>(ownerProducer = {
            findNavController().getBackStackEntry(R.id.account_activity_graph)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentMarkAsPaidBinding.inflate(inflater, null, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires at least one item, and only items[0] is read, so a mixed list takes its title
        // from the first item. Any other status leaves the layout's own title and subtitle.
        when(itemsViewModel.items[0].status){
            AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT -> {
                binding?.titledLayout?.setTitle(getString(R.string.mark_as_paid_title))
                binding?.titledLayout?.setSubtitle(getString(R.string.mark_as_paid_sub_title))
            }
            AccountActivityStatus.PAID_OUT_OF_POCKET -> {
                binding?.titledLayout?.setTitle(getString(R.string.Unmark_as_paid_title))
                binding?.titledLayout?.setSubtitle(getString(R.string.Unmark_as_paid_sub_title))

            }
            else -> {

            }
        }

        binding?.grid?.setElements(
            listOf(
                GridSelectableView.Element(getString(R.string.mark_as_paid_confirm_yes), true),
                GridSelectableView.Element(getString(R.string.mark_as_paid_confirm_no), false)
            )
        )

        // The yes element carries true and launches the action with all items. The no element
        // carries false and goes back without changing anything.
        binding?.grid?.setOnItemSelectedListener {
            if (it.value == true) {
                markAsPaidViewModel.hasTransactions.launch(
                    markAsPaidViewModel.viewModelScope,
                    MarkAsPaidAction(itemsViewModel.items, markAsPaidViewModel),
                );
            } else {
                NavigationHelper.baseFragment(this).onBackPressed()
            }
        }

        markAsPaidViewModel.hasTransactions.observe(
            viewLifecycleOwner,
            { isSuccess ->
                if (isSuccess == true) {
                    // Leaves the activity list with nothing selected once the items have been
                    // updated.
                    statusViewModel.updateSelection(emptyList())
                    statusViewModel.state.value?.apply {
                        binding = null
                        // bindable id of the cleared property
                        notifyPropertyChanged(7)
                    }
                    NavigationHelper.baseFragment(this).onBackPressed()
                } else {
                    NavigationHelper.baseFragment(this).showDialog(
                        MessageDialog.newInstance(
                            getString(R.string.mark_as_paid_error_message),
                            getString(R.string.mark_as_paid_error_title),
                            arrayOf(getString(R.string.ok)),
                            MarkAsPaidFragmentLambda(this)::invoke
                        ),
                        true
                    )
                }
            },
            NavigationHelper.baseFragment(this)::showSpinner,
            NavigationHelper.baseFragment(this)::hideSpinner,
            { error: ApiException ->
                NavigationHelper.baseFragment(this).showError(error, null)
                logError("Error mark as paid: $error")
            }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val requestCode = 0
    }
}
