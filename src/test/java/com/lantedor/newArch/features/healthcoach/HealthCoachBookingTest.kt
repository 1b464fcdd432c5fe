package com.lantedor.newArch.features.healthcoach

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class HealthCoachBookingTest : SignedInTest() {
    /** The coach chat is for users with a linked wearable (the others are sent to link one): the seed user has the step tracker. */
    companion object {
        @BeforeClass @JvmStatic fun withTracker() = backend.users.replaceAll {
            it.copy(wearable = mapOf("id" to 55, "uuid" to "tracker-101", "wearable_type" to mapOf("id" to "9", "name" to "BookDoc Step Tracker")))
        }
    }

    /** From home's health coach tile: the nutrition coach, book a video session from its menu, a slot; the booking is sent and shown. */
    @Test
    fun bookNutritionCoachSession() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuHealthCoach)?.isShown == true }
        SignedInApp.tap(home.findViewById<View>(R.id.menuHealthCoach))
        val coach = Robolectric.buildActivity(HealthCoachActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fun row() = coach.findViewById<RecyclerView>(R.id.rv_coaches)?.let { rv ->
            (rv.adapter as HealthCoachAdapter).currentList.indexOfFirst { it is com.lantedor.newArch.features.healthcoach.data.HealthCoach.Nutrition }
                .takeIf { it >= 0 }?.let { rv.findViewHolderForAdapterPosition(it)?.itemView }
        }
        SignedInApp.await { row() != null }
        assertTrue(row() != null)
        SignedInApp.tap(row()!!)
        SignedInApp.await { coach.findViewById<View>(R.id.hc_more)?.isShown == true }
        // the coach's options (More), then Book a session from the menu they open
        SignedInApp.tap(coach.findViewById(R.id.hc_more))
        assertTrue(shadowOf(ShadowPopupMenu.getLatestPopupMenu()).isShowing)
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.hc_booking, 0)
        SignedInApp.await { "Schedule Appointment" in SignedInApp.texts(coach) && coach.findViewById<RecyclerView>(R.id.rvDayDates)?.childCount ?: 0 > 1 }
        assertEquals(200, backend.received.last { it.path == "doctor_chat_infos/901" }.status)

        SignedInApp.tap(coach.findViewById<RecyclerView>(R.id.rvDayDates).getChildAt(1)) // tomorrow
        SignedInApp.frame(coach, 1000) // the days scroll to it and settle
        val tomorrow = LocalDate.now().plusDays(1)
        fun slotsOfTomorrow() = backend.received.lastOrNull { it.path == "slots" && it.query["date"] == tomorrow.format(DateTimeFormatter.BASIC_ISO_DATE) }
        fun tenOClock() = coach.findViewById<RecyclerView>(R.id.rvAvailableSlots)?.takeIf { it.isShown }?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            ?.firstOrNull { v -> v.findViewById<TextView>(R.id.tvSlot)?.text?.contains("10:00") == true }
        SignedInApp.await { slotsOfTomorrow() != null && tenOClock() != null }
        assertEquals(200, slotsOfTomorrow()?.status)
        SignedInApp.tap(tenOClock()!!.findViewById(R.id.cvLayout))
        SignedInApp.await { coach.findViewById<View>(R.id.btnBook).isEnabled }
        SignedInApp.tap(coach.findViewById<View>(R.id.btnBook))
        // the confirmation (the coach asks for no consent form): Confirm
        val confirm = coach.getString(R.string.hc_booking_btn_confirm)
        SignedInApp.await { coach.findViewById<TextView?>(R.id.btnBook)?.text == confirm }
        assertEquals(confirm, coach.findViewById<TextView>(R.id.btnBook).text.toString())
        SignedInApp.tap(coach.findViewById(R.id.btnBook))
        // the booking is sent and its summary shows the coach, the day and the time
        SignedInApp.await { backend.received.any { it.path == "doctors/video_sessions/premium_plus" } && SignedInApp.texts(coach).any { "10:00 am" in it } }
        val booking = backend.received.last { it.path == "doctors/video_sessions/premium_plus" }
        assertEquals(201, booking.status)
        assertEquals(tomorrow.atTime(10, 0).atZone(ZoneId.systemDefault()).toEpochSecond().toString(), booking.query["start_time"])
        val shown = SignedInApp.texts(coach)
        assertTrue(shown.toString(), "Aisyah Karim" in shown && shown.any { "10:00 am" in it })
    }
}
