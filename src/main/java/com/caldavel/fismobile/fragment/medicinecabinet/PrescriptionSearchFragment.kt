/*
 * A drug search screen that keeps DrugTypeSearchFragment's behaviour but takes its search view
 * model from the graph that holds the previous destination, so search state lasts as long as that
 * graph. On first creation it asks for fine and coarse location when the injected checker reports
 * no permission.
 */
package com.caldavel.fismobile.fragment.medicinecabinet

import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.drugs.DrugTypeSearchFragment
import common.baseActivity
import location.LocationPermissionChecker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import drugsearch.DrugSearchViewModel

class PrescriptionSearchFragment : DrugTypeSearchFragment() {

    /**
     * Same graph-scoped owner as the screen that opened it (the prescription form's medicine cabinet
     * graph, the drug search graph), so search state is kept while moving between them.
     */
    private val searchViewModelLazy: Lazy<DrugSearchViewModel> = viewModel<DrugSearchViewModel>(
        ownerProducer = { findNavController().run { getBackStackEntry(previousBackStackEntry!!.destination.parent!!.id) } }
    )

    private val searchViewModel: DrugSearchViewModel
        get() = searchViewModelLazy.value

    private val locationPermissionLazy: Lazy<LocationPermissionChecker> = inject<LocationPermissionChecker>()

    private val locationPermission: LocationPermissionChecker
        get() = locationPermissionLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check skips the request when the fragment is recreated from saved state, so it
        // is not asked again on every rotation.
        if (savedInstanceState == null && !locationPermission.hasPermission()) {
            ActivityCompat.requestPermissions(
                baseActivity,
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                ),
                802
            )
        }
    }

    /**
     * First read triggers the owner lookup, which throws NullPointerException if there is no
     * previous back-stack entry or its destination has no parent graph.
     */
    override val viewModel: DrugSearchViewModel
        get() = searchViewModel
}
