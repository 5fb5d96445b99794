/*
 * Shows the terms and conditions in a WebView that is created, configured and given its content in
 * onCreateView, before the view is returned.
 */
package com.caldavel.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.caldavel.fismobile.R
import androidx.navigation.fragment.findNavController
import app.content.WebContentLoader
import app.webview.AppWebViewClient

class TermsAndConditionsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
        val webView = view.findViewById<WebView>(R.id.terms_conditions_webView)
        // findNavController throws unless this fragment sits in a navigation graph.
        webView.webViewClient = AppWebViewClient(findNavController())

        webView.run {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            settings.useWideViewPort = false
            settings.loadWithOverviewMode = true
            settings.setJavaScriptEnabled(true)
        }

        // The scroll and layout settings above are applied before this call, so they are in effect
        // when the content first renders.
        WebContentLoader.load(webView, R.string.terms_conditions_statement_html, "strings/terms.html")
        return view
    }
}
