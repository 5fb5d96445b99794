package com.caldavel.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.common.NavigationHelper
import app.datepicker.FragmentClickListener
import com.caldavel.fismobile.R
import databinding.FindCareFragmentBinding
import findcare.FindCareViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.SearchViewModel

/** Find care's first screen: what kind of care to look for. */
class FindCareFragment : Fragment() {

    /** Kinds of care a search looks for; id names each. */
    enum class CareType(@StringRes val id: Int) {
        PROVIDER(R.string.find_care_type_provider),
        SPECIALIST(R.string.find_care_type_specialist),
        PROCEDURE(R.string.find_care_type_procedure)
    }

    private var binding: FindCareFragmentBinding? = null

    private val searchViewModel: SearchViewModel by viewModel(
        ownerProducer = { findNavController().getViewModelStoreOwner(R.id.find_care_graph) }
    )

    private val findCareViewModel: FindCareViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FindCareFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findCareViewModel.title.set(getString(R.string.find_care_title))
        findCareViewModel.showBack.set(false)
        binding?.providerTypeButton?.setOnClickListener { search(CareType.PROVIDER) }
        binding?.specialistTypeButton?.setOnClickListener { search(CareType.SPECIALIST) }
        binding?.procedureTypeButton?.setOnClickListener { search(CareType.PROCEDURE) }
        binding?.insuranceButton?.setOnClickListener(FragmentClickListener(this, 8))
    }

    private fun search(type: CareType) {
        searchViewModel.selectedType.set(type)
        searchViewModel.selectedPair.set(null)
        NavigationHelper.navigate(this, R.id.find_care_search_fragment)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Which search of the screen the user starts: the main one or the other kind of care. */
    enum class Mode { PRIMARY, SECONDARY }

    val viewModel: FindCareViewModel get() = findCareViewModel
}
