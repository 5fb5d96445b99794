/*
 * Opens the FAQ and feedback fragments as standalone pages over a demo session, and checks them
 * through their bindings and the demo server's store. The FAQ test expands one row by clicking it.
 * The feedback test shows that a blank message is refused with an input error and that only the
 * non-blank one reaches the server.
 */
package com.caldavel.fismobile.fragment.faq

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.fragment.information.FeedbackFragment
import com.caldavel.fismobile.openPage
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** FAQ and feedback have no way in from the app's menus; they are shown as pages. */
@RunWith(RobolectricTestRunner::class)
class FaqFeedbackTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // demoSession returns the running server whose store the feedback check reads; tearDown
        // stops it.
        server = demoSession()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aQuestionTappedShowsItsAnswer() {
        val faq = FaqFragment()
        openPage(faq)
        val list = faq.binding!!.faqList
        // The list fills after the server answers, so the test waits for all three rows.
        waitFor { list.childCount == 3 }
        val row = list.getChildAt(1)
        assertEquals("How do I submit a claim?", row.findViewById<TextView>(R.id.question).text.toString())
        val answer = row.findViewById<TextView>(R.id.answer)
        // Answers start collapsed, so the row click alone is what makes this one visible.
        assertEquals(View.GONE, answer.visibility)
        row.performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals("Open Accounts, choose the account and tap Submit claim.", answer.text.toString())
    }

    @Test
    fun anEmptyFeedbackIsNotSent() {
        val feedback = FeedbackFragment()
        openPage(feedback)
        val binding = feedback.binding!!
        // A message of only spaces counts as empty, so the send is refused with an error on the
        // field.
        binding.messageInput.setText("  ")
        binding.sendButton.performClick()
        waitFor { binding.messageInput.error != null }
        assertEquals("Write your message first.", binding.messageInput.error.toString())

        binding.messageInput.setText("Works well")
        binding.sendButton.performClick()
        // The stored list must equal just the second message, which also proves the blank one was
        // never sent.
        waitFor { server.store.employees.first().feedback == listOf("Works well") }
    }
}
