/*
 * Lists the expense details of one activity item passed in through navigation arguments. After the
 * view is inflated, each details entry becomes an ExpenseDetailsView appended to the container.
 * The binding is kept only between onCreateView and onDestroyView.
 */
package com.caldavel.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import databinding.FragmentAccountActivitySummaryBinding
import screens.AccountActivitySummaryFragmentArgs
import widget.ExpenseDetailsView

class AccountActivitySummaryFragment : Fragment() {

    private var binding: FragmentAccountActivitySummaryBinding? = null
    private val viewModel by navArgs<AccountActivitySummaryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentAccountActivitySummaryBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null expenseDetails list adds no rows. Positions are 1-based, so the entry at index 2
        // shows position 3.
        viewModel.item.expenseDetails.orEmpty().forEachIndexed { index, details ->
            binding?.container?.addView(
                ExpenseDetailsView(requireContext()).also {
                    it.binding.position = index + 1
                    it.binding.details = details
                    // Applies the position and details to the row's views immediately, before the
                    // row is added to the container.
                    it.binding.executePendingBindings()
                }
            )
        }
    }
}
