package com.caldavel.fismobile.fragment.prescription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.click.ClickDispatcher
import app.datepicker.FragmentClickListener
import app.savings.SavingsOption
import databinding.FragmentPrescriptionSavingsBinding
import java.text.NumberFormat
import java.util.Locale
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.opportunity.PrescriptionPharmacy
import org.koin.androidx.viewmodel.ext.android.viewModel
import prescriptions.PrescriptionSavingsViewState

/** The savings on a prescription; the pharmacy of a saving opens in a maps app. */
class PrescriptionSavingsFragment : Fragment(R.layout.fragment_prescription_savings) {

    val viewModel: PrescriptionSavingsViewModel by viewModel()

    val savingsViewModel: PrescriptionSavingsViewModel get() = viewModel

    /** The saving chosen: its drug, its price with and without the discount, and its pharmacy. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPrescriptionSavingsBinding.bind(view)
        val option = viewModel.selectedOption.get()
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        binding.drugName.text = option?.drug?.name
        binding.drugPrice.text = option?.price?.let { getString(R.string.prescription_savings_price, format.format(it), format.format(option.discountedPrice())) }
        binding.pharmacyName.text = listOfNotNull(option?.pharmacy?.name, option?.pharmacy?.address).joinToString("\n")
        binding.pharmacyButton.setOnClickListener(ClickDispatcher(23, this))
        binding.savingsCardButton.setOnClickListener(FragmentClickListener(this, 28))
    }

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
