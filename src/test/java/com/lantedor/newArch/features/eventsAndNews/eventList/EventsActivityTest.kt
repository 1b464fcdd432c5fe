/*
 * Drives the events screens under Robolectric against the shared test backend: the list, an
 * event's details, reserving a spot and adding it to the calendar. Screens are chained by building
 * each activity from the intent the previous one recorded as started. The backend keeps joins
 * between requests, so the first test's join shows in a freshly built list, and the second test
 * signs in a newly added user to start from unjoined events. The row and joinedMark helpers find
 * an event's row by its visible name.
 */
package com.lantedor.newArch.features.eventsAndNews.eventList

import android.provider.CalendarContract
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lantedor.R
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventReservationDialog
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventsActivityTest : SignedInTest() {
    /**
     * The events screen lists the public events and the user's employer's own; reserving a spot in one shows it joined with
     * one more taking part, and the list, loaded again, marks it joined.
     */
    @Test
    fun listsEventsAndJoinsOne() {
        val app = RuntimeEnvironment.getApplication()
        val events = Robolectric.buildActivity(EventsActivity::class.java, EventsActivity.getIntent(app)).setup().get()
        val wanted = listOf("Sunrise Fun Run", "Healthy Cooking Class", "Staff Blood Donation Drive")
        SignedInApp.await { SignedInApp.texts(events).containsAll(wanted) }
        assertTrue("shown: ${SignedInApp.texts(events)}; sent: ${backend.received}", SignedInApp.texts(events).containsAll(wanted))
        // With events loaded, the empty-state image must be hidden.
        assertFalse("the empty state beside the events", events.findViewById<View>(R.id.iv_empty).isShown)
        // Both tab titles, the employer-only one and the public one, must be on screen.
        assertTrue(SignedInApp.texts(events).containsAll(listOf(events.getString(R.string.txt_tab_title_coroprate_exclusive), events.getString(R.string.txt_tab_title_public))))
        assertFalse(joinedMark(events, "Staff Blood Donation Drive").isShown)

        // The row helper climbs to the clickable ancestor, because the name's text view itself
        // takes no tap.
        SignedInApp.tap(row(events, "Staff Blood Donation Drive"))
        val details = Robolectric.buildActivity(EventDetailsActivity::class.java, shadowOf(events).nextStartedActivity).setup().get()
        SignedInApp.await { "Lantedor Health Co" in SignedInApp.texts(details) }
        val top = details.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertTrue(top.isShown && top.title == "Event details" && top.navigationIcon != null)
        // txt_joined_number formatted with 0: nobody has joined before the reservation.
        assertTrue(SignedInApp.texts(details).toString(), SignedInApp.texts(details).containsAll(
            listOf("Staff Blood Donation Drive", "Lantedor Health Co", details.getString(R.string.txt_joined_number, 0))))
        // The employer's own event is not labelled Public.
        assertEquals(details.getString(R.string.txt_tab_title_coroprate_exclusive), details.findViewById<TextView>(R.id.tvChallengeVisibility).text.toString())

        SignedInApp.tap(details.findViewById(R.id.btnInterested))
        val reserved = details.findViewById<View>(R.id.btn_reserved)
        SignedInApp.await { reserved.isShown }
        // On success the reserved button replaces Interested; the message lists this event's
        // requests to show what the backend answered.
        assertTrue("not shown joined; sent: ${backend.received.filter { it.path == "events/603" }}", reserved.isShown)
        assertFalse(details.findViewById<View>(R.id.btnInterested).isShown)
        // The count now formats with 1, one more than before.
        assertTrue(SignedInApp.texts(details).toString(), details.getString(R.string.txt_joined_number, 1) in SignedInApp.texts(details))
        // The toolbar's back arrow goes up to the events list (the system does the navigating, which Robolectric leaves out).
        SignedInApp.tap((0 until top.childCount).map { top.getChildAt(it) }.first { it is ImageButton && it.drawable == top.navigationIcon })
        assertEquals(EventsActivity::class.java.name, details.supportParentActivityIntent?.component?.className)

        // A new list instance loads again from the backend, which now records the join.
        val again = Robolectric.buildActivity(EventsActivity::class.java, EventsActivity.getIntent(app)).setup().get()
        SignedInApp.await { SignedInApp.texts(again).containsAll(wanted) }
        // Order follows wanted, so only the third event, the joined one, carries the indicator.
        assertEquals(listOf(false, false, true), wanted.map { joinedMark(again, it).isShown })

        // My events draws the joined event, and only it.
        val tabs = again.findViewById<TabLayout>(R.id.tabLayout)
        // The tab is picked by its text and tapped through its view, as a user would.
        SignedInApp.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "My events" }.view)
        // rv_events may not exist before the tab's content is built, so a missing view reads as no
        // texts.
        fun mine() = again.findViewById<View?>(R.id.rv_events)?.let { SignedInApp.texts(it) }.orEmpty()
        SignedInApp.await { "Staff Blood Donation Drive" in mine() }
        // Filtering wanted by what the tab shows keeps wanted's order and proves exactly the
        // joined event appears.
        assertEquals(mine().toString(), listOf("Staff Blood Donation Drive"), wanted.filter { it in mine() })
    }

    /** Reserving a spot, then the dialog's add-to-calendar, puts the event in the calendar. */
    @Test
    fun reservedEventIsAddedToTheCalendar() {
        // another user, so that the events stay unjoined for the other test
        backend.users += backend.users[0].copy(id = 104, email = "omar@example.com", firstName = "Omar")
        // Signing in as the added user gives a session with no joins yet.
        SignedInApp.signIn(backend, "omar@example.com", "secret123")
        val details = Robolectric.buildActivity(EventDetailsActivity::class.java,
            EventDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), 602)).setup().get()
        SignedInApp.await { "Healthy Cooking Class" in SignedInApp.texts(details) }
        SignedInApp.tap(details.findViewById(R.id.btnInterested))
        // The dialog is hosted as a child fragment; requiring a view skips an instance not yet
        // created, so tapping its button cannot hit a null view.
        fun dialog() = details.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<EventReservationDialog>().firstOrNull { it.view != null }
        SignedInApp.await { dialog() != null }
        // The dialog's positive button is its add-to-calendar action.
        SignedInApp.tap(dialog()!!.requireView().findViewById(R.id.btn_positive))
        // The shadow content resolver records inserts instead of writing to a calendar provider.
        val calendar = shadowOf(details.contentResolver)
        SignedInApp.await { calendar.insertStatements.isNotEmpty() }
        // Exactly one insert must be recorded, titled with the reserved event's name.
        assertEquals(listOf("Healthy Cooking Class"), calendar.insertStatements.map { it.contentValues.getAsString(CalendarContract.Events.TITLE) })
    }

    /** The row of the event of that name: the clickable ancestor of its name. */
    private fun row(screen: android.app.Activity, name: String): View {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the name, ignoring case.
        screen.window.decorView.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT)
        // first() throws NoSuchElementException when no view shows the name.
        var view: View = found.first()
        // Climbs parents until a clickable one; if none is clickable, the cast fails at the
        // window's root, whose parent is not a View.
        while (!view.isClickable) view = view.parent as View
        return view
    }

    /**
     * Looks the indicator up inside the row only, so each event's mark is read separately.
     */
    private fun joinedMark(screen: android.app.Activity, name: String): View = row(screen, name).findViewById(R.id.img_joined_indicator)
}
