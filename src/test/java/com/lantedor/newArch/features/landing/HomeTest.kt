package com.lantedor.newArch.features.landing

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp") // the whole landing page laid out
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
        carousel.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Robolectric.buildActivity(EventDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { "KL Runners" in SignedInApp.texts(details) }
        assertTrue(SignedInApp.texts(details).toString(), SignedInApp.texts(details).containsAll(listOf("Sunrise Fun Run", "KL Runners")))

        home.findViewById<View>(R.id.menuAcademy).performClick()
        // Opened once: the collector that opens it is the only one (home's other starts hold no academy page).
        val started = mutableListOf<Intent>()
        SignedInApp.await { generateSequence { shadowOf(home).nextStartedActivity }.toCollection(started).any { it.hasExtra("EXTRA_URL") } }
        assertEquals(listOf("https://academy.healthapp.example/courses"), started.mapNotNull { it.getStringExtra("EXTRA_URL") })
    }
}
