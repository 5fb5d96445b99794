package com.caldavel.fismobile.fragment.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentProviderDetailsBinding

/** The details of a care provider found in the search; its home button goes back to the home screen. */
class ProviderDetailsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProviderDetailsBinding.inflate(inflater, container, false).root
}
