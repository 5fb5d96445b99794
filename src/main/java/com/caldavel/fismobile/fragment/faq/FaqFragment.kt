package com.caldavel.fismobile.fragment.faq

import androidx.recyclerview.widget.RecyclerView
import databinding.FaqItemBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

    var binding: FragmentFaqBinding? = null
    val viewModel: FaqViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.contactUsButton?.setOnClickListener(ViewClickDispatcher(13, this))
        viewModel.faqItems.observe(viewLifecycleOwner,
            onSuccess = { items ->
                val list = binding?.faqList ?: return@observe
                list.removeAllViews()
                items.orEmpty().forEach { item ->
                    list.addView(TextView(requireContext()).apply {
                        text = "${item.question}\n${item.answer}"
                        setPadding(0, 12, 0, 12)
                    })
                }
            },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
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
        @JvmField
        var collapsed = true
    }

    class FaqViewHolder(@JvmField val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root)
}
