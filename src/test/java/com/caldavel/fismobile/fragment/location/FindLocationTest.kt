/*
 * Opens the find-location step as a page over a demo session. Robolectric's LocationManager shadow
 * first gives the device the fine-location permission, an enabled GPS provider and a last known
 * fix. Flipping the location switch must then store pharmacy PH-2 on participant P-1001 in the
 * demo server.
 */
package com.caldavel.fismobile.fragment.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.fragment.FindLocationFragment
import com.caldavel.fismobile.openPage
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The find-location step: its location switch places the participant's pharmacy by the device's position. */
@RunWith(RobolectricTestRunner::class)
class FindLocationTest {
    private val server: BackendServer = demoSession()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theSwitchPicksThePharmacyNearestTheDevice() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Location as a whole and the GPS provider are enabled separately, and the fix below is
        // set on that same provider.
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Beside Lakeside Drugs, two miles from the profile's ZIP code, whose nearest is Main Street Pharmacy.
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.8121; longitude = -89.6619 })

        val activity = openPage(FindLocationFragment())
        activity.findViewById<View>(R.id.location_switch).performClick()
        // The pharmacy is saved on the server asynchronously, so the test waits on the store
        // rather than on the screen.
        waitFor { server.store.participant("P-1001").participant.pharmacy?.id == "PH-2" }
    }
}
