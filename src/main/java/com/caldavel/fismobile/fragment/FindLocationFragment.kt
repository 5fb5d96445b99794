/*
 * Onboarding screen that inflates its binding and wires clicks: the three candidate checks each go
 * to a dispatcher with code 0, the primary button to a FragmentClickListener with code 0, and the
 * location switch to a dispatcher with code 2. The binding is held only between onCreateView and
 * onDestroyView. A lazy view model, a lazily injected location service and a permission check are
 * exposed for other code to use.
 */
package com.caldavel.fismobile.fragment

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.location.AppLocationService
import app.viewmodels.ParticipantViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.datepicker.ClickDispatcher
import app.datepicker.FragmentClickListener
import app.onboarding.OnboardingBaseFragment
import databinding.FragmentFindLocationBinding

/** Onboarding step: how the user would like to reach care (one choice), then on to the next step. */
class FindLocationFragment : OnboardingBaseFragment() {

    /**
     * Non-null only while the view exists; onDestroyView sets it back to null.
     */
    var mBinding: FragmentFindLocationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFindLocationBinding.inflate(inflater, container, false)
        mBinding = binding
        // Each check gets its own dispatcher built with the same code 0 and the view itself, so
        // the handler tells the three apart by the view passed in.
        listOf(binding.portalCandidateCheck, binding.chatCandidateCheck, binding.phoneCandidateCheck).forEach {
            it.setOnClickListener(ClickDispatcher(0, this, it))
        }
        binding.primaryButton.setOnClickListener(FragmentClickListener(this, 0))
        // Uses app.click.ClickDispatcher by its full name, a different class from the imported
        // app.datepicker.ClickDispatcher used for the checks.
        binding.locationSwitch.setOnClickListener(app.click.ClickDispatcher(2, this))
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding before the view is torn down, because the fragment outlives its
        // view and would otherwise keep the old view tree.
        mBinding = null
        super.onDestroyView()
    }

    /** The care-location search of this step; the location switch lets it go by the device position. */
    @JvmField
    val viewModel: Lazy<ParticipantViewModel> = viewModel()

    /**
     * Koin resolves the service only on the first access to value, not when the fragment is
     * created.
     */
    @JvmField
    val locationService: Lazy<AppLocationService> = inject()

    /**
     * True when either the fine or the coarse permission is granted. requireContext throws if the
     * fragment is not attached.
     */
    fun hasLocationPermission(): Boolean = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    ).any { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }
}
