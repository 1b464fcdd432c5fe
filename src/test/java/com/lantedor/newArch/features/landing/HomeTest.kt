package com.lantedor.newArch.features.landing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeTest : SignedInTest() {
    /** Home's own requests are answered; its events carousel opens an event's details and the Academy tile opens the academy. */
    @Test
    fun homeRequestsEventsCarouselAndAcademy() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { "Sunrise Fun Run" in SignedInApp.texts(home) && backend.received.any { it.path == "time_zones" } }
        val shown = SignedInApp.texts(home)
        assertTrue(shown.toString(), "Sunrise Fun Run" in shown)
        val sent = backend.received.filter { it.path in setOf("time_zones", "chat_sessions/pending_review", "rewards") }
        assertTrue(sent.toString(), sent.any { it.path == "time_zones" } && sent.all { it.status == 200 })

        val carousel = home.findViewById<RecyclerView>(R.id.rvEventsNews)
        assertEquals(4, carousel.adapter!!.itemCount) // the three events and the featured article
        SignedInApp.tap(carousel.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = Robolectric.buildActivity(EventDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { "KL Runners" in SignedInApp.texts(details) }
        assertTrue(SignedInApp.texts(details).toString(), SignedInApp.texts(details).containsAll(listOf("Sunrise Fun Run", "KL Runners")))

        SignedInApp.tap(home.findViewById(R.id.menuAcademy))
        // Opened once: the collector that opens it is the only one (home's other starts hold no academy page).
        val started = mutableListOf<Intent>()
        SignedInApp.await { generateSequence { shadowOf(home).nextStartedActivity }.toCollection(started).any { it.hasExtra("EXTRA_URL") } }
        assertEquals(listOf("https://academy.healthapp.example/courses"), started.mapNotNull { it.getStringExtra("EXTRA_URL") })
    }

    /** The drawer's "Log out" (opened by home's More tile) signs out at the backend, and home starts again for a guest. */
    @Test
    fun signsOutFromTheDrawer() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.tap(home.findViewById(R.id.menuMore))
        SignedInApp.frame(home, 1000)
        val items = home.findViewById<ViewGroup>(R.id.lst_side_nav)
        val logout = home.getString(R.string.start_nav_logout)
        SignedInApp.tap((0 until items.childCount).map { items.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvTitle).text == logout })
        SignedInApp.await { !BookDocApp.isLoggedIn() }
        val sent = backend.received.first { it.path == "users/logout" }
        assertEquals("DELETE" to 200, sent.method to sent.status)
        assertFalse(BookDocApp.isLoggedIn())
        assertTrue(backend.sessions.values.none { it.token == sent.authorization })
        val next = shadowOf(home).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(home.isFinishing)
    }
}
