package com.caldavel.fismobile.fragment.providers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R

/** The find care graph's entry keeps the view model, so that every screen of the search shares it. */
class FindCareGraphOwner(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.findNavController().getBackStackEntry(R.id.find_care_graph)
}
