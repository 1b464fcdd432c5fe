/*
 * Walks from home's health coach tile to Aini's chat and sends a message. The coach row is found
 * by Aini's greeting preview. The request body sent to ainis/chat is read back as JSON, and the
 * chat must show the message above the reply.
 */
package com.lantedor.newArch.features.ai.aini

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lantedor.R
import com.lantedor.newArch.features.healthcoach.HealthCoachActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AiniChatTest : SignedInTest() {
    /** From home's health coach tile: Aini in the coach list; a message to Aini is sent and the chat shows it with Aini's answer. */
    @Test
    fun messageToAiniShowsWithTheAnswer() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuHealthCoach)?.isShown == true }
        SignedInApp.tap(home.findViewById<View>(R.id.menuHealthCoach))
        val coach = Robolectric.buildActivity(HealthCoachActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val greeting = "Hi, I'm Aini. How are you feeling today?"
        // Searches only the rows the RecyclerView has laid out, giving null until Aini's row is
        // among them.
        fun ainiRow() = coach.findViewById<RecyclerView>(R.id.rv_coaches)?.let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> row.findViewById<TextView>(R.id.tv_preview)?.text == greeting }
        }
        SignedInApp.await { ainiRow() != null }
        SignedInApp.tap(ainiRow()!!)
        SignedInApp.await { coach.findViewById<EditText>(R.id.messageEditText)?.isShown == true }
        assertTrue(coach.findViewById<EditText>(R.id.messageEditText).isShown)

        coach.findViewById<EditText>(R.id.messageEditText).setText("I can't sleep")
        SignedInApp.tap(coach.findViewById<View>(R.id.sendMsgBtn))
        // The expected reply contains the message, so its text shows the answer to this message
        // arrived.
        SignedInApp.await { "Thank you for telling me: I can't sleep" in SignedInApp.texts(coach) }

        // last takes the newest ainis/chat request in the record.
        val sent = JsonParser.parseString(backend.received.last { it.path == "ainis/chat" }.body).asJsonObject
        assertEquals("I can't sleep", sent["message"].asString)
        val shown = SignedInApp.texts(coach)
        // The message's index must be in 0 until the reply's index, which also fails when the
        // message is missing (index -1).
        assertTrue(shown.toString(), shown.indexOf("I can't sleep") in 0 until shown.indexOf("Thank you for telling me: I can't sleep"))
    }
}
