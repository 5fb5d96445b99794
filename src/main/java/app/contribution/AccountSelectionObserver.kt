package app.contribution

import androidx.lifecycle.Observer
import com.caldavel.fismobile.fragment.contribution.MakeContributionFragment
import com.caldavel.fismobile.repository.model.MakeContribution

/** The account picked in the dialog (flex account id, header) becomes the contribution's account. */
class AccountSelectionObserver(
    private val fragment: MakeContributionFragment,
    private val contribution: MakeContribution
) : Observer<Pair<String, String>> {
    override fun onChanged(value: Pair<String, String>) {
        contribution.account.set(fragment.viewModel.accounts.find { it.flexAccountId == value.first })
    }
}
