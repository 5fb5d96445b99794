package com.caldavel.fismobile.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.R
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.repository.model.notification.DeliveryMethodType
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The screens of the date-picker dispatchers: settings rows, message settings, card list. */
@RunWith(RobolectricTestRunner::class)
class G3Test {
    private val server = demoSession()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun settingsRowOpensItsScreen() {
        val activity = openMain(R.id.app_settings_graph)
        val list = activity.findViewById<RecyclerView>(R.id.settings_list)
        waitFor { list.childCount > 0 }
        (withText(list, activity.getString(R.string.clear_username)).parent as View).performClick()
        idle()
        assertEquals(R.id.clear_username_fragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun messageSettingItemSavesTheDeliveryMethod() {
        val activity = openMain(R.id.message_settings_graph)
        val list = activity.findViewById<RecyclerView>(R.id.methods_list)
        waitFor { list.childCount > 0 }
        withText(list, "CLAIMS").performClick()
        idle()
        assertEquals(R.id.message_setting_item_fragment, activity.navController.currentDestination?.id)
        val grid = activity.findViewById<View>(R.id.delivery_methods_grid)
        withText(grid, activity.getString(R.string.delivery_method_mobile)).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.message_settings_fragment }
        val claims = server.store.employees.first().notificationMethods.first { it.name == "CLAIMS" }
        assertEquals(DeliveryMethodType.MOBILE, claims.preferredDeliveryMethod)
    }

    @Test
    fun cardTapShowsAndHidesItsDetails() {
        val activity = openMain(R.id.cards_graph)
        val list = activity.findViewById<RecyclerView>(R.id.cards_list)
        waitFor { list.childCount == 2 }
        list.getChildAt(0).performClick()
        waitFor { list.getChildAt(0).findViewById<TextView>(R.id.card_item_details).isShown }
        assertTrue(list.getChildAt(0).texts().any { it.contains("2027-08") })
        list.getChildAt(0).performClick()
        assertTrue(!list.getChildAt(0).findViewById<TextView>(R.id.card_item_details).isShown)
    }
}
