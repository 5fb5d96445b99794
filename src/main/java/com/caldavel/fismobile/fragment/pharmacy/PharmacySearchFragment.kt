package com.caldavel.fismobile.fragment.pharmacy

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.medicine.MedicineCabinetViewModel
import com.caldavel.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pharmacies around the participant. The distance picked here becomes the medicine cabinet's
 * pharmacy radius.
 */
class PharmacySearchFragment : Fragment(R.layout.pharmacy_search_fragment) {

    val viewModel: MedicineCabinetViewModel by sharedViewModel()

    val pharmacyViewModel: PharmacySearchViewModel by viewModel()

    /** The search of this screen: the distance in miles around the participant. */
    class PharmacySearchViewModel : ViewModel() {
        @JvmField
        val distance = ObservableField<String>()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
