/*
 * Builds the funding calculator from three sources that load independently: the family from the
 * activity-scoped dependents view model, the conditions state shared through the funding
 * calculator graph's back-stack entry, and the contribution limits with per-condition costs from
 * this screen's own view model. Every source's observer calls showFamily, which returns early
 * until all three have values and then rebuilds the member rows, one checkbox per member's
 * condition, and the summary's contribution. The view model keeps the item costs and the checked
 * set across view recreation, and updateTotals subtracts the checked costs from the contribution
 * the summary holds.
 */
package com.caldavel.fismobile.fragment.fundingCalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.common.NavigationHelper
import app.funding.ui.AddFamilyMemberAction
import app.funding.ui.ConditionCheckListener
import app.funding.ui.RemoveObserversAction
import app.funding.ui.ShowSpinnerAction
import app.profile.DependentsViewModel
import app.screens.DispatchingClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.sma_service.FundingCalculatorService
import com.caldavel.fismobile.repository.model.contribution.ContributionByYear
import com.caldavel.fismobile.repository.model.profile.Dependent
import databinding.FragmentFundingCalculatorBinding
import databinding.ViewFundingCalculatorDependentItemBinding
import lb.ConditionsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.RequestField
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/** The funding calculator: the family's expected costs of their conditions against the year's contribution. */
class FundingCalculatorFragment : Fragment() {

    /**
     * Kept as the Lazy itself, so the activity-scoped view model is resolved on the first read of
     * value, in onViewCreated or showFamily.
     */
    @JvmField
    val dependentsViewModelLazy: Lazy<DependentsViewModel> = activityViewModel()

    val viewModel: FundingCalculatorViewModel by viewModel()

    // Shared with the conditions editor of the graph
    private val conditionsViewModel by viewModels<ConditionsViewModel>({
        // Scoping to this back-stack entry gives every screen inside the graph the same instance;
        // getBackStackEntry throws when the graph is not on the back stack.
        findNavController().getBackStackEntry(R.id.funding_calculator_graph)
    })

    var binding: FragmentFundingCalculatorBinding? = null

    /** The contribution limits and the cost of each condition; the items counted in the costs. */
    class FundingCalculatorViewModel(private val service: FundingCalculatorService) : ViewModel() {
        /**
         * First the contribution limits by year, then a cost per condition uuid; onViewCreated and
         * showFamily treat a null get() as not loaded yet.
         */
        val figures = RequestField<Pair<List<ContributionByYear>, Map<String, Double>>>()

        /** The cost of each item, a member's condition, as "member:condition". */
        val items = LinkedHashMap<String, Double>()

        /** The items counted; null before the family is shown. */
        @JvmField
        var selectedItems: MutableSet<String>? = null

        /**
         * Both service calls run one after the other in one request, so the pair only ever holds
         * results from both.
         */
        fun load() = figures.request(viewModelScope) { service.contributionLimits() to service.conditionCosts() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFundingCalculatorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = NavigationHelper.baseActivity(this)
        val dependentsViewModel = dependentsViewModelLazy.value
        // The add action receives the profile user held by the dependents view model at the moment
        // of the tap.
        binding?.addMemberButton?.setOnClickListener { AddFamilyMemberAction(this).invoke(dependentsViewModel.profileUser) }
        binding?.contributionSummary?.onContributionChanged = ::updateTotals
        dependentsViewModel.dependentsResult.observe(viewLifecycleOwner, onSuccess = { showFamily() },
            onStart = { ShowSpinnerAction(activity).invoke() }, onFinish = activity::hideSpinner,
            onError = { e ->
                activity.showApiError(e, null)
                RemoveObserversAction(this).invoke()
            })
        // This observer, the family observer and the figures observer all call showFamily, so
        // whichever source arrives last completes the screen.
        conditionsViewModel.resultState.observe(viewLifecycleOwner, { showFamily() })
        viewModel.figures.observe(viewLifecycleOwner, { showFamily() }, onError = { e -> activity.showApiError(e, null) })
        dependentsViewModel.loadFamily()
        // Only a view with no kept figures starts a load; after a view recreation the kept result
        // is drawn again without a new request.
        if (viewModel.figures.get() == null) viewModel.load()
    }

    /** The members with their conditions, each condition an item of the costs, and the year's contribution. */
    private fun showFamily() {
        val binding = binding ?: return
        // If any of the three sources is still missing, the call ends silently and a later
        // observer call draws the screen.
        val (profile, dependents) = dependentsViewModelLazy.value.dependentsResult.current() ?: return
        val state = conditionsViewModel.currentState() ?: return
        val (limits, costs) = viewModel.figures.get() ?: return
        // The employee comes first with a null dependent, so the employee's conditions are those
        // whose dependentId is null.
        val members = listOf<Pair<Dependent?, String>>(null to "${profile.employeeFirstName} ${profile.employeeLastName}") +
            dependents.map { it to "${it.firstName} ${it.lastName}" }
        // Created on the first full showing and kept in the view model, so unchecked items stay
        // unchecked when the views are rebuilt.
        val selected = viewModel.selectedItems ?: mutableSetOf<String>().also { viewModel.selectedItems = it }
        val items = LinkedHashMap<String, Double>()
        binding.membersList.removeAllViews()
        binding.costItems.removeAllViews()
        // A member's conditions are those recorded under their dependentId, looked up by uuid in
        // the vendor list; a condition with no vendor entry is dropped.
        members.forEach { (dependent, name) ->
            val conditions = state.dependentConditions.filter { it.dependentId == dependent?.dependentId }
                .mapNotNull { c -> state.vendorConditions.find { it.uuid == c.id } }
            val row = ViewFundingCalculatorDependentItemBinding.inflate(layoutInflater, binding.membersList, false)
            row.memberName.text = name
            row.memberConditions.text = conditions.joinToString { it.name }.ifEmpty { getString(R.string.funding_calculator_no_conditions) }
            row.root.setOnClickListener(DispatchingClickListener(12, this, dependent))
            binding.membersList.addView(row.root)
            // The item code is the dependentId, empty for the employee, then a colon and the
            // condition uuid: ":c1" for the employee and "42:c1" for dependent 42.
            conditions.forEach { condition ->
                val code = "${dependent?.dependentId ?: ""}:${condition.uuid}"
                // An item new since the last showing is counted.
                if (code !in viewModel.items) selected.add(code)
                // A condition with no known cost counts as 0.0.
                items[code] = costs[condition.uuid] ?: 0.0
                binding.costItems.addView(CheckBox(requireContext()).apply {
                    text = getString(R.string.funding_calculator_condition_item, name, condition.name)
                    // isChecked is set before the listener is attached, so restoring the selection
                    // here reports no change.
                    isChecked = code in selected
                    setOnCheckedChangeListener(ConditionCheckListener(0, this@FundingCalculatorFragment, code))
                })
            }
        }
        // Drops checked codes whose member or condition no longer has a row, so the totals never
        // count an item that isn't shown.
        selected.retainAll(items.keys)
        // The kept costs are replaced only after the loop, because the loop's test for new items
        // reads the codes of the previous showing.
        viewModel.items.clear()
        viewModel.items.putAll(items)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Takes the last limit whose year is not after the current one, falling back to the first
        // entry; with an empty list the summary is left as it was.
        val contribution = limits.lastOrNull { it.year <= year } ?: limits.firstOrNull() ?: return
        binding.contributionSummary.setContribution(contribution, dependents.isNotEmpty())
    }

    /** The selected items' costs against the contribution chosen. */
    fun updateTotals() {
        val binding = binding ?: return
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        // Sums only checked codes that have a cost; a null selection before the first full showing
        // gives 0.
        val expected = viewModel.selectedItems.orEmpty().sumOf { viewModel.items[it] ?: 0.0 }
        // Example: a contribution of 3000 with checked costs of 1200 and 2500 leaves -700, which
        // is shown as a shortfall of $700.00.
        val left = binding.contributionSummary.contribution - expected
        binding.expectedCosts.text = getString(R.string.funding_calculator_expected, format.format(expected))
        // Zero counts as remaining; the shortfall is formatted from the negated value so it reads
        // without a minus sign.
        binding.remaining.text = if (left >= 0) getString(R.string.funding_calculator_remaining, format.format(left))
        else getString(R.string.funding_calculator_shortfall, format.format(-left))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
