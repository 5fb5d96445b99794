/*
 * Lists the specialties or the procedures of a find-care search, depending on the care type held
 * by a SearchViewModel. That view model is scoped to find_care_graph, so the search form shares
 * it. Each entry of the string array is "name|id"; tapping a row stores that pair in selectedPair
 * and navigates up.
 */
package com.caldavel.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.common.NavigationHelper
import com.caldavel.fismobile.R
import databinding.CareTypeSearchFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.SearchViewModel

/** The specialty or the procedure a find-care search looks for; choosing one goes back to the form. */
class CareTypeSearchFragment : Fragment() {

    private val searchViewModel: SearchViewModel by viewModel(
        ownerProducer = { findNavController().getViewModelStoreOwner(R.id.find_care_graph) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CareTypeSearchFragmentBinding.inflate(inflater, container, false)
        // Any care type other than PROCEDURE, including null, lists specialties.
        val choices = if (searchViewModel.careType.get() == FindCareFragment.CareType.PROCEDURE) R.array.care_procedures else R.array.care_specialties
        // Destructuring takes the first two parts: "Cardiology|12" gives name "Cardiology" and id
        // "12". An entry without "|" throws, and any parts after the second are ignored.
        resources.getStringArray(choices).map { it.split("|") }.forEach { (name, id) ->
            binding.careTypeList.addView(TextView(requireContext()).apply {
                text = name
                // Each row is at least three margins tall.
                minHeight = resources.getDimensionPixelSize(R.dimen.margin) * 3
                setOnClickListener {
                    searchViewModel.selectedPair.set(name to id)
                    NavigationHelper.navigateUp(this@CareTypeSearchFragment)
                }
            })
        }
        return binding.root
    }
}
