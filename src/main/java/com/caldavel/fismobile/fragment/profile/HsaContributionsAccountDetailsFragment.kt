/*
 * Shows one HSA contributions account taken from the navigation arguments and serves as the
 * layout's listener for edit, add and remove actions. Edit and add navigate to the form and
 * validation screens, carrying the same account. Remove asks for confirmation and only then asks
 * the fragment-scoped view model to delete by account id. Its outcome comes back through
 * hsaStatus, observed in onViewCreated, which drives the base fragment's spinner, navigation and
 * error logging.
 */
package com.caldavel.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.caldavel.fismobile.R
import app.common.NavigationHelper
import app.common.logError
import app.config.chain.DialogUtils
import databinding.FragmentHsaContributionsAccountDetailsBinding as FragmentDetailsBinding
import app.datepicker.ErrorMessageBuilder
import app.profile.DependentsViewModel
import app.profile.ParticipantHsaViewModel
import app.profile.ui.AccountValidationArgs
import app.profile.ui.DependentActionListener
import app.profile.ui.HsaContributionsAccountDetailsFragmentArgs
import app.profile.ui.HsaContributionsAccountFormFragmentArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HsaContributionsAccountDetailsFragment : Fragment(), DependentActionListener {
    private val navArgs by navArgs<HsaContributionsAccountDetailsFragmentArgs>()

    private val accountViewModel: ParticipantHsaViewModel by viewModel()

    /**
     * Activity-scoped, so the reload below reaches the instance shared with other screens of the
     * same activity.
     */
    private val detailsViewModel: DependentsViewModel by activityViewModel()

    override fun onEdit() {
        NavigationHelper.navigate(
            this,
            R.id.hsa_contributions_account_form_fragment,
            HsaContributionsAccountFormFragmentArgs(navArgs.account, null).toBundle()
        )
    }

    override fun onAdd() {
        NavigationHelper.navigate(
            this,
            R.id.fragment_account_validation,
            AccountValidationArgs(
                false, navArgs.account
            ).toBundle()
        )
    }

    override fun onRemove() {
        // Receives the index of the tapped button in the intArrayOf order below (0 cancel, 1 OK),
        // so reordering that array changes which tap deletes.
        val render: (Int) -> Unit = {
            // Index 1 is the OK button
            if (it == 1) {
                accountViewModel.deleteHsaContributionsAccount(navArgs.account.accountId)
            }
        }
        DialogUtils.showDialog(
            this,
            R.string.hsa_contribution_account_delete_prompt,
            null,
            intArrayOf(
                R.string.cancel,
                R.string.ok
            ), true, render
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here because the fragment framework adds the returned view
        // itself.
        return FragmentDetailsBinding.inflate(
            inflater, container, false
        ).run {
            account = navArgs.account
            // Gives the layout this fragment as its listener, so its actions reach onEdit, onAdd
            // and onRemove.
            listener = this@HsaContributionsAccountDetailsFragment
            return@run root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callbacks stop once the view is destroyed.
        accountViewModel.hsaStatus.observe(
            viewLifecycleOwner,
            {
                // Dependents are reloaded before popping back, so the previous screen shows the
                // updated list.
                detailsViewModel.loadDependents()
                NavigationHelper.findBaseFragment(this).onBackPressed()
            }, NavigationHelper.findBaseFragment(this)::showSpinner,
            NavigationHelper.findBaseFragment(this)::hideSpinner,
            {
                logError(
                    ErrorMessageBuilder.build(
                        NavigationHelper.findBaseFragment(this),
                        it,
                        null,
                        "Error deleting external bank account: ",
                        it
                    )
                )
            })
    }
}
