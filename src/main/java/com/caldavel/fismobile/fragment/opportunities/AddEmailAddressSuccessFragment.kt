/*
 * Inflates the success layout and wires its done button to a FragmentClickListener built with this
 * fragment. The binding is only a local, since nothing touches the views after creation.
 */
package com.caldavel.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.datepicker.FragmentClickListener
import databinding.FragmentOpportunityAddEmailAddressSuccessBinding

/** The opportunity is done; the button goes back home. */
class AddEmailAddressSuccessFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOpportunityAddEmailAddressSuccessBinding.inflate(inflater, container, false)
        binding.doneButton.setOnClickListener(FragmentClickListener(this, 25))
        return binding.root
    }
}
