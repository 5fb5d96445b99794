package com.caldavel.fismobile.fragment.home

import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.idleUntil
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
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
    fun homeShowsTheAccountsByPriorityAndTheOpportunities() {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        idleUntil {
            activity.findViewById<View>(R.id.account_name) != null &&
                activity.findViewById<View>(R.id.opportunities).visibility == View.VISIBLE
        }

        assertEquals(R.id.home_fragment, activity.navController.currentDestination?.id)
        assertEquals("Hello, demo", activity.findViewById<TextView>(R.id.greeting).text.toString())
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        assertEquals("Health Savings Account", activity.findViewById<TextView>(R.id.account_name).text.toString())
        assertEquals("$2,450.75", activity.findViewById<TextView>(R.id.account_balance).text.toString())
        val count = server.store.employees.first().opportunities().size
        assertEquals("$count open opportunities", activity.findViewById<TextView>(R.id.opportunities_count).text.toString())
    }
}
