/*
 * Opens a signed-in main activity straight on the contact-us destination and checks the
 * administrator's notes, URL and phone from the local backend, and that the address block is
 * shown.
 */
package com.caldavel.fismobile.profile

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.text
import com.caldavel.fismobile.shown
import backend.BackendServer
import com.caldavel.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun showsTheAdministratorsContact() {
        val activity = openSignedIn(server, R.id.contact_us_fragment)
        // The notes text becomes non-empty once the contact data is on screen, and only then are
        // the other fields read.
        waitFor { activity.text(R.id.notes_text).isNotEmpty() }

        assertEquals("Monday to Friday, 8 am to 8 pm CT", activity.text(R.id.notes_text))
        assertEquals("https://benefits.example.com/contact", activity.text(R.id.url_text))
        assertEquals("1 800-555-0199", activity.text(R.id.phone_text))
        // Only checks that the address layout is visible, not what it says.
        assertTrue(activity.shown(R.id.address_layout))
    }
}
