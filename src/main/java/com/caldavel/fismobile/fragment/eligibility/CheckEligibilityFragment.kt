/*
 * Shows a camera preview, feeds camera frames to an analyzer, and displays the eligibility result
 * the view model reports for a scanned product. If camera access is not yet granted, onCreate
 * requests it; once it is granted, the view model loads a camera provider, which bindCamera reads
 * to bind preview and frame analysis to this fragment's lifecycle. Results arrive through
 * observeResult, which maps each ProductCode to an analytics flag, a text color and an icon.
 * onPause unbinds the camera and onResume reloads the provider, while the analysis executor lasts
 * until onDestroy and the binding until onDestroyView.
 */
package com.caldavel.fismobile.fragment.eligibility

import app.camera.pipeline.CallbackDispatcher as FrameAnalyzer

import analytics.AnalyticsEvents
import analytics.EligibilityParams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import camera.CameraSelectors

import com.google.gson.internal.i_2

import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.eligibility.ProductCode

import app.datepicker.FragmentClickListener as ClickAction
import app.datepicker.ErrorMessageBuilder as ErrorMessages

import databinding.FragmentCheckEligibilityBinding

import di.ViewModelResolver as ViewModelLookup

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import observers.FragmentObserver

import app.common.NavigationHelper as UiExtensions

import viewmodel.CheckEligibilityViewModel

class CheckEligibilityFragment : Fragment() {
    var binding: FragmentCheckEligibilityBinding? = null
    /**
     * Single-thread executor for frame analysis, created on the first bindCamera and reused by
     * later calls; onDestroy shuts it down and clears it, so a later bind creates a new one.
     */
    private var analysisExecutor: ExecutorService? = null
    /**
     * Resolved on first access and then kept for the fragment's lifetime.
     */
    val viewModel: CheckEligibilityViewModel by lazy {
        ViewModelLookup.getViewModel(this, CheckEligibilityViewModel::class, null, null)
    }

    fun bindCamera() {
        // A result of 0 is PERMISSION_GRANTED; without it nothing is bound and no scan-start event
        // is tracked.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            // If the provider has not loaded yet or is not a ProcessCameraProvider, binding is
            // skipped, but the scan-start event below is still tracked.
            val cameraProvider = viewModel.cameraProvider.value as? ProcessCameraProvider
            if (cameraProvider != null) {
                // Removes use cases bound earlier, so repeated calls do not stack preview or
                // analysis bindings.
                cameraProvider.unbindAll()
                val preview = Preview.Builder().build()
                binding?.previewView?.surfaceProvider?.let { preview.setSurfaceProvider(it) }
                // Preview and analysis are bound in separate calls, each with its own catch, so a
                // failure binding the preview is passed to i_2.D and the analysis binding is still
                // attempted.
                try {
                    cameraProvider.bindToLifecycle(this, CameraSelectors.selector, preview)
                } catch (e: Throwable) {
                    i_2.D(this, e.localizedMessage ?: "")
                }
                val imageAnalysis = ImageAnalysis.Builder().build()

                // Reuses the stored executor or creates and stores one, so frames are analyzed off
                // the main thread by one thread across rebinds.
                imageAnalysis.setAnalyzer(
                    analysisExecutor ?: Executors.newSingleThreadExecutor().also { analysisExecutor = it },
                    FrameAnalyzer(
                        10,
                        this@CheckEligibilityFragment
                    )
                )

                try {
                    cameraProvider.bindToLifecycle(this, CameraSelectors.selector, imageAnalysis)
                } catch (e: Throwable) {
                    i_2.D(this, e.localizedMessage ?: "")
                }
            }
            UiExtensions.baseActivity(this).analytics().track(AnalyticsEvents.SCAN_STARTED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            // With permission already granted, the provider is loaded at once.
            viewModel.loadCameraProvider(UiExtensions.mainActivity(this))
        } else {
            // Camera access has not been granted yet, so ask for it
            val activity = UiExtensions.mainActivity(this)
            val permissions = arrayOf("android.permission.CAMERA")
            // 803 is the request code the permission result is reported under; the provider is not
            // loaded here, so with permission granted from the dialog, loading happens in
            // onResume.
            ActivityCompat.requestPermissions(activity, permissions, 803)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCheckEligibilityBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroy() {
        // Shut down here rather than in onDestroyView, so the executor survives the view being
        // recreated.
        analysisExecutor?.shutdown()
        analysisExecutor = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dropped so the view can be collected; every later access uses safe calls, so callbacks
        // that arrive without a view do nothing.
        binding = null
        super.onDestroyView()
    }

    /**
     * Releases the camera while the fragment is not in the foreground; onResume reloads the
     * provider.
     */
    override fun onPause() {
        super.onPause()
        (viewModel.cameraProvider.value as? ProcessCameraProvider).also { it?.unbindAll() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, which also covers the case where permission was granted from the
        // dialog raised in onCreate.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            viewModel.loadCameraProvider(UiExtensions.mainActivity(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener(ClickAction(this, 14))
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.cameraProvider.observe(viewLifecycleOwner, FragmentObserver(4, this))
        // observeResult receives, in order, the success handler, the base activity's showSpinner
        // and hideSpinner, and an error handler that builds a message prefixed with "Error looking
        // up product: " and passes it to i_2.D.
        viewModel.eligibilityResult.observeResult(viewLifecycleOwner,
            { result ->
                result?.let {
                    // Flag sent with the scan-result event; four codes count as eligible. This
                    // when has no else, so a new ProductCode value fails to compile here until it
                    // is mapped.
                    val eligible = when (it.code) {
                        ProductCode.UNKNOWN -> false
                        ProductCode.ELIGIBLE -> true
                        ProductCode.PRIVATE_LABEL_ITEM -> true
                        ProductCode.ELIGIBLE_OCT_DRUG -> true
                        ProductCode.DUAL_ELIGIBLE -> true
                        ProductCode.FOUND_NOT_ELIGIBLE -> false
                        ProductCode.NOT_FOUND_NOT_ELIGIBLE -> false
                    }
                    val description = it.description
                    UiExtensions.baseActivity(this)
                        .analytics()
                        .track(AnalyticsEvents.SCAN_RESULT, EligibilityParams(eligible, description))

                    binding?.titleText?.text = it.title
                    binding?.descriptionText?.text = it.description

                    // PRIVATE_LABEL_ITEM counts as eligible above but gets white text rather than
                    // the eligible color.
                    val colorRes = when (it.code) {
                        ProductCode.PRIVATE_LABEL_ITEM -> R.color.white
                        ProductCode.ELIGIBLE -> R.color.scanner_font_eligible
                        ProductCode.DUAL_ELIGIBLE -> R.color.scanner_font_eligible
                        ProductCode.ELIGIBLE_OCT_DRUG -> R.color.scanner_font_eligible
                        ProductCode.FOUND_NOT_ELIGIBLE -> R.color.scanner_font_not_eligible
                        ProductCode.NOT_FOUND_NOT_ELIGIBLE -> R.color.scanner_font_not_eligible
                        ProductCode.UNKNOWN -> R.color.scanner_font_not_eligible
                    }
                    val textColor = UiExtensions.color(this, colorRes)

                    binding?.titleText?.setTextColor(textColor)
                    binding?.descriptionText?.setTextColor(textColor)

                    val icon =
                        requireContext().getDrawable(
                            when (it.code) {
                                // Icon grouping differs from color grouping: a DUAL_ELIGIBLE
                                // result gives eligible=true, scanner_font_eligible text and
                                // icon_barcode_possible. The else covers FOUND_NOT_ELIGIBLE,
                                // NOT_FOUND_NOT_ELIGIBLE and UNKNOWN.
                                ProductCode.ELIGIBLE,
                                ProductCode.ELIGIBLE_OCT_DRUG -> R.drawable.icon_barcode_eligible
                                ProductCode.DUAL_ELIGIBLE,
                                ProductCode.PRIVATE_LABEL_ITEM -> R.drawable.icon_barcode_possible
                                else -> R.drawable.icon_barcode_not_eligible
                            }
                        )

                    binding?.resultIcon?.setImageDrawable(icon)
                    binding?.resultLayout?.let { layout -> UiExtensions.show(layout) }
                    binding?.checkAnotherButton?.let { button -> UiExtensions.show(button) }
                }
            }, UiExtensions.baseActivity(this)::showSpinner, UiExtensions.baseActivity(this)::hideSpinner
        ) { error ->
            i_2.D(
                this,
                ErrorMessages.format(
                    UiExtensions.baseActivity(this),
                    error,
                    null,
                    "Error looking up product: ",
                    error
                )
            )
        }
    }

    /** Clears the result shown, so the next barcode the camera sees is looked up. */
    fun resetEligibilityCheck() {
        // Only the title and description are cleared; the icon, result layout and check-another
        // button stay as they were.
        viewModel.resetEligibilityCheck()
        binding?.titleText?.text = null
        binding?.descriptionText?.text = null
    }
}
