package com.caldavel.fismobile.fragment.accountactivity

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.caldavel.fismobile.R
import backend.BackendServer
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.repository.model.user.UserInfo
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import repository.AppRepository
import java.util.concurrent.TimeUnit

/** The local backend with the demo user signed in, and the main screen to drive. */
object ActivityScreens {
    fun signedIn(server: BackendServer) {
        // FileProvider keeps the roots it found for the first test's data dir; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        loadKoinModules(module { single { apiUrls(server.baseUrl) } })
        GlobalContext.get().get<AppRepository>().userInfo = UserInfo("demo", "900100100", "1", "ACME", "E1001")
    }

    fun open(@IdRes destination: Int, args: Bundle? = null): ActivityMain {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        activity.navController.navigate(destination, args)
        idle()
        return activity
    }

    /**
     * Opens a screen of a nested graph as the graph's entry: the graph's own first screen (the
     * activity list, the repayment overview) is not in the build yet.
     */
    fun openIn(@IdRes graph: Int, @IdRes destination: Int, args: Bundle? = null): ActivityMain {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        (activity.navController.graph.findNode(graph) as NavGraph).setStartDestination(destination)
        activity.navController.navigate(graph, args)
        idle()
        return activity
    }

    /** Shows page inside the home screen, as the account pager shows its pages inside a destination. */
    fun openPage(page: Fragment): ActivityMain {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val home = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val container = (home.requireView() as ViewGroup).apply { if (id == View.NO_ID) id = View.generateViewId() }
        home.childFragmentManager.beginTransaction().add(container.id, page).commitNow()
        idle()
        return activity
    }

    /** Runs the main looper until condition holds, for at most ten seconds (requests go to the server). */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!condition() && System.nanoTime() < deadline) {
            idle()
            Thread.sleep(20)
        }
        idle()
        check(condition()) { "Timed out" }
    }

    /** Runs the main looper's tasks, the delayed ones (layout passes) too. */
    fun idle() = shadowOf(Looper.getMainLooper()).runToEndOfTasks()

    /** The one view under root that shows exactly text. */
    fun withText(root: View, text: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as TextView).text.toString() == text }
}
