package app.camera.pipeline;

import android.webkit.WebView;

import org.json.JSONObject;

import app.common.AuthStorage;
import app.webview.BaseWebViewFragment;

/**
 * Answers the page's doRequestAuth on the web view's thread: didRequestAuth gets the session's
 * access token as a quoted string literal (null when no one is signed in).
 */
public final class RequestAuthTask implements Runnable {
    public final BaseWebViewFragment fragment;

    public RequestAuthTask(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WebView webView = fragment.getWebView();
        if (webView == null) {
            return;
        }
        String token = AuthStorage.accessTokenStore.getValue().get();
        String literal = token == null ? "null" : JSONObject.quote(token);
        webView.evaluateJavascript("didRequestAuth(" + literal + ");", null);
    }
}
