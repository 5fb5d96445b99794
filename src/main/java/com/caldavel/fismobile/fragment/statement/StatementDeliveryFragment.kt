/*
 * Lets the user choose how statements are delivered for one account and moves to the confirmation
 * screen once the upload succeeds. A StatementViewModel scoped to statement_delivery_graph is
 * shared with the confirmation screen, and an activity-scoped AccountFilterViewModel supplies the
 * accounts. A grid selection writes the view model's deliveryType. A load result with exactly one
 * type preselects it. Upload success reloads the accounts and then navigates to the confirmation.
 * All observers are registered before the load starts.
 */
package com.caldavel.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvents
import analytics.MessageEvent
import extensions.resName
import app.common.NavigationHelper
import app.common.logError
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import databinding.FragmentStatementDeliveryBinding
import com.caldavel.fismobile.repository.model.statement.StatementDeliveryType
import com.caldavel.fismobile.view.GridSelectableView
import app.beneficiaries.viewmodel.AccountFilterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statements.StatementViewModel
import java.util.Locale
import kotlin.math.roundToInt

class StatementDeliveryFragment : Fragment() {

    private var binding: FragmentStatementDeliveryBinding? = null
    private val viewModel: StatementViewModel by viewModel(
            ownerProducer = { findNavController().getBackStackEntry(R.id.statement_delivery_graph) }
    )
    /**
     * Koin's sharedViewModel is scoped to the activity, so accounts reloaded here are the ones
     * other screens in that activity observe.
     */
    private val sharedViewModel: AccountFilterViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentStatementDeliveryBinding.inflate(inflater, container, false).apply {
            binding = this
            viewModel = this@StatementDeliveryFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // On tablets the grid width is capped at a dimension resource, rounded to whole
            // pixels.
            val isTablet = resources.getBoolean(R.bool.is_tablet)
            grid.apply {
                if (isTablet) {
                    layoutParams.width = this@StatementDeliveryFragment.resources
                            .getDimension(R.dimen.grid_buttons_layout_max_width)
                            .roundToInt()
                    invalidate()
                }

                // Only these two types are offered as choices in the grid.
                val deliveryTypes = listOf(
                        StatementDeliveryType.ELECTRONIC,
                        StatementDeliveryType.ELECTRONIC_AND_MAIL
                )
                // Types whose resName is null are dropped, so the grid can hold fewer than two
                // cells; labels are uppercased in the default locale.
                elements = deliveryTypes.mapNotNull {
                    it.resName?.let { resId ->
                        GridSelectableView.Element(
                                getString(resId).uppercase(Locale.getDefault()),
                                value = it,
                                style = GridSelectableView.Style.CHECKED_TEXT_SINGLE_SELECTION_VIEW,
                        )
                    }
                }
                // The choice is tracked with the type's toString and then stored; the cast holds
                // because every element's value is a StatementDeliveryType.
                onItemSelectedListener = { value ->
                    NavigationHelper.config(this@StatementDeliveryFragment).analytics.track(
                            AnalyticsEvents.STATEMENT_DELIVERY_TYPE_SELECTED,
                            MessageEvent(value.value.toString())
                    )
                    this@StatementDeliveryFragment.viewModel.deliveryType = value.value as StatementDeliveryType
                }

            }
        }

        // On success the accounts are reloaded so the shared list reflects the new setting, and
        // then the confirmation screen opens; errors are logged and shown.
        viewModel.uploadState.observe(
                viewLifecycleOwner,
                onSuccess = {
                    sharedViewModel.loadAccounts()
                    NavigationHelper.goToFragment(this, R.id.statement_delivery_confirmation)
                },
                onError = { e ->
                    logError("Error while uploading statement delivery: $e")
                    NavigationHelper.config(this).showError(e, null)
                },
                showSpinner = NavigationHelper.config(this)::showSpinner,
                hideSpinner = NavigationHelper.config(this)::hideSpinner
        )
        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            NavigationHelper.config(this).showMessage(message)
        }

        // Acts only when exactly one type comes back. For example, [ELECTRONIC] checks the
        // ELECTRONIC cell and stores it. A type with no matching grid cell is still stored, but no
        // cell is checked. A null, empty or longer list leaves the selection unchanged.
        viewModel.loadState.observe(
                viewLifecycleOwner,
                onSuccess = { deliveryTypes ->
                    if (deliveryTypes != null && deliveryTypes.size == 1) {
                        binding?.grid?.let { grid ->
                            grid.elements
                                    .firstOrNull { it.value == deliveryTypes.first() }
                                    ?.let { grid.setChecked(it) }
                        }
                        viewModel.deliveryType = deliveryTypes.first()
                    }
                },
                onError = { e ->
                    logError("Error while loading statement delivery: $e")
                    NavigationHelper.config(this).showError(e, null)
                },
                showSpinner = NavigationHelper.config(this)::showSpinner,
                hideSpinner = NavigationHelper.config(this)::hideSpinner,
        )
        // The load runs after the observers are registered. It repeats on every view creation, for
        // the account of the arguments, else, once the accounts are loaded, the one whose id they
        // give (an opportunity's), else the participant's HSA.
        val account = arguments?.getParcelable<Account>("account")
        val accountId = arguments?.getString("flexAccountId")
        // With no account argument, each accounts emission picks the first match; a null list or
        // no match starts no load.
        if (account != null) viewModel.loadStatementDelivery(account)
        else sharedViewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            accounts?.firstOrNull { if (accountId != null) it.flexAccountId == accountId else it.isHSA }?.let { viewModel.loadStatementDelivery(it) }
        })
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no view references after its view is gone.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
    }

    /** Picks the delivery as the electronic-delivery click does. */
    fun setDeliveryType(type: StatementDeliveryType) {
        // Writes the view model directly, with no analytics event and no change to the grid's
        // checked cell.
        viewModel.deliveryType = type
    }

    /**
     * Exposes the graph-scoped instance that the confirmation screen also reads.
     */
    fun getStatementViewModel(): StatementViewModel = viewModel
}
