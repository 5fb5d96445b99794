/*
 * Boots the application under Robolectric and checks that its start-up registered a Koin context.
 * It then resolves the launcher activity from the manifest's launch intent and starts it through
 * its full lifecycle. After the main looper drains, the first child of the content frame is
 * checked to be visible. That view is printed as an indented tree of visible views and drawn into
 * a PNG. Koin is stopped after each test so the next application start can register a fresh
 * context.
 */
package com.caldavel.fismobile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: boots the app from its manifest and prints the launcher's screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsAndLauncherActivityShows() {
        val app = ApplicationProvider.getApplicationContext<SmartHsaApplication>()
        // Fetching the application context makes Robolectric create the application first, so a
        // non-null global context shows that its start-up ran.
        assertTrue(GlobalContext.getOrNull() != null)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class name comes from the launch intent's component, so whichever activity the
        // manifest marks as launcher is built; asSubclass fails at once if that class is not an
        // AppCompatActivity.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(AppCompatActivity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals(View.VISIBLE, root.visibility)
        println("Launcher: ${activityClass.name}")
        dump(root, "")
        // A view that has not been laid out has width or height 0, which createBitmap rejects, so
        // each side is raised to at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start-screen.png")
    }

    private fun dump(view: View, indent: String) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) " #" + view.resources.getResourceEntryName(view.id) else ""
        // Only non-empty text is printed, quoted, after the view's id.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
