package com.lantedor.oldArch.appointment.list

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lantedor.R
import com.lantedor.newArch.features.finddoctor.SearchAndBookFlow
import com.lantedor.oldArch.appointment.AppointmentActivity
import com.lantedor.oldArch.booking.BookingInteractorImpl
import com.lantedor.oldArch.booking.BookingOptions
import com.lantedor.oldArch.common.model.Appointment
import com.lantedor.oldArch.common.model.Slot
import com.lantedor.oldArch.common.model.Visitor
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInApp.await
import com.lantedor.testing.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * My appointments: the Upcoming tab shows the two clinic appointments the user has booked (the History tab the past visit);
 * its row opens the appointment, whose cancel, once confirmed, cancels it at the backend and marks the row cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentListPresenterImplTest : SignedInTest() {
    @Test
    fun bookedAppointmentIsCancelledFromTheUpcomingTab() {
        fun book(doctor: Int, location: Int, why: String, start: Long): Appointment? {
            var booked: Appointment? = null
            BookingInteractorImpl(object : OnAppointmentListener {
                override fun onSuccess(mode: Int, appointment: Appointment?) { booked = appointment }
                override fun onSuccess() {}
                override fun onFailure(error: ResponseError): Boolean = true
            }).create(BookingOptions(Visitor()).apply {
                doctorId = doctor; locationId = location; reason = why; slot = Slot(start, start + 900)
            })
            await { booked != null }
            assertTrue(backend.received.map { "${it.method} ${it.path} ${it.status}" }.toString(), booked != null)
            return booked
        }
        val start = System.currentTimeMillis() / 1000 + 2 * 86_400
        val booked = book(403, 56, "Rash", start)
        book(401, 55, "Chest pain", start + 86_400)

        val screen = SearchAndBookFlow.openFromHome()
        val tabs = screen.findViewById<TabLayout>(R.id.tabsLayout)
        // History: the seed user's visit of last month, not the upcoming one.
        SignedInApp.tap(tabs.getTabAt(2)!!.view)
        await { "Dr. Farah Aziz" in SignedInApp.texts(screen) }
        assertTrue(SignedInApp.texts(screen).toString(), "Dr. Farah Aziz" in SignedInApp.texts(screen))
        assertFalse(SignedInApp.texts(screen).toString(), "Dr. Rajesh Kumar" in SignedInApp.texts(screen))

        SignedInApp.tap(tabs.getTabAt(1)!!.view)
        val both = listOf("Dr. Rajesh Kumar", "Dr. Tan Wei Ming")
        await { SignedInApp.texts(screen).containsAll(both) }
        assertTrue(SignedInApp.texts(screen).toString(), SignedInApp.texts(screen).containsAll(both))
        // Both bookings are listed, each row whole within the window: a user sees them without a swipe.
        val window = Rect(0, 0, screen.window.decorView.width, screen.window.decorView.height)
        both.forEach { name ->
            val row = SearchAndBookFlow.row(screen, name)
            val seen = Rect()
            assertTrue("$name: $seen of ${row.height}", row.getGlobalVisibleRect(seen) && seen.height() == row.height && window.contains(seen))
        }
        SignedInApp.tap(SearchAndBookFlow.row(screen, "Dr. Rajesh Kumar"))
        val open = shadowOf(screen).nextStartedActivityForResult
        assertEquals(AppointmentActivity::class.java.name, open.intent.component?.className)
        val details = Robolectric.buildActivity(AppointmentActivity::class.java, open.intent).setup().get()
        // The appointment as the stand-in gives it (the clinic's address shows only once its map is ready: no map renders here).
        await { listOf("Dr. Rajesh Kumar", "Rash").all { it in SignedInApp.texts(details) } }
        assertTrue(SignedInApp.texts(details).toString(), listOf("Dr. Rajesh Kumar", "Rash").all { it in SignedInApp.texts(details) })
        SignedInApp.tap(details.findViewById(R.id.btn_cancel_appointment))
        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive)) // Yes
        await { backend.received.any { it.method == "DELETE" } }
        assertEquals("DELETE appointments/${booked!!.id} 200", backend.received.last { it.method == "DELETE" }.let { "${it.method} ${it.path} ${it.status}" })
        await { "Reschedule\nAppointment" in SignedInApp.texts(details) }
        assertTrue(SignedInApp.texts(details).toString(), "Reschedule\nAppointment" in SignedInApp.texts(details))

        // Back on the list, the row is marked cancelled by the user.
        details.onBackPressedDispatcher.onBackPressed()
        assertTrue(details.isFinishing)
        shadowOf(screen).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(details).resultIntent)
        await { "Cancelled by you" in SignedInApp.texts(screen) }
        assertTrue(SignedInApp.texts(screen).toString(), "Cancelled by you" in SignedInApp.texts(screen))
    }
}
