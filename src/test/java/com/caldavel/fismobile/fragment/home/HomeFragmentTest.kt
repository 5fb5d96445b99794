package com.caldavel.fismobile.fragment.home

import android.os.Looper
import android.view.View
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.repository.model.user.UserInfo
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AppRepository
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/tpa/t1/employer/e1/employee/p1/accounts") { exchange ->
                val body = """[{"flexAccountId":"2","flexKey":2,"displayHeader":"FSA 2024","priority":2,"balance":310.5},
                    {"flexAccountId":"1","flexKey":1,"displayHeader":"HSA","priority":1,"balance":1200.0,"isHSA":true}]"""
                    .toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    @After
    fun tearDown() {
        server.stop(0)
        stopKoin()
    }

    @Test
    fun homeShowsTheAccountsByPriority() {
        GlobalContext.get().get<AppRepository>().userInfo = UserInfo("jdoe", "pan", "t1", "e1", "p1")
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (activity.findViewById<View>(R.id.account_name) == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(R.id.home_fragment, activity.navController.currentDestination?.id)
        assertEquals("Hello, jdoe", activity.findViewById<android.widget.TextView>(R.id.greeting).text.toString())
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals("HSA", activity.findViewById<android.widget.TextView>(R.id.account_name).text.toString())
        assertEquals("$1,200.00", activity.findViewById<android.widget.TextView>(R.id.account_balance).text.toString())
    }
}
