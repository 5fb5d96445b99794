package app.cardlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardItemState
import app.cards.CardsViewModel
import app.common.NavigationHelper
import app.datepicker.ClickDispatcher
import databinding.FragmentCardsBinding
import databinding.ViewCardItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's cards; a tap on a card shows its details, another tap hides them. */
class CardListFragment : Fragment() {

    val viewModel: CardsViewModel by viewModel()
    private val adapter = CardsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCardsBinding.inflate(inflater, container, false)
        binding.cardsList.layoutManager = LinearLayoutManager(requireContext())
        binding.cardsList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = NavigationHelper.baseActivity(this)
        viewModel.cardList.observe(viewLifecycleOwner, onSuccess = { cards ->
            adapter.items = cards.orEmpty().map { CardItemState(it) }
            adapter.notifyDataSetChanged()
        }, showSpinner = activity::showSpinner, hideSpinner = activity::hideSpinner, handleError = { activity.showApiError(it, null) })
        viewModel.cardDetails.observe(viewLifecycleOwner, onSuccess = { details ->
            val index = adapter.items.indexOfFirst { it.card.proxyNumber == details?.proxyNumber }
            if (index >= 0) {
                adapter.items = adapter.items.toMutableList().also {
                    it[index] = it[index].copy(details = details).apply { isExpanded = true }
                }
                adapter.notifyItemChanged(index)
            }
        }, showSpinner = activity::showSpinner, hideSpinner = activity::hideSpinner, handleError = { activity.showApiError(it, null) })
        viewModel.loadCards()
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
            holder.binding.cardItemCover.visibility = if (state.isExpanded) View.VISIBLE else View.GONE
            holder.binding.cardItemDetails.visibility = holder.binding.cardItemCover.visibility
            holder.binding.root.setOnClickListener(ClickDispatcher(4, holder.binding, this@CardListFragment))
        }

        override fun getItemCount() = items.size
    }
}
