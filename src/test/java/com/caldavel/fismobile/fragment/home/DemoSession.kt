package com.caldavel.fismobile.fragment.home

import android.os.Looper
import backend.BackendServer
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.repository.model.user.UserInfo
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import repository.AppRepository
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The local backend with the app pointed at it and its demo user signed in. */
fun demoSession(): BackendServer {
    val server = BackendServer().start(0)
    loadKoinModules(module { single { apiUrls(server.baseUrl) } })
    GlobalContext.get().get<AppRepository>().userInfo = UserInfo("demo", "900100100", "1", "ACME", "E1001")
    return server
}

/** Lets the main looper run, frames included, as replies arrive, until the condition holds (at most 10 s). */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(20)
    } while (System.nanoTime() < deadline)
}
