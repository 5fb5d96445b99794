/*
 * Inflates the success layout for the mobile number opportunity and gives its done button a
 * FragmentClickListener built with this fragment. No view reference is kept after creation.
 */
package com.caldavel.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.datepicker.FragmentClickListener
import databinding.FragmentOpportunityAddMobilePhoneSuccessBinding

/** The opportunity is done; the button goes back home. */
class AddMobilePhoneSuccessFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOpportunityAddMobilePhoneSuccessBinding.inflate(inflater, container, false)
        binding.doneButton.setOnClickListener(FragmentClickListener(this, 26))
        return binding.root
    }
}
