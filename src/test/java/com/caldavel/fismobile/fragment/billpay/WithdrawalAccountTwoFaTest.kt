package com.caldavel.fismobile.fragment.billpay

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.text
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Bill pay's withdrawal account, changed behind a code sent to the user. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalAccountTwoFaTest {
    private val server = BackendServer().start(0)
    private val user = server.store.users.getValue("demo")

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** From the scheduled payments' menu to the enter-code screen, the code sent by e-mail. */
    private fun codeScreen(): ActivityMain {
        val activity = openSignedIn(server, R.id.bill_pay_list)
        val title = activity.getString(R.string.bill_pay_withdrawal_account_title)
        waitFor { runCatching { withText(activity.findViewById(R.id.filter_menu), title) }.isSuccess }
        withText(activity.findViewById(R.id.filter_menu), title).performClick()
        waitFor { activity.text(R.id.bank_name) == "First Demo Bank" }
        activity.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { activity.findViewById<TextView?>(R.id.second_option_check_box)?.text?.isNotEmpty() == true }
        activity.findViewById<CheckBox>(R.id.second_option_check_box).isChecked = true
        activity.findViewById<View>(R.id.primary_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.payment_2fa_enter_code_fragment && user.code != null }
        return activity
    }

    @Test
    fun rightCodeOpensTheAccountToEdit() {
        val activity = codeScreen()
        activity.findViewById<EditText>(R.id.code_input).setText(user.code)
        activity.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.bill_pay_edit_withdrawal_account }
    }

    @Test
    fun wrongCodeIsRefused() {
        val activity = codeScreen()
        activity.findViewById<EditText>(R.id.code_input).setText(if (user.code == "000000") "111111" else "000000")
        activity.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.cannot_proceed_fragment }
        assertEquals(true, activity.getString(R.string.two_fa_code_not_valid) in activity.window.decorView.texts())
    }
}
