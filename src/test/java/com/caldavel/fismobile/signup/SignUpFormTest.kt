package com.caldavel.fismobile.signup

import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.signup.coroutines.SignUpForm
import com.caldavel.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The credentials step's rules: user id 6 to 12 letters, digits or underscores; password 8 to 16 with four kinds of characters. */
@RunWith(RobolectricTestRunner::class)
class SignUpFormTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun userIdAndPasswordRules() {
        val form = SignUpForm()
        form.userIdForm.text.set("ab")
        assertFalse(form.userIdForm.validityOf("RANGE_LENGTH").get())
        form.userIdForm.text.set("jordan-1")
        assertFalse(form.userIdForm.validityOf("ALLOWED_SYMBOLS_TAG").get())
        form.userIdForm.text.set("jordan_1")
        assertTrue(form.userIdForm.isValid())

        // Only the uppercase letter is missing: that last unmet rule shows in blue, the met ones in green.
        form.passwordForm.validate()
        form.passwordForm.text.set("abcdefg1!")
        assertFalse(form.passwordForm.isValid())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals(ContextCompat.getColor(context, R.color.blue), form.uppercaseColor.get())
        assertEquals(ContextCompat.getColor(context, R.color.correct_green), form.digitColor.get())
        form.passwordForm.text.set("Abcdefg1!")
        assertTrue(form.passwordForm.isValid())
    }
}
