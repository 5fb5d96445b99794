/*
 * Shows the participant's prescription savings card number and wires the button to the medicine
 * cabinet. The number is fetched through the injected ParticipantProvider in a coroutine tied to
 * the view's lifecycle, and an ApiException during the fetch goes to the base activity's error
 * display.
 */
package com.caldavel.fismobile.fragment.goodbuy

import com.google.android.gms.wallet.WalletObjectsClient
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.click.ViewClickDispatcher
import app.common.NavigationHelper
import app.provider.ParticipantProvider
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import databinding.GoodbuySavingCardFragmentBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The participant's prescription savings card, with the way on to the medicine cabinet. */
class GoodBuySavingCardFragment : Fragment() {

    var binding: GoodbuySavingCardFragmentBinding? = null
    private val participantProvider: ParticipantProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GoodbuySavingCardFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.medicineCabinetButton?.setOnClickListener(ViewClickDispatcher(15, this))
        // Launching in the view's lifecycle scope cancels the fetch when the view is destroyed;
        // only ApiException is caught in this block.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val participant = participantProvider.getParticipant()
                // The card id is turned to text with toString before it is formatted into the
                // label.
                binding?.savingCardId?.text = getString(R.string.goodbuy_card_id, participant.rxCardId.toString())
            } catch (e: ApiException) {
                NavigationHelper.baseActivity(this@GoodBuySavingCardFragment).showApiError(e, null)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Saves the savings card to the device's wallet. */
    val walletClient: WalletObjectsClient by lazy { WalletObjectsClient(requireActivity()) }
}
