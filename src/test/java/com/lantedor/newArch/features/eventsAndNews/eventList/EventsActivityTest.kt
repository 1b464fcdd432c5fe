package com.lantedor.newArch.features.eventsAndNews.eventList

import com.lantedor.testing.SignedInApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.lantedor.testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp") // room for every row
class EventsActivityTest : SignedInTest() {
    /** The events screen lists the backend's public events and, for the premium employer's user, the employer's own. */
    @Test
    fun showsPublicAndEmployerEvents() {
        val events = Robolectric.buildActivity(EventsActivity::class.java, EventsActivity.getIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        val wanted = listOf("Sunrise Fun Run", "Healthy Cooking Class", "Staff Blood Donation Drive")
        SignedInApp.await { SignedInApp.texts(events).containsAll(wanted) }
        val shown = SignedInApp.texts(events)
        assertTrue("shown: $shown; sent: ${backend.received}", shown.containsAll(wanted))
    }
}
