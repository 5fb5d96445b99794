/*
 * Shows the radius stored in the activity-shared MedicineCabinetViewModel on the distance button
 * and keeps it current through a property callback. The callback is added in onViewCreated and
 * removed in onDestroyView, so the shared field does not call into a view that is gone.
 */
package com.caldavel.fismobile.fragment.pharmacy

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.medicine.MedicineCabinetViewModel
import app.ui.listeners.DispatchingClickListener
import com.caldavel.fismobile.R
import databinding.PharmacySearchFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pharmacies around the participant. The distance picked here becomes the medicine cabinet's
 * pharmacy radius.
 */
class PharmacySearchFragment : Fragment(R.layout.pharmacy_search_fragment) {

    val viewModel: MedicineCabinetViewModel by sharedViewModel()

    val pharmacyViewModel: PharmacySearchViewModel by viewModel()

    /**
     * Kept in a field so the same instance can be removed later. It relabels the button on any
     * property change reported by selectedRadius.
     */
    private val radiusChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showRadius()
    }

    private var binding: PharmacySearchFragmentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PharmacySearchFragmentBinding.bind(view)
        binding?.distanceButton?.setOnClickListener(DispatchingClickListener(0, this))
        viewModel.selectedRadius.addOnPropertyChangedCallback(radiusChanged)
        showRadius()
    }

    private fun showRadius() {
        // With no radius chosen yet, the button keeps the text from its layout.
        val radius = viewModel.selectedRadius.get() ?: return
        binding?.distanceButton?.text = getString(R.string.distance_template, radius)
    }

    override fun onDestroyView() {
        // Removed before the binding is cleared, because the shared view model outlives this view.
        viewModel.selectedRadius.removeOnPropertyChangedCallback(radiusChanged)
        binding = null
        super.onDestroyView()
    }

    /** The search of this screen: the distance in miles around the participant. */
    class PharmacySearchViewModel : ViewModel() {
        @JvmField
        val distance = ObservableField<String>()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
