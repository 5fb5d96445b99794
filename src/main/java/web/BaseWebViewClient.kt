package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.LinkLauncher
import base.BaseActivity

/** Keeps the page in its WebView; links clicked in it open in the browser. */
class BaseWebViewClient(private val activity: BaseActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        LinkLauncher.openLink(activity, request.url.toString())
        return true
    }
}
