/*
 * Drives two screens under Robolectric against a local BackendServer that is created with each
 * test instance, signed into before each test and stopped, with Koin, after it. The barcode test
 * passes scanner results straight to the eligibility fragment through a ListenerDispatcher and
 * reads the verdict from its binding. The web-view test uses a page subclass that has no web view,
 * and checks that a redirect message moves the activity's navigation to the account menu.
 */
package com.caldavel.fismobile.fragment.eligibility

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.View
import android.webkit.WebView
import app.camera.pipeline.ListenerDispatcher
import app.webview.BaseWebViewFragment
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.openPage
import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.waitFor
import com.google.mlkit.vision.barcode.common.Barcode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EligibilityScreensTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = BackendServer().start(0)

    @Before
    fun setUp() = signIn(server)

    @After
    fun tearDown() {
        server.stop()
        // Koin's global context is stopped so that the next test's setup can start it again.
        stopKoin()
    }

    @Test
    fun scannedBarcodeShowsTheProductsStandingUntilTheNextScan() {
        // Granted before openPage, so the permission is already held when the fragment starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val fragment = CheckEligibilityFragment()
        openPage(fragment)
        val binding = fragment.binding!!

        // What the scanner hands over when it reads a code in a frame.
        ListenerDispatcher(12, fragment).onSuccess(listOf(Barcode("0300450123")))
        // The verdict comes back from the server asynchronously, so the test waits for a non-empty
        // title before asserting.
        waitFor { binding.titleText.text.isNotEmpty() }
        assertEquals("Eligible", binding.titleText.text)
        assertEquals(View.VISIBLE, binding.eligibilityResultLayout.visibility)

        // Check another hides the last result. The next wait compares the exact text because the
        // title still reads "Eligible" from the first scan.
        binding.checkAnotherButton.performClick()
        assertEquals(View.GONE, binding.eligibilityResultLayout.visibility)
        ListenerDispatcher(12, fragment).onSuccess(listOf(Barcode("0300450789")))
        waitFor { binding.titleText.text == "Not eligible" }
    }

    /** A page of the web view screens, without a page loaded. */
    class Page : BaseWebViewFragment() {
        override val iframeName = "claims"
        /**
         * With no WebView here, the test exercises only the redirect handling inherited from
         * BaseWebViewFragment.
         */
        override val webView: WebView? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
        override fun uploadPicture(uri: Uri) = Unit
        override fun uploadFile(intent: Intent) = Unit
    }

    @Test
    fun pageAskingForAnAccountOpensItsMenu() {
        val page = Page()
        val activity = openPage(page)

        // The redirect names an account by id. The test passes once the nav controller reaches the
        // account menu destination.
        page.doRedirect("""{"to":"AccountDetails","accountId":"HSA-2024"}""")
        waitFor { activity.navController.currentDestination?.id == R.id.account_menu_fragment }
    }
}
