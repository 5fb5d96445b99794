/*
 * Lets the user report a card lost or stolen and choose whether a replacement is issued. Each
 * onStart copies the card from the activity-scoped CardsViewModel's reportEvent into cardItem,
 * refills the two-option grid, and keeps selectedCards in step with the checked option. The report
 * and cancel buttons hand their clicks to dispatchers. This fragment's own view model runs
 * reportRequest: it drives the activity's spinner, navigates up on success and shows the API error
 * otherwise.
 */
package com.caldavel.fismobile.fragment.cards

import androidx.lifecycle.MutableLiveData
import app.cards.CardItemState
import app.cards.CardsViewModel
import app.click.ClickDispatcher
import com.caldavel.fismobile.R
import com.caldavel.fismobile.view.GridSelectableView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cards.ReportLostStolenCardViewModel
import app.common.NavigationHelper
import app.click.ViewClickDispatcher
import databinding.FragmentCardReportLostStolenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Reporting a card lost or stolen; cancel, or the report once stored, goes back to the cards. */
class ReportLostStolenCardFragment : Fragment() {

    var binding: FragmentCardReportLostStolenBinding? = null
    /**
     * Exposed as a plain field to Java; callers take .value, which creates the view model on first
     * use.
     */
    @JvmField
    val viewModel: Lazy<ReportLostStolenCardViewModel> = viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardReportLostStolenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelButton?.setOnClickListener(ViewClickDispatcher(6, this))
        val activity = NavigationHelper.baseActivity(this)
        // For each event of the report request, success navigates up and the activity's spinner
        // and API error methods handle the other states.
        viewModel.value.reportRequest.observeEvent(viewLifecycleOwner, { NavigationHelper.navController(this).navigateUp() },
            activity::showSpinner, activity::hideSpinner) { activity.showApiError(it, null) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The card being reported: the one the cards screen sent with its report event. */
    @JvmField
    val cardItem = MutableLiveData<CardItemState>()

    /** The chosen answer of the form; its value says whether a replacement card is issued. */
    @JvmField
    val selectedCards = MutableLiveData<List<GridSelectableView.Item>>()

    private val cardsViewModel by activityViewModel<CardsViewModel>()

    override fun onStart() {
        super.onStart()
        // Copies only when reportEvent holds a card; otherwise cardItem keeps its earlier value.
        cardsViewModel.reportEvent.value?.let { cardItem.value = it }
        val options = listOf(
            GridSelectableView.Element(getString(R.string.card_report_keep), false),
            GridSelectableView.Element(getString(R.string.card_report_replace), true)
        )
        // Runs on every onStart, so the options and listeners are set again each time the fragment
        // starts.
        binding?.replacementOptions?.apply {
            setElements(options)
            // Restores the earlier choice; falls back to the keep option when nothing was chosen
            // or the stored item is not an Element.
            setChecked(selectedCards.value?.firstOrNull() as? GridSelectableView.Element ?: options[0])
            setOnItemSelectedListener { selectedCards.value = listOf(it) }
        }
        // After this line selectedCards is never empty, so a report made without tapping an option
        // still finds the keep choice.
        if (selectedCards.value.isNullOrEmpty()) selectedCards.value = listOf(options[0])
        binding?.reportButton?.setOnClickListener(ClickDispatcher(9, this))
    }
}
