package com.caldavel.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.screens.DispatchingClickListener
import app.datepicker.FragmentClickListener
import com.caldavel.fismobile.R
import databinding.FindCareFragmentBinding
import findcare.FindCareViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Find care's first screen: what kind of care to look for. */
class FindCareFragment : Fragment() {

    /** Kinds of care a search looks for; id names each. */
    enum class CareType(@StringRes val id: Int) {
        PROVIDER(R.string.find_care_type_provider),
        SPECIALIST(R.string.find_care_type_specialist),
        PROCEDURE(R.string.find_care_type_procedure)
    }

    private var binding: FindCareFragmentBinding? = null

    private val findCareViewModel: FindCareViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FindCareFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findCareViewModel.title.set(getString(R.string.find_care_title))
        findCareViewModel.showBack.set(false)
        // The search form takes the kind of care from the pair (label, type) the click stores.
        binding?.providerTypeButton?.setOnClickListener(DispatchingClickListener(5, this, search(CareType.PROVIDER)))
        binding?.specialistTypeButton?.setOnClickListener(DispatchingClickListener(5, this, search(CareType.SPECIALIST)))
        binding?.procedureTypeButton?.setOnClickListener(DispatchingClickListener(5, this, search(CareType.PROCEDURE)))
        binding?.insuranceButton?.setOnClickListener(FragmentClickListener(this, 8))
    }

    private fun search(type: CareType) = Pair(getString(type.id), type.name)

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Which search of the screen the user starts: the main one or the other kind of care. */
    enum class Mode { PRIMARY, SECONDARY }

    val viewModel: FindCareViewModel get() = findCareViewModel
}
