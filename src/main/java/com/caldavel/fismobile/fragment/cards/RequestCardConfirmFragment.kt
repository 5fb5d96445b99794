/*
 * Asks yes or no about requesting a card and stores the account in question in the activity-shared
 * CardsViewModel first. Each child of the choices grid gets a FragmentClickListener with the same
 * id, which handles the answer.
 */
package com.caldavel.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cards.CardsViewModel
import app.datepicker.FragmentClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.view.GridSelectableView
import databinding.FragmentRequestCardConfirmBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Asks whether to request a card for the account of the arguments: yes goes on to the cards, no goes back. */
class RequestCardConfirmFragment : Fragment() {

    val viewModel: CardsViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRequestCardConfirmBinding.inflate(inflater, container, false)
        // The "ACCOUNT_KEY" argument wins; without it, the account already selected in the shared
        // model stays.
        viewModel.selectedAccount = arguments?.getParcelable<Account>("ACCOUNT_KEY") ?: viewModel.selectedAccount
        binding.choices.setElements(listOf(
            GridSelectableView.Element(getString(R.string.yes), true),
            GridSelectableView.Element(getString(R.string.no), false)
        ))
        // Listeners go on the child views, so this loop must run after setElements has created
        // them.
        for (i in 0 until binding.choices.childCount) {
            binding.choices.getChildAt(i).setOnClickListener(FragmentClickListener(this, 7))
        }
        return binding.root
    }
}
