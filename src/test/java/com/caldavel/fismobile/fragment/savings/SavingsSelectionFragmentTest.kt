/*
 * Opens SavingsSelectionFragment alone through openPage, taps its savings card text and expects
 * navigation to the savings card destination. setUp and tearDown give each test its own server and
 * Koin context.
 */
package com.caldavel.fismobile.fragment.savings

import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.openPage
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavingsSelectionFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = demoSession()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theSavingsCardPageOpensTheCard() {
        val page = SavingsSelectionFragment()
        val activity = openPage(page)
        // requireView throws unless the fragment's view exists, so openPage must already have
        // attached it.
        withText(page.requireView(), "Show my savings card").performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.goodbuy_saving_card_fragment }
    }
}
