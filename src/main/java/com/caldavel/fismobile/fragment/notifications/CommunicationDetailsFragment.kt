/*
 * Shows the body of one communication picked from the navigation arguments. The message from the
 * arguments is bound into the layout right away. It is then passed to the view model, whose
 * observed details result chooses between a plain text view and a web view. A body with anything
 * shaped like an HTML tag goes to the web view. Any other body, including an empty or null one,
 * goes to the text view.
 */
package com.caldavel.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.core.view.isVisible
import app.common.NavigationHelper.baseFragment
import app.common.logError
import databinding.FragmentMessageBinding
import app.datepicker.ErrorMessageBuilder
import messages.CommunicationDetailsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.NavigationController
import web.BaseWebViewClient
import java.util.regex.Pattern

class CommunicationDetailsFragment : androidx.fragment.app.Fragment() {

    companion object {
        // Regular expression to check if string has HTML tags
        private val HTML_TAG_PATTERN = Pattern.compile("<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>")
    }

    private val detailsViewModel: CommunicationDetailsFragmentArgs by navArgs()
    private val viewModel: NavigationController by viewModel()

    private var binding: FragmentMessageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageBinding.inflate(inflater, container, false).apply {
            message = detailsViewModel.message
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadCommunication(detailsViewModel.message)
        viewModel.details.observe(viewLifecycleOwner,
            { communication ->
                val body = communication?.body ?: ""
                // A null communication becomes "" and takes the text branch, which clears any
                // earlier text. The empty check skips the regex for that case.
                if (body.isNotEmpty() && HTML_TAG_PATTERN.matcher(body).find()) {
                    // Each branch sets both views' visibility, so a later result of the other kind
                    // fully replaces the earlier view.
                    binding?.textView?.isVisible = false
                    // The client is set again on every result, before loading, so the page is
                    // loaded through it.
                    binding?.webView?.webViewClient = BaseWebViewClient(baseFragment(this))
                    binding?.webView?.settings?.apply {
                        // Wide viewport with overview mode lays the page out at its own width and
                        // zooms out to fit the screen.
                        useWideViewPort = true
                        loadWithOverviewMode = true
                    }
                    // The body string is passed in as the page itself, with the charset named as
                    // UTF-8. Slip mended: loadData reads its data as URL-encoded, which cut the
                    // body at a '#' and garbled '%'; loadDataWithBaseURL takes it as it is.
                    binding?.webView?.loadDataWithBaseURL(null, body, "text/html", Charsets.UTF_8.name(), null)
                    binding?.webView?.isVisible = true
                } else {
                    binding?.webView?.isVisible = false
                    binding?.textView?.isVisible = true
                    binding?.textView?.text = body
                }
            },
            baseFragment(this)::showSpinner,
            baseFragment(this)::hideSpinner,
            {
                // Failures are only logged, and the views keep whatever they showed before.
                logError(ErrorMessageBuilder.build(baseFragment(this), it, prefix = "Error loading message details: "))
            }
        )
    }

    override fun onDestroyView() {
        // The view is gone here while the fragment may live on. Dropping the binding stops it
        // holding the old view hierarchy, and the safe calls above then do nothing.
        binding = null
        super.onDestroyView()
    }
}
