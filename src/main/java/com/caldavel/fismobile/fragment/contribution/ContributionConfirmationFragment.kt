package com.caldavel.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import databinding.FragmentContributionConfirmationBinding

class ContributionConfirmationFragment : Fragment() {
    /**
     * Cleared in onDestroyView so the view is not held after it is destroyed.
     */
    private var binding: FragmentContributionConfirmationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, state: Bundle?): View? {
        binding = FragmentContributionConfirmationBinding.inflate(inflater, root, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Pops one entry, returning to whatever screen opened this one.
        binding?.doneButton?.setOnClickListener { Navigation.findNavController(view).popBackStack() }
    }
}
