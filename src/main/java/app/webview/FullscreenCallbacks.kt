package app.webview

import android.webkit.ValueCallback
import app.common.logInfo

/** Logs the page's answer to didEnterFullscreen under the fragment's name. */
class EnterFullscreenCallback(private val fragment: BaseWebViewFragment) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) = fragment.logInfo("didEnterFullscreen: $value")
}

/** Logs the page's answer to didExitFullscreen under the fragment's name. */
class ExitFullscreenCallback(private val fragment: BaseWebViewFragment) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) = fragment.logInfo("didExitFullscreen: $value")
}
