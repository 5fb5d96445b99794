package app.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import app.common.NavigationHelper
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.ApiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.get

/**
 * The claims portal page of the backend, opened at the claim to pay when the arguments carry one
 * (a new expense otherwise). The page reaches the app through the bridge of [BaseWebViewFragment].
 */
open class ClaimsPortalFragment : BaseWebViewFragment() {
    override val iframeName = "claims-portal"

    final override var webView: WebView? = null
        private set

    /** The portal under the backend's base URL, with the claim's id as claimId when there is a claim. */
    open val portalUrl: String
        get() = get<ApiModule.ApiUrls>().baseUrl.toHttpUrl().resolve(iframeName)!!.newBuilder()
            .apply { arguments?.let { ClaimsPortalArgs.fromBundle(it).item }?.let { addQueryParameter("claimId", it.claimId) } }
            .build().toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_claims_portal, container, false).also { webView = it as WebView }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view as WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(this, "Android")
        webView.loadUrl(portalUrl)
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    override fun uploadPicture(uri: Uri) = send(listOf(uri))

    override fun uploadFile(intent: Intent) {
        val clip = intent.clipData
        send(if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(intent.data))
    }

    /** Hands the files to the page's didSelectFiles as a list of name, MIME type and Base64 content. */
    private fun send(uris: List<Uri>) {
        val resolver = requireContext().contentResolver
        lifecycleScope.launch(Dispatchers.IO) {
            val files = try {
                JSONArray(uris.map { uri ->
                    val bytes = checkNotNull(resolver.openInputStream(uri)).use { it.readBytes() }
                    JSONObject().put("name", uri.lastPathSegment).put("type", resolver.getType(uri))
                        .put("data", Base64.encodeToString(bytes, Base64.NO_WRAP))
                })
            } catch (_: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                if (files == null) NavigationHelper.baseActivity(this@ClaimsPortalFragment).showMessage(R.string.unknown_error_message)
                else webView?.evaluateJavascript("didSelectFiles($files);", null)
            }
        }
    }
}
