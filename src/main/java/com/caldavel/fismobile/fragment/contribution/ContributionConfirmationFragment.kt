/*
 * Final screen of the contribution flow. Its Done button pops the back stack up to and including
 * make_contribution_graph, so the whole nested flow is removed in one step.
 */
package com.caldavel.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.caldavel.fismobile.R
import databinding.FragmentContributionConfirmationBinding

class ContributionConfirmationFragment : Fragment() {
    private var binding: FragmentContributionConfirmationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, state: Bundle?): View? {
        binding = FragmentContributionConfirmationBinding.inflate(inflater, root, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding after the view is destroyed stops the fragment from holding the old
        // view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Leaves the contribution's screens, returning to whatever screen opened the flow.
        binding?.doneButton?.setOnClickListener { Navigation.findNavController(view).popBackStack(R.id.make_contribution_graph, true) }
    }
}
