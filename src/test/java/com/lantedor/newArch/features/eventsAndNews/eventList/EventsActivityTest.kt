package com.lantedor.newArch.features.eventsAndNews.eventList

import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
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
    /** The events screen lists the backend's public events and, for the premium employer's user, the employer's own; an event shows its details. */
    @Test
    fun showsPublicAndEmployerEventsAndDetails() {
        val events = Robolectric.buildActivity(EventsActivity::class.java, EventsActivity.getIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        val wanted = listOf("Sunrise Fun Run", "Healthy Cooking Class", "Staff Blood Donation Drive")
        SignedInApp.await { SignedInApp.texts(events).containsAll(wanted) }
        val shown = SignedInApp.texts(events)
        assertTrue("shown: $shown; sent: ${backend.received}", shown.containsAll(wanted))

        val row = events.window.decorView.findViewsWithText("Staff Blood Donation Drive")
        row.performClick()
        val details = Robolectric.buildActivity(EventDetailsActivity::class.java, org.robolectric.Shadows.shadowOf(events).nextStartedActivity).setup().get()
        SignedInApp.await { "Lantedor Health Co" in SignedInApp.texts(details) }
        val about = SignedInApp.texts(details)
        assertTrue("shown: $about; sent: ${backend.received}", about.containsAll(listOf("Staff Blood Donation Drive", "Lantedor Health Co")))
    }

    private fun android.view.View.findViewsWithText(text: String): android.view.View {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        // the row is the clickable ancestor of the name
        var view: android.view.View = found.first()
        while (!view.isClickable) view = view.parent as android.view.View
        return view
    }
}
