/*
 * Searches pharmacies by name around a ZIP code and lists each result as a plain text row, with
 * the name above the address. The radius lives in the activity-scoped MedicineCabinetViewModel, so
 * it outlives this screen and is shared with the activity's other screens. It gets a default when
 * the view is created, is shown on the radius button, and changing it through onRadiusSelected
 * runs the search again. Searches run in the view lifecycle's scope and write back through the
 * binding, which onDestroyView sets to null.
 */
package com.caldavel.fismobile.fragment.medicinecabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.click.ViewClickDispatcher
import app.common.NavigationHelper
import app.medicine.MedicineCabinetViewModel
import app.provider.PharmacyProvider
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import databinding.FragmentPharmacyNameSearchBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** Pharmacies found by name near a ZIP code, within the radius chosen. */
class PharmacyNameSearchFragment : Fragment() {

    var binding: FragmentPharmacyNameSearchBinding? = null
    val viewModel: MedicineCabinetViewModel by activityViewModel()
    private val pharmacyProvider: PharmacyProvider by inject()

    fun searchViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPharmacyNameSearchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A default is set only when no radius was chosen yet: the second entry of the
        // distance_list array. A radius chosen earlier is kept.
        if (viewModel.selectedRadius.get() == null) viewModel.selectedRadius.set(resources.getStringArray(R.array.distance_list)[1])
        showRadius()
        binding?.radiusButton?.setOnClickListener(ViewClickDispatcher(20, this))
        binding?.searchButton?.setOnClickListener { search() }
    }

    /**
     * Receives the radius choice. It stores the radius, relabels the button and searches again at
     * once with the new value.
     */
    fun onRadiusSelected(radius: String) {
        viewModel.selectedRadius.set(radius)
        showRadius()
        search()
    }

    private fun showRadius() {
        binding?.radiusButton?.text = getString(R.string.medicine_cabinet_radius_template, viewModel.selectedRadius.get())
    }

    private fun search() {
        val binding = binding ?: return
        val name = binding.pharmacyNameInput.text.toString().trim()
        val zip = binding.zipInput.text.toString().trim()
        // Both fields are required after trimming. If either is blank, nothing happens and the
        // list keeps its previous rows.
        if (name.isEmpty() || zip.isEmpty()) return
        // A radius that is not a whole number falls back to 10, and so does no radius at all. For
        // example, "5 mi" gives null from toIntOrNull, so 10 is used.
        val radius = viewModel.selectedRadius.get()?.toIntOrNull() ?: 10
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val pharmacies = pharmacyProvider.searchPharmacies(name, radius, zip, 20)
                // The binding is read again after the suspend call, because the view may have been
                // destroyed in the meantime; in that case the results are dropped.
                val list = this@PharmacyNameSearchFragment.binding?.pharmacyList ?: return@launch
                // Old rows are cleared so that a new search replaces them rather than adding to
                // them.
                list.removeAllViews()
                pharmacies.forEach { pharmacy ->
                    list.addView(TextView(requireContext()).apply {
                        text = listOfNotNull(pharmacy.name, pharmacy.address).joinToString("\n")
                        setPadding(0, 8, 0, 8)
                    })
                }
                // The empty-state view shows only when the search returned no pharmacies.
                this@PharmacyNameSearchFragment.binding?.pharmacyEmpty?.visibility = if (pharmacies.isEmpty()) View.VISIBLE else View.GONE
            } catch (e: ApiException) {
                // Only ApiException is caught here, and it is reported through the base activity.
                NavigationHelper.baseActivity(this@PharmacyNameSearchFragment).showApiError(e, null)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
