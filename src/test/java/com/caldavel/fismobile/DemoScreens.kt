package com.caldavel.fismobile

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.repository.model.user.UserInfo
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import repository.AuthRepository
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The backend's demo participant. */
val DEMO_USER = UserInfo("demo", "900100100", "1", "ACME", "E1001")

/** The app pointed at the local backend, with the demo participant signed in by the app's own sign-in call (its session kept). */
fun signIn(server: BackendServer) {
    // FileProvider keeps the roots it found for the first test's data dir; each test has its own.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    loadKoinModules(module { single { apiUrls(server.baseUrl) } })
    runBlocking { GlobalContext.get().get<AuthRepository>().login(DEMO_USER.username, "Demo1234!") }
}

/** The local backend, started, with the app signed in to it. */
fun demoSession(): BackendServer = BackendServer().start(0).also { signIn(it) }

/** ActivityMain, at destination when one is given. */
fun openMain(@IdRes destination: Int? = null, args: Bundle? = null): ActivityMain {
    val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    destination?.let { activity.open(it, args) }
    return activity
}

/** ActivityMain signed in to server, at destination when one is given. */
fun openSignedIn(server: BackendServer, @IdRes destination: Int? = null, args: Bundle? = null): ActivityMain {
    signIn(server)
    return openMain(destination, args)
}

/** Opens a screen of a nested graph as the graph's entry. */
fun openMainIn(@IdRes graph: Int, @IdRes destination: Int, args: Bundle? = null): ActivityMain {
    val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    (activity.navController.graph.findNode(graph) as NavGraph).setStartDestination(destination)
    activity.open(graph, args)
    return activity
}

/** Shows page inside the home screen, as the account pager shows its pages inside a destination. */
fun openPage(page: Fragment): ActivityMain {
    val activity = openMain()
    val home = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!
    val container = (home.requireView() as ViewGroup).apply { if (id == View.NO_ID) id = View.generateViewId() }
    home.childFragmentManager.beginTransaction().add(container.id, page).commitNow()
    idle()
    return activity
}

fun ActivityMain.open(@IdRes destination: Int, args: Bundle? = null) {
    navController.navigate(destination, args)
    idle()
}

/** The screen ActivityLogin shows. */
fun ActivityLogin.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment).childFragmentManager.fragments.first()

/** From the launcher: Log in, the user id and password typed, then Sign in. */
fun typedSignIn(userId: String, password: String): ActivityLogin {
    val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
    activity.findViewById<TextView>(R.id.login_button).performClick()
    idle()
    activity.findViewById<TextView>(R.id.user_id_edit_text).text = userId
    activity.findViewById<TextView>(R.id.password_edit_text).text = password
    activity.findViewById<TextView>(R.id.sign_in_button).performClick()
    return activity
}

/** Runs the main looper's tasks, the delayed ones (layout passes) too. */
fun idle() = shadowOf(Looper.getMainLooper()).runToEndOfTasks()

/** Lets the main looper run, frames included, as replies arrive, until the condition holds (at most 20 s). */
fun idleUntil(condition: () -> Boolean): Boolean {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return true
        Thread.sleep(20)
    } while (System.nanoTime() < deadline)
    return condition()
}

/** idleUntil, failing the test when the condition never holds. */
fun waitFor(condition: () -> Boolean) = check(idleUntil(condition)) { "Timed out" }

/** The texts of the visible text views under view, in order. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotEmpty() })
    else -> emptyList()
}

/** The one view under root that shows exactly text. */
fun withText(root: View, text: String): View =
    ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .single { (it as TextView).text.toString() == text }

fun ActivityMain.text(@IdRes id: Int): String = findViewById<TextView>(id).text.toString()

fun ActivityMain.shown(@IdRes id: Int): Boolean = findViewById<View>(id)?.isShown == true

/** Taps the tab bar's item titled title. */
fun ActivityMain.tab(title: String) = withText(findViewById(R.id.bottom_menu), title).performClick()

/** The view that takes the tap on the text: the text's view or the nearest parent with a click listener. */
fun View.tapTarget(): View = if (hasOnClickListeners()) this else (parent as View).tapTarget()

/** The Profile tab, then the profile menu's row titled title. */
fun ActivityMain.profileMenu(title: String) {
    tab("Profile")
    waitFor { navController.currentDestination?.id == R.id.profile2_fragment && findViewById<View>(R.id.recycler_view)?.texts()?.contains(title) == true }
    withText(findViewById(R.id.recycler_view), title).tapTarget().performClick()
    idle()
}

/** Taps button in the dialog shown (after a sign-in: remember the user, Cancel is android.R.id.button2; then biometric sign-in). */
fun tapInDialog(@IdRes button: Int) {
    waitFor { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(button) != null } == true }
    ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    idle()
}

/** Asks for the second factor's code by the first way offered, then types the code the stand-in sent to [user] (as [typed] gives it). */
fun android.app.Activity.enterSecondFactorCode(server: BackendServer, user: String = "demo", typed: (String) -> String = { it }) {
    waitFor { findViewById<TextView?>(R.id.first_option_check_box)?.text?.isNotEmpty() == true }
    findViewById<CheckBox>(R.id.first_option_check_box).isChecked = true
    findViewById<View>(R.id.primary_button).performClick()
    val account = server.store.users.getValue(user)
    waitFor { account.code != null && findViewById<TextView?>(R.id.code_input) != null }
    findViewById<TextView>(R.id.code_input).text = typed(account.code!!)
    findViewById<View>(R.id.confirm_button).performClick()
}
