package com.lantedor.newArch.features.healthcoach

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.mentalHealth.MentalHealthMainActivity
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInTest
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * From home's health coach tile: the nutrition coach, book a video session from its menu, a slot; the booking is sent
     * and shown. The coach, opened again, reads the balance less that session on its booking screen.
     */
    @Test
    fun bookNutritionCoachSession() {
        book(nutritionCoach(), 901, "Aisyah Karim")
        val again = nutritionCoach()
        openBooking(again, 901)
        SignedInApp.await { again.findViewById<TextView>(R.id.subtitle)?.text.toString().endsWith("1 session left") }
        assertEquals("Your balance: 1 session left", again.findViewById<TextView>(R.id.subtitle).text.toString())
    }

    /** Home's health coach tile, then the nutrition coach's row. */
    private fun nutritionCoach(): HealthCoachActivity {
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
        assertTrue("an unread badge with no unread messages", !row()!!.findViewById<View>(R.id.tv_unread_messages).isShown)
        SignedInApp.tap(row()!!)
        return coach
    }

    /** From home's mental health tile, its Coach tab: book a video session with the mental health coach from its menu, as above. */
    @Test
    fun bookMentalHealthCoachSession() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuMentalHealth)?.isShown == true }
        SignedInApp.tap(home.findViewById<View>(R.id.menuMentalHealth))
        val mental = Robolectric.buildActivity(MentalHealthMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedInApp.await { mental.findViewById<View>(R.id.bottomNavigation)?.isShown == true }
        SignedInApp.tap(mental.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById(R.id.mental_health_health_coach_tab))
        book(mental, 902, "Ravi Menon")
    }

    /** The coach's options (More), Book a session from the menu they open: its booking screen, with the balance it reads. */
    private fun openBooking(screen: Activity, coachId: Int) {
        // once the coach's chat session has come (its chat shows)
        SignedInApp.await { screen.findViewById<View>(R.id.hc_more)?.isShown == true && screen.findViewById<View>(R.id.messagesList) != null }
        assertTrue(screen.findViewById<View>(R.id.messagesList) != null)
        // Book a session is offered once the membership has come too: the menu is opened again till then
        SignedInApp.await {
            ShadowPopupMenu.getLatestPopupMenu()?.dismiss()
            SignedInApp.tap(screen.findViewById(R.id.hc_more))
            ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.hc_booking).isVisible
        }
        assertTrue(shadowOf(ShadowPopupMenu.getLatestPopupMenu()).isShowing && ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.hc_booking).isVisible)
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.hc_booking, 0)
        SignedInApp.await { "Schedule Appointment" in SignedInApp.texts(screen) && screen.findViewById<RecyclerView>(R.id.rvDayDates)?.childCount ?: 0 > 1 }
        assertEquals(200, backend.received.last { it.path == "doctor_chat_infos/$coachId" }.status)
    }

    /** Books the coach's 10:00 session of tomorrow from the booking screen; the booking is sent and its summary shows the coach, the day and the time. */
    private fun book(screen: Activity, coachId: Int, name: String) {
        openBooking(screen, coachId)
        assertEquals("Your balance: 2 sessions left", screen.findViewById<TextView>(R.id.subtitle).text.toString())
        SignedInApp.tap(screen.findViewById<RecyclerView>(R.id.rvDayDates).getChildAt(1)) // tomorrow
        SignedInApp.frame(screen, 1000) // the days scroll to it and settle
        val tomorrow = LocalDate.now().plusDays(1)
        fun slotsOfTomorrow() = backend.received.lastOrNull { it.path == "slots" && it.query["date"] == tomorrow.format(DateTimeFormatter.BASIC_ISO_DATE) }
        fun tenOClock() = screen.findViewById<RecyclerView>(R.id.rvAvailableSlots)?.takeIf { it.isShown }?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            ?.firstOrNull { v -> v.findViewById<TextView>(R.id.tvSlot)?.text?.contains("10:00") == true }
        SignedInApp.await { slotsOfTomorrow() != null && tenOClock() != null }
        assertEquals(200, slotsOfTomorrow()?.status)
        assertFalse("no-slot words beside the slots", "No slots available" in SignedInApp.texts(screen))
        SignedInApp.tap(tenOClock()!!.findViewById(R.id.cvLayout))
        SignedInApp.await { screen.findViewById<View>(R.id.btnBook).isEnabled }
        SignedInApp.tap(screen.findViewById<View>(R.id.btnBook))
        // the confirmation (the coach asks for no consent form): Confirm
        val confirm = screen.getString(R.string.hc_booking_btn_confirm)
        SignedInApp.await { screen.findViewById<TextView?>(R.id.btnBook)?.text == confirm }
        assertEquals(confirm, screen.findViewById<TextView>(R.id.btnBook).text.toString())
        val sent = backend.received.count { it.path == "doctors/video_sessions/premium_plus" }
        SignedInApp.tap(screen.findViewById(R.id.btnBook))
        // the booking is sent and its summary shows the coach, the day and the time
        SignedInApp.await { backend.received.count { it.path == "doctors/video_sessions/premium_plus" } > sent && SignedInApp.texts(screen).any { "10:00 am" in it } }
        val booking = backend.received.last { it.path == "doctors/video_sessions/premium_plus" }
        assertEquals(201, booking.status)
        assertEquals(tomorrow.atTime(10, 0).atZone(ZoneId.systemDefault()).toEpochSecond().toString(), booking.query["start_time"])
        val shown = SignedInApp.texts(screen)
        assertTrue(shown.toString(), name in shown && shown.any { "10:00 am" in it })
    }
}
