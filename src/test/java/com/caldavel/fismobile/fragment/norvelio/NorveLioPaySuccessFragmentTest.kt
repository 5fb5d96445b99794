package com.caldavel.fismobile.fragment.norvelio

import android.widget.TextView
import androidx.navigation.NavGraph
import app.norvelio.NorveLioViewModel
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.accountactivity.ActivityScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.caldavel.fismobile.activity.ActivityMain

@RunWith(RobolectricTestRunner::class)
class NorveLioPaySuccessFragmentTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun successShowsTheAmountAndTheServersConfirmation() {
        ActivityScreens.signedIn(server)
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        activity.getViewModel<NorveLioViewModel>().form.amount = 20.0
        (activity.navController.graph.findNode(R.id.online_repayment_graph) as NavGraph)
            .setStartDestination(R.id.online_repayment_pay_success_fragment)
        activity.navController.navigate(R.id.online_repayment_graph)
        ActivityScreens.idle()
        val message = activity.findViewById<TextView>(R.id.message_view)
        ActivityScreens.waitFor { message.text.isNotEmpty() }

        assertEquals("$20.00", activity.findViewById<TextView>(R.id.amount_view).text)
        assertEquals("Your repayment of $20.00 was submitted.", message.text)
    }
}
