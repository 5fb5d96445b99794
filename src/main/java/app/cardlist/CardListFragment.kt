/*
 * Lists the user's cards from the shared CardsViewModel. Loading the list rebuilds every row
 * collapsed, and loading one card's details replaces that row with an expanded copy holding them.
 * Each open row's buttons first store the chosen card in a view-model event and then start a
 * request, and the matching observer reads that card back when the answer comes. Every observer
 * shows the activity's spinner while waiting and its API error on failure.
 */
package app.cardlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import app.cards.CardItemState
import app.cards.CardsViewModel
import app.cards.activateCard
import app.cards.issueNewCard
import app.cards.loadCardReissueText
import app.cards.loadPin
import app.common.NavigationHelper
import app.config.chain.DialogUtils
import app.datepicker.ClickDispatcher
import com.caldavel.fismobile.R
import databinding.FragmentCardsBinding
import databinding.ViewCardItemBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The user's cards; a tap on a card shows its details, another tap hides them. An open card offers
 * its PIN, activation, the lost or stolen report and, once reported, a new card.
 */
class CardListFragment : Fragment() {

    /** Shared with the report screen, which takes the card from reportEvent. */
    val viewModel: CardsViewModel by activityViewModel()
    /**
     * Replaced in onCreateView, so a recreated view gets a fresh adapter with no rows until the
     * list loads again.
     */
    private var adapter = CardsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCardsBinding.inflate(inflater, container, false)
        binding.cardsList.layoutManager = LinearLayoutManager(requireContext())
        adapter = CardsAdapter()
        binding.cardsList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = NavigationHelper.baseActivity(this)
        // A new list resets every row to collapsed with no details, since each item is built fresh
        // from its card.
        viewModel.cardList.observe(viewLifecycleOwner, onSuccess = { cards ->
            adapter.items = cards.orEmpty().map { CardItemState(it) }
            adapter.notifyDataSetChanged()
        }, showSpinner = activity::showSpinner, hideSpinner = activity::hideSpinner, handleError = { activity.showApiError(it, null) })
        // The row is found by proxy number, and details for a card no longer listed are dropped.
        // The apply is needed because copy resets isExpanded, which is not a constructor field, to
        // false.
        viewModel.cardDetails.observe(viewLifecycleOwner, onSuccess = { details ->
            val index = adapter.items.indexOfFirst { it.card.proxyNumber == details?.proxyNumber }
            if (index >= 0) {
                adapter.items = adapter.items.toMutableList().also {
                    it[index] = it[index].copy(details = details).apply { isExpanded = true }
                }
                adapter.notifyItemChanged(index)
            }
        }, showSpinner = activity::showSpinner, hideSpinner = activity::hideSpinner, handleError = { activity.showApiError(it, null) })
        viewModel.pinText.observeEvent(viewLifecycleOwner, { pin ->
            DialogUtils.showMessage(this, pin.orEmpty(), getString(R.string.card_pin_title))
        }, activity::showSpinner, activity::hideSpinner) { activity.showApiError(it, null) }
        // A successful activation reloads the details of the card the activate button stored in
        // detailsEvent. Nothing happens if no card is stored.
        viewModel.unlockEvent.observeEvent(viewLifecycleOwner, { viewModel.detailsEvent.value?.let(viewModel::loadDetails) },
            activity::showSpinner, activity::hideSpinner) { activity.showApiError(it, null) }
        // A new card changes the list, so the whole list is fetched again.
        viewModel.reissueEvent.observeEvent(viewLifecycleOwner, { viewModel.loadCards() },
            activity::showSpinner, activity::hideSpinner) { activity.showApiError(it, null) }
        // The reissue text is shown only while a card is stored in issueEvent. The message's
        // callback requests a new card for the dependent id in that card's details.
        viewModel.cardReissueText.observeEvent(viewLifecycleOwner, { text ->
            val state = viewModel.issueEvent.value ?: return@observeEvent
            DialogUtils.showMessage(this, text?.text.orEmpty(), getString(R.string.card_reissue)) {
                viewModel.reissueEvent.execute(viewModel.viewModelScope) { user, _ -> issueNewCard(user, viewModel, state.details?.dependentId!!) }
            }
        }, activity::showSpinner, activity::hideSpinner) { activity.showApiError(it, null) }
        // Each new view fetches the list, and the rows then fill in through the cardList observer.
        viewModel.loadCards()
    }

    /** The open card's buttons: PIN, activation, the report screen and a new card for one reported. */
    private fun bindActions(binding: ViewCardItemBinding, state: CardItemState) {
        binding.cardPinButton.setOnClickListener {
            viewModel.pinText.load(viewModel.viewModelScope) { user, _ -> loadPin(user, viewModel, state) }
        }
        binding.cardActivateButton.setOnClickListener {
            // Stored before the request so the unlockEvent observer knows which card's details to
            // reload.
            viewModel.detailsEvent.value = state
            viewModel.unlockEvent.execute(viewModel.viewModelScope) { user, _ -> activateCard(user, viewModel, state) }
        }
        binding.cardReportButton.setOnClickListener {
            viewModel.reportEvent.value = state
            NavigationHelper.navigate(this, R.id.report_lost_stolen_card_fragment)
        }
        binding.cardReissueButton.setOnClickListener {
            // Stored so the cardReissueText observer knows which card to reissue once the text
            // arrives.
            viewModel.issueEvent.value = state
            viewModel.cardReissueText.load(viewModel.viewModelScope) { user, _ -> loadCardReissueText(user, viewModel) }
        }
    }

    inner class CardsAdapter : RecyclerView.Adapter<CardsAdapter.ViewHolder>() {
        var items: List<CardItemState> = emptyList()

        inner class ViewHolder(val binding: ViewCardItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ViewCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val state = items[position]
            holder.binding.side = state
            holder.binding.executePendingBindings()
            // Cover and details share one visibility driven by isExpanded, so collapsed rows take
            // no room.
            holder.binding.cardItemCover.visibility = if (state.isExpanded) View.VISIBLE else View.GONE
            holder.binding.cardItemDetails.visibility = holder.binding.cardItemCover.visibility
            // Listeners are set again on every bind, since a reused holder still carries those of
            // the card it showed before.
            holder.binding.root.setOnClickListener(ClickDispatcher(4, holder.binding, this@CardListFragment))
            bindActions(holder.binding, state)
        }

        override fun getItemCount() = items.size
    }
}
