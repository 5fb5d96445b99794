/*
 * A Robolectric test of the notification center, against a backend server in the same process. It
 * filters to unread messages, opens the only one, and checks the message screen's subject and body
 * and the server's read flag. It then goes back and checks that the center stays shown, rather
 * than the message opening a second time.
 */
package com.caldavel.fismobile.profile

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.text
import androidx.recyclerview.widget.RecyclerView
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
class NotificationCenterTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun openingAnUnreadMessageShowsItOnceAndMarksItRead() {
        // openSignedIn opens the app directly at the notification center.
        val activity = openSignedIn(server, R.id.notification_center_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Two messages are listed before filtering.
        waitFor { list.childCount == 2 }

        // The unread filter leaves only one item in the adapter.
        activity.findViewById<android.widget.RadioButton>(R.id.radio_unread).performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        // The layout manager finds the view at adapter position 0, which is the only unread
        // message.
        list.layoutManager!!.findViewByPosition(0)!!.performClick()
        // The wait also covers the body text, which fills in after the screen has been reached.
        waitFor { activity.navController.currentDestination?.id == R.id.message_fragment && activity.text(R.id.text_view).isNotEmpty() }

        assertEquals("Statement ready", activity.text(R.id.subject_text))
        assertEquals("Your March statement is ready to view.", activity.text(R.id.text_view))
        // Opening the message marks it read in the server's store.
        assertTrue(server.store.employees[0].communications.first { it.communicationRequestKey == "M-2" }.isRead)

        // After going back and running all pending work, the destination is still the notification
        // center. The message was shown once and did not reopen.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.navController.currentDestination?.id == R.id.notification_center_fragment && list.childCount > 0 }
        com.caldavel.fismobile.idle()
        assertEquals(R.id.notification_center_fragment, activity.navController.currentDestination?.id)
    }
}
