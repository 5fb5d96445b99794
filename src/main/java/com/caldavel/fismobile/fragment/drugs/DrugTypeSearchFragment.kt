/*
 * Base for screens that search drugs by name; each subclass supplies the DrugSearchViewModel, so
 * the chosen drug lands in whatever model it shares. The search button trims the entered name and,
 * when it is not empty, runs DrugsProvider.searchDrugs through the view model's drugSearch. Each
 * success rebuilds the rows, and each error shows the API error. Tapping a row stores that drug in
 * drugName and pops back.
 */
package com.caldavel.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.common.NavigationHelper
import app.provider.DrugsProvider
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.drugs.Drug
import databinding.DrugSearchItemBinding
import databinding.FragmentDrugTypeSearchBinding
import drugsearch.DrugSearchViewModel
import org.koin.android.ext.android.inject

/** The drugs of a name, with their type and number; the one tapped is the drug chosen, and the screen closes. */
abstract class DrugTypeSearchFragment : Fragment() {

    abstract val viewModel: DrugSearchViewModel

    private val drugsProvider: DrugsProvider by inject()

    var binding: FragmentDrugTypeSearchBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDrugTypeSearchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefills the field with the name of the drug chosen earlier, if any.
        binding?.drugNameInput?.setText(viewModel.drugName.get()?.name)
        binding?.searchButton?.setOnClickListener {
            val name = binding?.drugNameInput?.text?.toString()?.trim().orEmpty()
            // A blank or whitespace-only name sends nothing; viewModelScope keeps the request
            // running if the view is destroyed.
            if (name.isNotEmpty()) viewModel.drugSearch.request(viewModel.viewModelScope) { drugsProvider.searchDrugs(name) }
        }
        viewModel.drugSearch.observe(viewLifecycleOwner,
            onSuccess = { drugs -> showDrugs(drugs.orEmpty()) },
            onError = { error: ApiException -> NavigationHelper.baseActivity(this).showApiError(error, null) })
    }

    private fun showDrugs(drugs: List<Drug>) {
        val list = binding?.drugList ?: return
        // Also keeps the results in the view model, not just in the rows.
        viewModel.searchResults.set(drugs)
        list.removeAllViews()
        drugs.forEach { drug ->
            val row = DrugSearchItemBinding.inflate(layoutInflater, list, false)
            row.drugName.text = drug.name
            // Joins only the parts that are present: with both it shows "type · number", with one
            // it shows that one alone, with neither it shows nothing.
            row.drugDetails.text = listOfNotNull(drug.type, drug.ndc).joinToString(" · ")
            row.root.setOnClickListener {
                viewModel.drugName.set(drug)
                NavigationHelper.findNavController(this).popBackStack()
            }
            list.addView(row.root)
        }
        // The empty message appears only after a search returns no drugs.
        binding?.emptyView?.visibility = if (drugs.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
