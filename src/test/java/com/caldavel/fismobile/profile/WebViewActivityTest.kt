/*
 * A Robolectric test of ActivityWebView with no backend server. It starts the activity with a URL
 * extra, checks through the WebView's shadow that this URL was loaded, and checks that the close
 * button finishes the activity.
 */
package com.caldavel.fismobile.profile

import android.content.Intent
import android.webkit.WebView
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsThePageOfItsUrlAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityWebView::class.java)
            .putExtra(ActivityWebView.URL_KEY, "https://example.org/help")
        val activity = Robolectric.buildActivity(ActivityWebView::class.java, intent).setup().get()

        // The shadow records the last URL the WebView was asked to load. No page is actually
        // fetched.
        assertEquals("https://example.org/help", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        activity.findViewById<android.view.View>(R.id.close_button).performClick()
        // isFinishing turns true as soon as the close click calls finish, so no wait is needed.
        assertTrue(activity.isFinishing)
    }
}
