/*
 * Loads the eligible expenses for the tpaId in the repository's user info, once per view, and
 * lists them filtered by the category chosen in a spinner. The categories are an "all" entry
 * followed by each distinct category, in order of first appearance. Both the initial load and
 * every spinner change run showExpenses, which rebuilds the rows from the stored list.
 */
package com.caldavel.fismobile.fragment.expense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.click.ViewClickDispatcher
import app.common.NavigationHelper
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.api.service.ApiExpenseService
import com.caldavel.fismobile.repository.model.expense.EligibleExpense
import databinding.FragmentEligibleExpensesBinding
import expense.ExpenseSpinnerAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import repository.AppRepository

/** What the plan's accounts may pay for, by category. */
class EligibleExpensesFragment : Fragment() {

    var binding: FragmentEligibleExpensesBinding? = null
    private val expenseService: ApiExpenseService by inject()
    private val repository: AppRepository by inject()
    /**
     * Filled by the last successful load; filtering reads it without another call.
     */
    private var expenses: List<EligibleExpense> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEligibleExpensesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.categoryButton?.setOnClickListener(ViewClickDispatcher(12, this))
        binding?.categorySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = showExpenses()
            override fun onNothingSelected(parent: AdapterView<*>?) = showExpenses()
        }
        // Without user info or a tpaId nothing loads, though the spinner listener is already set.
        val tpaId = repository.userInfo?.tpaId ?: return
        // Tied to the view's lifecycle, so the call is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                expenses = expenseService.eligibleExpenses(tpaId)
                // Example: expenses in Dental, Vision and Dental give the all label, then Dental,
                // then Vision.
                val categories = listOf(getString(R.string.expense_all_categories)) + expenses.map { it.category }.distinct()
                binding?.categorySpinner?.adapter = ExpenseSpinnerAdapter(requireContext(), categories)
                showExpenses()
            } catch (e: ApiException) {
                NavigationHelper.baseActivity(this@EligibleExpensesFragment).showApiError(e, null)
            }
        }
    }

    private fun showExpenses() {
        val binding = binding ?: return
        // Is -1 when nothing is selected, and 0 for the all entry.
        val position = binding.categorySpinner.selectedItemPosition
        // getOrNull gives null for -1, and a missing adapter gives null too, so the button text is
        // cleared until the list loads.
        val category = (binding.categorySpinner.adapter as ExpenseSpinnerAdapter?)?.items?.getOrNull(position)
        binding.categoryButton.text = category
        binding.expenseList.removeAllViews()
        // Position 0 or -1 keeps every expense; position 2 in the example above keeps only Vision.
        expenses.filter { position <= 0 || it.category == category }.forEach {
            binding.expenseList.addView(TextView(requireContext()).apply {
                // Eligible and not eligible expenses use different strings, each formatted with
                // the expense name.
                text = getString(if (it.eligible) R.string.expense_eligible else R.string.expense_not_eligible, it.name)
                setPadding(0, 8, 0, 8)
            })
        }
    }

    override fun onDestroyView() {
        // Afterwards showExpenses returns at once if a late callback runs.
        binding = null
        super.onDestroyView()
    }
}
