package app.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.navigation.NavController
import com.caldavel.fismobile.R

/**
 * The client of the app's statement pages: a link opens in the browser (or the mail or phone app),
 * not in the page; a page reached through navController's screens stays in place.
 */
class AppWebViewClient(val navController: NavController) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(view.context, R.string.unable_to_open_link, Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
