package com.caldavel.fismobile.profile

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.caldavel.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountValidationTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun submit(activity: com.caldavel.fismobile.activity.ActivityMain, vararg amounts: String): AlertDialog {
        listOf(R.id.first_amount_input, R.id.second_amount_input, R.id.third_amount_input).forEachIndexed { i, id ->
            activity.findViewById<EditText>(id).setText(amounts[i])
        }
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<android.view.View>(R.id.submit_button).performClick()
        waitFor { ShadowDialog.getLatestDialog() !== before }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun wrongAmountsKeepTheFormAndRightOnesValidate() {
        val activity = openSignedIn(server, R.id.fragment_account_validation)

        val failure = submit(activity, "0.12", "0.34", "0.99")
        assertEquals(activity.getString(R.string.profile_account_validation_unsuccessful_message),
            failure.message())
        failure.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.fragment_account_validation, activity.navController.currentDestination?.id)

        val success = submit(activity, "0.56", "0.12", "0.34")
        assertEquals(activity.getString(R.string.profile_account_validation_success_message),
            success.message())
    }

    private fun AlertDialog.message() = findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
}
