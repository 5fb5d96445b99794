package com.caldavel.fismobile.profile

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.repository.model.user.UserInfo
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import repository.AppRepository

/** The backend's demo participant, signed in. */
val DEMO_USER = UserInfo("demo", "900100100", "1", "ACME", "E1001")

/** ActivityMain against the local backend with the demo participant signed in, at the destination. */
fun openScreen(server: BackendServer, destinationId: Int, args: Bundle? = null): ActivityMain {
    loadKoinModules(module { single { apiUrls(server.baseUrl) } })
    GlobalContext.get().get<AppRepository>().userInfo = DEMO_USER
    val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    activity.navController.navigate(destinationId, args)
    idle()
    return activity
}

/** Runs the main looper until the condition holds, while the backend answers on its own threads. */
fun idle(condition: () -> Boolean = { true }) {
    val deadline = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < deadline)
    assertTrue("timed out", condition())
}

fun ActivityMain.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun ActivityMain.shown(id: Int): Boolean = findViewById<View>(id)?.isShown == true
