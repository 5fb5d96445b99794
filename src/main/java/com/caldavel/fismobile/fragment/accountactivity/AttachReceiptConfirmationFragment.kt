/*
 * Shows a receipt-attachment confirmation whose only button pops the navigation back stack,
 * returning to the previous destination. The binding reference lives only between onCreateView and
 * onDestroyView.
 */
package com.caldavel.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import databinding.FragmentAttachReceiptConfirmationBinding

class AttachReceiptConfirmationFragment : Fragment() {

    private var binding: FragmentAttachReceiptConfirmationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentAttachReceiptConfirmationBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment instance itself may still be alive on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.button?.setOnClickListener {
            view.findNavController().popBackStack()
        }
    }

    companion object {
        const val requestCode = 0
    }
}
