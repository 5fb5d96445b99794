package app.content

import android.webkit.WebView
import androidx.annotation.StringRes

/** Shows the page kept as the string resource, or the asset file when the string is empty. */
object WebContentLoader {
    @JvmStatic
    fun load(webView: WebView, @StringRes contentRes: Int, assetPath: String) {
        val html = webView.context.getString(contentRes)
        if (html.isNotBlank()) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        } else {
            webView.loadUrl("file:///android_asset/$assetPath")
        }
    }
}
