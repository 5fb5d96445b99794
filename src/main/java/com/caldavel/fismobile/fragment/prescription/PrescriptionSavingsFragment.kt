package com.caldavel.fismobile.fragment.prescription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.savings.SavingsOption
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.opportunity.PrescriptionPharmacy
import org.koin.androidx.viewmodel.ext.android.viewModel
import prescriptions.PrescriptionSavingsViewState

/** The savings on a prescription; the pharmacy of a saving opens in a maps app. */
class PrescriptionSavingsFragment : Fragment(R.layout.fragment_prescription_savings) {

    val viewModel: PrescriptionSavingsViewModel by viewModel()

    val savingsViewModel: PrescriptionSavingsViewModel get() = viewModel

    /** The saving chosen, and what the screen shows. */
    class PrescriptionSavingsViewModel : ViewModel() {
        @JvmField
        val selectedOption = ObservableField<SavingsOption>()

        @JvmField
        val viewState = MutableLiveData<PrescriptionSavingsViewState>()

        val selectedSaving = SelectedSaving(selectedOption)
    }

    /** The chosen saving, as the savings-card click reads it. */
    class SelectedSaving(private val option: ObservableField<SavingsOption>) {
        fun value(): SavingsOption? = option.get()
    }

    companion object {
        /** Shows the pharmacy's place in a maps app; nothing without a pharmacy, its position or such an app. */
        @JvmStatic
        fun openPharmacy(fragment: Fragment, pharmacy: PrescriptionPharmacy?) {
            val latitude = pharmacy?.latitude ?: return
            val longitude = pharmacy.longitude ?: return
            val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(pharmacy.name.orEmpty())})")
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // no maps app on this device
            }
        }
    }
}
