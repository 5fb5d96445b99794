package com.caldavel.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cards.ReportLostStolenCardViewModel
import app.click.ViewClickDispatcher
import databinding.FragmentCardReportLostStolenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Reporting a card lost or stolen; cancel goes back to the cards. */
class ReportLostStolenCardFragment : Fragment() {

    var binding: FragmentCardReportLostStolenBinding? = null
    @JvmField
    val viewModel: Lazy<ReportLostStolenCardViewModel> = viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardReportLostStolenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelButton?.setOnClickListener(ViewClickDispatcher(6, this))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
