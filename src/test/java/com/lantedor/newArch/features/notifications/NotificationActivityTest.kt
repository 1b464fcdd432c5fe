/*
 * Checks the notification list and push titles against a seeded backend. The class setup replaces
 * the shared backend once, adding an untitled booking notification for Ben; each test then opens
 * NotificationActivity, or posts a push, and checks what is drawn or what the app sent. Responses
 * arrive asynchronously, so each test waits with await before reading texts or backend.received.
 * Marking all read sends nothing until clickPositive confirms the prompt.
 */
package com.lantedor.newArch.features.notifications

import android.app.Notification
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.lantedor.R
import com.lantedor.backend.StandInBackend
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInApp.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lantedor.testing.SignedInTest
import com.lantedor.testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest : SignedInTest() {
    companion object {
        /** Ben also has a booking notification (type "appointment") that comes without a title. */
        @BeforeClass @JvmStatic fun benHasABookingWithoutATitle() {
            // The running backend is shut down before its replacement starts with the extended
            // seed, and the field is reassigned so later reads of StandInTest.backend reach the
            // new one.
            StandInTest.backend.shutdown()
            // Only a type is put in its data map, with no title, so the app has to choose the
            // title itself.
            StandInTest.backend = SignedInApp.startBackend(StandInBackend.Seed.default().let { it.copy(notifications = it.notifications +
                StandInBackend.SeedNotification(5103, 102, "Your booking with Dr. Tan is confirmed", mapOf("type" to "appointment"))) })
        }
    }

    @Test
    fun listShowsTheUsersNotificationsAndMarkAllReadSendsTheirIds() {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        await { "New challenge: Walk to Langkawi" in SignedInApp.texts(screen) }

        // Rows are as tall as their text (item_notification.xml), so both show at once.
        val shown = SignedInApp.texts(screen)
        assertTrue(shown.toString(), "Your weekly steps summary is ready" in shown)
        assertTrue(shown.toString(), "New challenge: Walk to Langkawi" in shown)

        // Tapping mark-read opens a confirmation prompt first; the request follows only its
        // positive button, hence the await after it.
        SignedInApp.tap(screen.findViewById<View>(R.id.ivMarkRead))
        clickPositive()
        await { backend.received.any { it.path == "notifications/read" } }

        // single fails the test if no PUT or more than one PUT reached notifications/read.
        val read = backend.received.single { it.method == "PUT" && it.path == "notifications/read" }
        assertEquals(200, read.status)
        // The body's notification_ids array becomes a set, so the order of the ids does not
        // matter, and neither would a repeated id.
        val ids = com.google.gson.JsonParser.parseString(read.body).asJsonObject
            .getAsJsonArray("notification_ids").map { it.asInt }.toSet()
        assertEquals(setOf(5001, 5002), ids)
    }

    /** The doctor's name is bold in the appointment reminder only, not in a later notification that also holds it. */
    @Test
    fun aDoctorsNameIsBoldOnlyInItsOwnNotification() {
        SignedInApp.signIn(backend, "ben@example.com", "secret456")
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val joined = "Lim Mei Ling joined your step challenge team"
        await { joined in SignedInApp.texts(screen) }

        // Counts the StyleSpans on the one TextView whose text contains the message; single()
        // fails if no view or several views match, and the cast fails on plain text that has no
        // spans.
        fun bold(message: String) = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<TextView>().single().text.let { (it as Spanned).getSpans(0, it.length, StyleSpan::class.java).size }
        assertEquals(0, bold(joined))
        assertEquals(2, bold("Your appointment with Dr. Lim is tomorrow"))
    }

    /** A booking notification without a title is listed under the doctor-appointment title, not the follow-up one. */
    @Test
    fun bookingWithoutATitleIsListedAsADoctorAppointment() {
        // Signs in as Ben, the user whose seed carries the untitled booking.
        SignedInApp.signIn(backend, "ben@example.com", "secret456")
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        await { "Your booking with Dr. Tan is confirmed" in SignedInApp.texts(screen) }
        val shown = SignedInApp.texts(screen)
        // The titles come from string resources, so the test follows their wording in whatever
        // form the app's resources give it.
        assertTrue(shown.toString(), screen.getString(R.string.notification_default_doctor_appt) in shown)
        assertFalse(shown.toString(), screen.getString(R.string.notification_default_follow_up) in shown)
    }

    /** A push of a comment on the user's meal that comes without a title is posted under the new-comment title. */
    @Test
    fun mealCommentPushWithoutATitleIsPostedAsANewComment() {
        // The push carries a type and a message but no title; the call returns the notification it
        // posted.
        val posted = SignedInApp.pushInBackground("""{"type":"food_log__new_comment","n_id":81,"message":"Coach Lina commented on your lunch"}""")
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.notification_default_foodlog_new_comment),
            posted.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString())
    }

    private fun clickPositive() {
        // With no alert dialog shown, this fails at once with a clear message instead of a null
        // error.
        val prompt = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() ?: error("no confirmation prompt")
        SignedInApp.tap(prompt.findViewById<View>(R.id.tvPositive)) // ViewUtils.showPrompt's own layout
    }
}
