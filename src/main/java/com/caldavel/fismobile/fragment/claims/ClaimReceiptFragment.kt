/*
 * Shows a claim receipt that is loaded through the billing view model shared with the hosting
 * activity. When the view is created, the fragment observes the receipt result and then asks the
 * view model to load it. A receipt whose format is in a fixed set is decoded from Base64 into a
 * bitmap and shown in place. Any other format opens a dialog, and OK hands the receipt to an
 * external viewer through the activity-result launcher. Loading and errors drive the activity's
 * spinner and its API error handling.
 */
package com.caldavel.fismobile.fragment.claims

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import base.ExternalViewerContract
import base.ExternalViewerRequest
import com.caldavel.fismobile.R
import databinding.FragmentClaimReceiptBinding as ClaimReceiptBinding
import app.common.NavigationHelper
import app.common.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.claim.BillingViewModel

class ClaimReceiptFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so a result that arrives after the
     * view is gone is dropped by the safe calls below.
     */
    private var binding: ClaimReceiptBinding? = null

    /**
     * sharedViewModel scopes the view model to the activity, so other fragments of the same
     * activity see the same receipt state.
     */
    private val viewModel: BillingViewModel by sharedViewModel()
    /**
     * Registered as a property so it exists before the fragment starts. Back from the external
     * viewer, the receipt screen shows again.
     */
    private val activityResultLauncher = registerForActivityResult(ExternalViewerContract()) {}

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ClaimReceiptBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer takes a success handler, then the activity's show and hide spinner
        // callbacks, then an error handler. A null receipt is ignored.
        viewModel.receiptImageResult.observe(
                viewLifecycleOwner,
                { receipt ->
                    if (receipt != null) {
                        // Only these formats are decoded and shown in place; the rest go to an external viewer
                        val external = when (receipt.fileFormat) {
                            // For example, fileFormat 128 sets external to false and the receipt
                            // is decoded here, while a value such as 0 goes to the dialog.
                            64, 128, 256, 4096 -> false
                            else -> true
                        }
                        if (!external) {
                            // Input that is not valid Base64 makes decode throw
                            // IllegalArgumentException.
                            val receiptData = Base64.decode(receipt.base64, Base64.DEFAULT)
                            // decodeByteArray returns null when the bytes are not a decodable
                            // image, hence the nullable type.
                            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(receiptData, 0, receiptData.size)
                            if (bitmap == null) {
                                // A failed decode is only logged: the image view keeps what it
                                // had, and the user sees no message.
                                logError("Error decoding receipt image")
                            } else {
                                binding?.receiptImage?.setImageBitmap(bitmap)
                            }
                        } else {
                            // Cancel does nothing, so the screen stays as it was.
                            AlertDialog.Builder(requireContext())
                                    .setTitle(R.string.claim_receipt_external_viewer_title)
                                    .setMessage(getString(R.string.claim_receipt_external_viewer_body, getString(R.string.app_name)))
                                    .setPositiveButton(R.string.ok) { _, _ ->
                                        // start activity of corresponding file format.
                                        activityResultLauncher.launch(ExternalViewerRequest(receipt))
                                    }
                                    .setNegativeButton(R.string.cancel) { _, _ ->
                                        // cancel pressed
                                    }
                                    .show()
                        }
                    }
                },
                NavigationHelper.baseActivity(this)::showSpinner,
                NavigationHelper.baseActivity(this)::hideSpinner,
                { e ->
                    NavigationHelper.baseActivity(this).handleApiError(e, null)
                    // The activity handles the error for the user first, and then the error is
                    // logged.
                    logError("Error loading receipt image: $e")
                }
        )
        // Called after the observer is registered, so a new load is requested each time the view
        // is created.
        viewModel.loadReceiptImage()
    }

    override fun onDestroyView() {
        // Clearing the binding here releases the old view hierarchy, which must not be touched
        // after this point.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val NO_ID = 0
    }
}
