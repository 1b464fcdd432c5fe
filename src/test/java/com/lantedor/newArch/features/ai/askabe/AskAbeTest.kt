/*
 * Drives the Ask Abe chat end to end under Robolectric as a signed-in user. Home opens the chat
 * screen through its tile. The test then types into the message box and checks two things: the
 * texts on screen and the requests the backend recorded.
 */
package com.lantedor.newArch.features.ai.askabe

import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.lantedor.R
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AskAbeTest : SignedInTest() {
    /** From home's Ask Abe tile: Abe greets the user; a blank message is not sent; a question is and Abe's answer shows. */
    @Test
    fun questionToAbeShowsTheAnswer() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuCoachGpt)?.isShown == true }
        SignedInApp.tap(home.findViewById<View>(R.id.menuCoachGpt))
        // The chat activity is built from the intent home started, so it receives whatever extras
        // the tile put on it.
        val abe = Robolectric.buildActivity(AskAbeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { "Hi Aisha, I'm Abe. Ask me anything about your health." in SignedInApp.texts(abe) }
        assertTrue(SignedInApp.texts(abe).toString(), "Hi Aisha, I'm Abe. Ask me anything about your health." in SignedInApp.texts(abe))
        assertFalse("Retry shown though nothing failed", abe.findViewById<View>(R.id.loadDialogErrorView).isShown)

        // Three spaces count as blank. The later check that exactly one chat request was sent is
        // what proves this tap sent nothing.
        abe.findViewById<EditText>(R.id.messageEditText).setText("   ")
        SignedInApp.tap(abe.findViewById<View>(R.id.sendMsgBtn))
        abe.findViewById<EditText>(R.id.messageEditText).setText("Is rice healthy?")
        SignedInApp.tap(abe.findViewById<View>(R.id.sendMsgBtn))
        SignedInApp.await { SignedInApp.texts(abe).any { it.startsWith("About \"Is rice healthy?\"") } }

        val sent = backend.received.filter { it.path == "ask_abes/chat" }
        assertEquals(1, sent.size)
        // The request body is JSON, and its message field must carry the question exactly, with no
        // added text.
        assertEquals("Is rice healthy?", JsonParser.parseString(sent.single().body).asJsonObject["message"].asString)
        assertTrue(SignedInApp.texts(abe).toString(), SignedInApp.texts(abe).any { it.startsWith("About \"Is rice healthy?\"") })
    }
}
