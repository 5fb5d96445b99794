/*
 * Shows the questions and answers fetched for the user's tpaId and the device's language code,
 * with each row's answer hidden at first. onViewCreated sets up the list and registers the
 * observer on the view model's faqItems before it asks for the request to run in the view model's
 * scope. Each success replaces the adapter with freshly wrapped items, and each ApiException goes
 * to the base activity's error display. The binding exists only between onCreateView and
 * onDestroyView, so later callbacks reach the views through null checks.
 */
package com.caldavel.fismobile.fragment.faq

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screens.DispatchingClickListener
import databinding.FaqItemBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.click.ViewClickDispatcher
import app.common.NavigationHelper
import app.viewmodels.FaqViewModel
import com.caldavel.fismobile.api.exception.ApiException
import databinding.FragmentFaqBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/** The questions and answers of the user's plan administrator, in the device's language; contact us below. */
class FaqFragment : Fragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it so a result arriving afterwards
     * changes nothing.
     */
    var binding: FragmentFaqBinding? = null
    val viewModel: FaqViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.faqList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.contactUsButton?.setOnClickListener(ViewClickDispatcher(13, this))
        // The observer is registered before the execute call below so that call's result reaches
        // the list; a null item list becomes an empty adapter rather than an error.
        viewModel.faqItems.observe(viewLifecycleOwner,
            onSuccess = { items ->
                binding?.faqList?.adapter = FaqAdapter(items.orEmpty().map { FaqItem(it) })
            },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
        // The request lambda takes the user and ignores the second value;
        // Locale.getDefault().language gives only the language code, such as "en", without the
        // country.
        viewModel.faqItems.execute(viewModel.viewModelScope) { user, _ ->
            viewModel.faqProvider.faq(user.tpaId, Locale.getDefault().language)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** A question of the list; collapsed while its answer is hidden. */
    class FaqItem(@JvmField val info: com.caldavel.fismobile.repository.model.faq.FaqItem) {
        /**
         * Each item keeps its own state across rebinds, so whether an answer shows follows the
         * item and not the recycled holder.
         */
        @JvmField
        var collapsed = true
    }

    class FaqViewHolder(@JvmField val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** One row a question; a tap shows or hides its answer. */
    class FaqAdapter(private val items: List<FaqItem>) : RecyclerView.Adapter<FaqViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FaqViewHolder(FaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
            val item = items[position]
            holder.binding.question.text = item.info.question
            holder.binding.answer.text = item.info.answer
            // GONE rather than INVISIBLE lets a hidden answer take no space, so the row shrinks to
            // its question.
            holder.binding.answer.visibility = if (item.collapsed) View.GONE else View.VISIBLE
            // The listener is set again on every bind so a recycled holder never keeps the item of
            // its previous position.
            holder.binding.root.setOnClickListener(DispatchingClickListener(11, item, holder))
        }
    }
}
