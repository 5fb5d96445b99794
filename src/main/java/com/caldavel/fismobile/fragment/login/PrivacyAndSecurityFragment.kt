/*
 * Shows the privacy and security statement and an appendix in two WebViews from one layout, both
 * set up by loadWebPage. onCreateView inflates the layout, calls loadWebPage for each WebView and
 * returns the view. loadWebPage installs an AppWebViewClient, hides the scrollbars, sets the
 * layout options, turns on JavaScript and then gives the view, a string resource and an asset path
 * to WebContentLoader.
 */
package com.caldavel.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import app.content.WebContentLoader
import app.webview.AppWebViewClient
import com.caldavel.fismobile.R

class PrivacyAndSecurityFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_privacy_and_security,
            container,
            false
        )

        // Both pages start loading before the view is returned and attached.
        loadWebPage(
            view.findViewById(R.id.privacy_security_webView),
            R.string.privacy_security_statement_html,
            "strings/privacy.html"
        )
        loadWebPage(
            view.findViewById(R.id.sigis_appendix_webView),
            R.string.sigis_appendix,
            "strings/sigis.html"
        )

        return view
    }

    fun loadWebPage(
        view: WebView,
        contentRes: Int,
        assetPath: String
    ) {
        with(view) {
            // this@PrivacyAndSecurityFragment is required because, inside with(view), plain this
            // refers to the WebView.
            webViewClient = AppWebViewClient(NavigationHelper.of(this@PrivacyAndSecurityFragment))
            // Only the scrollbar drawing is turned off; the content can still scroll.
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.apply {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                useWideViewPort = false
                loadWithOverviewMode = true
                javaScriptEnabled = true
            }
            // Runs last, so the client and settings above are already in place when the content
            // loads.
            WebContentLoader.load(this, contentRes, assetPath)

        }
    }

}
