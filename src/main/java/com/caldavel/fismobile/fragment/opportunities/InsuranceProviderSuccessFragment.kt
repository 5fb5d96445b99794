package com.caldavel.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import databinding.FragmentInsuranceProviderSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.CarrierSearchViewModel

class InsuranceProviderSuccessFragment : Fragment() {

    companion object {
        const val ZERO_STATE = 0
    }

    private var _binding: FragmentInsuranceProviderSuccessBinding? = null
    /**
     * Null outside the span from onCreateView to onDestroyView, so every reader uses safe calls.
     */
    private val binding get() = _binding

    // Shared with the other screens of the insurance carrier navigation graph
    private val viewModel: CarrierSearchViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.insurance_carrier_graph) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInsuranceProviderSuccessBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default listener lets the button reach the opportunities screen even when the shared
        // state is null.
        binding?.btnThanksGotIt?.let { button ->
            // Set up word of thanks view
            button.setOnClickListener {
                view.findNavController().navigate(R.id.opportunitiesFragment)
            }
            // With a state present, the label and the destination come from it (it used to lead to
            // the opportunities whatever its label said).
            viewModel.state?.let { state ->
                button.setText(state.buttonTitle)
                button.setOnClickListener {
                    view.findNavController().navigate(state.returnDirection)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
        super.onDestroyView()
    }
}
