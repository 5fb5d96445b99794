package com.caldavel.fismobile.fragment.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.click.ClickDispatcher
import com.caldavel.fismobile.R
import databinding.FragmentProviderDetailsBinding
import di.ViewModelResolver
import findcare.FindCareViewModel

/** The details of a care provider found in the search; its home button goes back to the home screen. */
class ProviderDetailsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProviderDetailsBinding.inflate(inflater, container, false)
        // The provider the results screen stored on the activity's find-care view model before coming here.
        val viewModel = ViewModelResolver.resolve(this, FindCareViewModel::class, { activity as ViewModelStoreOwner }, null) as FindCareViewModel
        viewModel.selectedProvider.get()?.let { provider ->
            binding.providerDetails.text = listOfNotNull(
                provider.name,
                provider.specialty,
                provider.address,
                provider.distance?.let { getString(R.string.provider_details_distance, it) }
            ).joinToString("\n")
        }
        binding.homeButton.setOnClickListener(ClickDispatcher(25, this))
        return binding.root
    }
}
