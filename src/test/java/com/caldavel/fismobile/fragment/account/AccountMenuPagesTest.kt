/*
 * Opens the account menu for the backend's first account and expands its row list with the back
 * button. It then taps the Contributions row. The check waits until the make-contribution button
 * is both shown and placed horizontally inside the window, so a page laid out off screen does not
 * pass.
 */
package com.caldavel.fismobile.fragment.account

import accountmenu.AccountArgs
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.open
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountMenuPagesTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun menuRowShowsTheContributionsPageWithItsButtonOnScreen() {
        val activity = openSignedIn(server)
        // AccountArgs turns the account into the argument bundle the destination reads.
        activity.open(R.id.account_menu_fragment, AccountArgs(server.store.employees[0].accounts[0]).toBundle())
        activity.findViewById<View>(R.id.back_btn).performClick()
        val menu = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { menu.childCount > 0 }
        (0 until menu.childCount).map { menu.getChildAt(it) }.single { "Contributions" in it.texts() }.performClick()

        // The lambda looks the button up again on every poll, because it exists only once the page
        // has been created.
        val button = { activity.findViewById<View>(R.id.make_contribution_button) }
        // getLocationOnScreen fills the two-element array with x and y; only x is compared against
        // the decor view's width.
        waitFor { button().isShown && IntArray(2).also(button()::getLocationOnScreen)[0] in 0 until activity.window.decorView.width }
        assertEquals("Contributions", activity.findViewById<android.widget.TextView>(R.id.text_view_title).text.toString())
    }
}
