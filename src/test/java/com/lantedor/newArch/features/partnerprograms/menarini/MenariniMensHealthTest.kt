/*
 * Drives the partner page in a Robolectric activity against the signed-in test backend. It waits
 * for the page's tips to load and checks that they are the page's own rather than general ones. It
 * then taps consult and follows the started intent into the chat screen, checking that the doctor
 * list is limited to the page's category.
 */
package com.lantedor.newArch.features.partnerprograms.menarini

import com.lantedor.R
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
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

/** The men's-health partner page (nothing in the app opens it yet, so it is opened as a caller would): its expert column, then its consult. */
@RunWith(RobolectricTestRunner::class)
class MenariniMensHealthTest : SignedInTest() {
    @Test
    fun showsItsOwnTipsAndItsConsultListsItsCategorysDoctors() {
        val page = Robolectric.buildActivity(MenariniMensHealthActivity::class.java).setup().get()
        val tips = listOf("Erectile Health Starts with the Heart", "Ten Questions Men Ask Their Doctor")
        // Tips arrive asynchronously, so this polls until both titles are on screen. The
        // assertions after it carry the on-screen texts as their failure message.
        SignedInApp.await { SignedInApp.texts(page).containsAll(tips) }
        // Prints the screen's texts and the last eight requests with their status, to read when an
        // assertion below fails.
        println("[menarini] ${SignedInApp.texts(page)} ${backend.received.map { it.method + " " + it.path + " " + it.status }.takeLast(8)}")
        assertTrue(SignedInApp.texts(page).toString(), SignedInApp.texts(page).containsAll(tips))
        assertFalse(SignedInApp.texts(page).toString(), "Five Habits for Better Sleep" in SignedInApp.texts(page)) // a general tip
        assertEquals(200, backend.received.last { it.path == "health_tips" }.status)

        SignedInApp.tap(page.findViewById(R.id.btn_consult))
        // The tap only records the start intent. The chat activity is then built from that same
        // intent, so it gets whatever extras the page put on it.
        val toChat = shadowOf(page).nextStartedActivity
        assertEquals(ChatMainActivity::class.java.name, toChat?.component?.className)
        val chat = Robolectric.buildActivity(ChatMainActivity::class.java, toChat).setup().get()
        SignedInApp.await { "Dr. Hafiz Rahman" in SignedInApp.texts(chat) }
        println("[menarini consult] ${SignedInApp.texts(chat)} ${backend.received.map { it.method + " " + it.path + " " + it.status }.takeLast(6)}")
        assertTrue(SignedInApp.texts(chat).toString(), "Dr. Hafiz Rahman" in SignedInApp.texts(chat))
        assertFalse(SignedInApp.texts(chat).toString(), "Dr. Daniel Lim" in SignedInApp.texts(chat)) // a GP
    }
}
