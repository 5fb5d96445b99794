package com.caldavel.fismobile.fragment.account

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import backend.BackendServer
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.repository.model.user.UserInfo
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import repository.AppRepository
import java.util.concurrent.TimeUnit

/** The demo participant of the local backend, signed in, and ActivityMain on that backend. */
fun startMainSignedIn(server: BackendServer): ActivityMain {
    // FileProvider keeps the roots it found for the first test's data dir; each test has its own.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    loadKoinModules(module { single { apiUrls(server.baseUrl) } })
    GlobalContext.get().get<AppRepository>().userInfo = UserInfo("demo", "900100100", "1", "ACME", "E1001")
    return Robolectric.buildActivity(ActivityMain::class.java).setup().get()
}

fun ActivityMain.open(destination: Int, args: Bundle?) {
    navController.navigate(destination, args)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper, letting backend replies arrive, until the condition holds or 10 s pass. */
fun idleUntil(condition: () -> Boolean): Boolean {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return true
        Thread.sleep(20)
    } while (System.nanoTime() < deadline)
    return condition()
}

/** The texts of the visible text views under view, in order. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotEmpty() })
    else -> emptyList()
}
