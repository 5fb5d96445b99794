/*
 * Opens the claims portal destination directly with a hand-built claim item. It checks the URL the
 * WebView was told to load, and then fetches that URL to see what the demo backend serves there.
 * Robolectric's WebView shadow records the last loaded URL without rendering, so the page content
 * is read with a separate HTTP request.
 */
package com.caldavel.fismobile.fragment.accountactivity

import android.webkit.WebView
import app.webview.ClaimsPortalArgs
import com.caldavel.fismobile.R
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Paying a claim opens the backend's claims portal at that claim. */
@RunWith(RobolectricTestRunner::class)
class ClaimsPortalTest {
    private val server = demoSession()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun payClaimLoadsThePortalAtTheClaim() {
        // The item is built positionally; of its fields, only the claim ID C-1 shows up in the
        // asserted URL.
        val item = AccountActivityItem(
            "C-1", null, "Office visit", "Health Care FSA", null, "Pending", "Clinic", null, "Jordan", null, null, null, null,
            null, null, null, null, null, type = AccountActivityItemType.CLAIM
        )
        // ClaimsPortalArgs carries the item into the destination's arguments bundle, as the app's
        // own navigation would.
        val activity = openMain(R.id.claims_portal, ClaimsPortalArgs(item).toBundle())
        lateinit var url: String
        // Both the view and its first load can still be missing, and either null keeps the wait
        // going. Once a URL appears, it is captured into the lateinit url.
        waitFor { activity.findViewById<WebView>(R.id.claims_portal_web_view)?.let { shadowOf(it).lastLoadedUrl }?.also { url = it } != null }
        // The path is appended straight after baseUrl, so the match needs baseUrl to end with a
        // slash: baseUrl plus claims-portal?claimId=C-1.
        assertEquals("${server.baseUrl}claims-portal?claimId=C-1", url)
        // readText makes a real HTTP GET against the test server, so the page must exist and name
        // the claim.
        assertTrue(URL(url).readText().contains("Claim C-1"))
    }
}
