/*
 * Exercises clinic booking at two levels: presenters driven directly with proxy views that log
 * each call, and full screens reached from home through SearchAndBookFlow. Every check reads the
 * in-memory backend's received log, whose entries carry method, path, status and body, so a test
 * can assert both what the app sent and how the backend answered. The presenter tests book slots
 * 20 and 22 days ahead, so their bookings do not collide.
 */
package com.lantedor.oldArch.booking.confirm

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.google.gson.JsonParser
import com.lantedor.R
import com.lantedor.newArch.features.finddoctor.SearchAndBookFlow
import com.lantedor.newArch.models.SpinnerItem
import com.lantedor.oldArch.booking.BookingActivity
import com.lantedor.oldArch.booking.BookingOptions
import com.lantedor.oldArch.booking.complete.BookingCompleteActivity
import com.lantedor.oldArch.booking.complete.BookingCompleteFragment
import com.lantedor.oldArch.booking.complete.BookingCompletePresenterImpl
import com.lantedor.oldArch.booking.complete.BookingCompleteView
import com.lantedor.oldArch.common.model.Appointment
import com.lantedor.oldArch.common.model.Slot
import com.lantedor.oldArch.common.model.Visitor
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInApp.await
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import com.lantedor.testing.SignedInTest

/** Clinic booking: confirming a doctor's slot sends the booking, and the booking-complete screen shows the booked appointment. */
@RunWith(RobolectricTestRunner::class)
class BookingConfirmPresenterImplTest : SignedInTest() {
    /** A screen of type [T] that keeps the calls its presenter makes (name to first argument). */
    private inline fun <reified T> view(calls: MutableList<Pair<String, Any?>>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args?.firstOrNull()
            // View methods that return a Boolean answer false and all others get null, so the
            // presenter gets no-op answers while the name and first argument of each call stay in
            // calls.
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @Test
    fun confirmingASlotBooksItAndTheCompleteScreenShowsIt() {
        // Epoch seconds: currentTimeMillis is divided down to seconds, then 20 days of 86,400
        // seconds are added.
        val start = System.currentTimeMillis() / 1000 + 20 * 86_400 // clear of the slots the other test books
        val options = BookingOptions(Visitor()).apply {
            doctorId = 401; locationId = 55; reason = "Chest pain"
            slot = Slot(start, start + 900)
        }
        val confirmCalls = mutableListOf<Pair<String, Any?>>()
        // The presenter sends the booking and reports only to its view, so the proxy log is the
        // sole output; the wait below returns once navigateToAppointment appears in it.
        BookingConfirmPresenterImpl(view<BookingConfirmView>(confirmCalls), options).onConfirmButtonClicked()
        await { confirmCalls.any { it.first == "navigateToAppointment" } }

        // The second of the pair is the call's first argument, here the Appointment the backend
        // created; if it is null, the beginTime check fails with the whole call and request log as
        // its message.
        val booked = confirmCalls.firstOrNull { it.first == "navigateToAppointment" }?.second as Appointment?
        assertEquals("$confirmCalls ${backend.received.map { "${it.method} ${it.path} ${it.status}" }}", start, booked?.beginTime)
        // Parses the JSON body the app posted to appointments, to check the fields it built from
        // the options and the signed-in user.
        val sent = JsonParser.parseString(backend.received.first { it.method == "POST" && it.path == "appointments" }.body).asJsonObject
        assertEquals(401, sent["doctor_id"].asInt)
        assertEquals(101, sent["user_id"].asInt)
        // With a bare Visitor() the booking is sent as for the user, is_me 1; the profile test
        // below sends 0 for another person.
        assertEquals(1, sent["is_me"].asInt)
        assertEquals("Aisha", sent.getAsJsonObject("visitor")["first_name"].asString)

        val completeCalls = mutableListOf<Pair<String, Any?>>()
        // The complete screen's presenter is given only the new id and must fetch the appointment
        // back; refreshBooking carries what it got.
        BookingCompletePresenterImpl(view<BookingCompleteView>(completeCalls)).onScreenStart(booked!!.id)
        await { completeCalls.any { it.first == "refreshBooking" } }
        val shown = completeCalls.firstOrNull { it.first == "refreshBooking" }?.second as Appointment?
        assertEquals("Tan Wei Ming", shown?.doctor?.name)
        assertEquals("Chest pain", shown?.reason)
        assertEquals("Klinik Sentosa Bangsar", shown?.location?.name)

        // The same slot again: the backend answers 422 "taken", which the screen shows as its slot-taken alert.
        val againCalls = mutableListOf<Pair<String, Any?>>()
        // A fresh presenter and log, so the navigateToAppointment from the first booking cannot
        // satisfy the wait.
        BookingConfirmPresenterImpl(view<BookingConfirmView>(againCalls), options).onConfirmButtonClicked()
        await { againCalls.any { it.first == "showSlotTakenAlert" } }
        assertTrue(againCalls.toString(), againCalls.any { it.first == "showSlotTakenAlert" })
        assertEquals(422, backend.received.last { it.method == "POST" }.status)
    }

    @Test
    fun bookingASlotForSomeoneElseFromTheProfileSendsTheirNames() {
        // The filter picks the search result that is the doctor with id 401, the one the presenter
        // tests book.
        val result = SearchAndBookFlow.search(SearchAndBookFlow.openFromHome(), "Tan") { it.type == "doctor" && it.id == 401 }
        val profile = SearchAndBookFlow.openDoctor(result, "Dr. Tan Wei Ming")
        // Tapping a slot first asks appointments/available whether it is still free; only a 200
        // lets the flow go on to the booking form.
        SignedInApp.tap(SearchAndBookFlow.slots(profile).getChildAt(0))
        await { backend.received.any { it.path == "appointments/available" } }
        assertEquals(backend.received.map { "${it.method} ${it.path} ${it.status}" }.toString(), 200, backend.received.last { it.path == "appointments/available" }.status)
        val booking = SearchAndBookFlow.next<BookingActivity>(profile)
        await { "What's your relationship?" in SignedInApp.texts(booking) }
        assertTrue(SignedInApp.texts(booking).toString(), "What's your relationship?" in SignedInApp.texts(booking))

        SignedInApp.tap(booking.findViewById(R.id.rad_booking_who_other))
        booking.findViewById<EditText>(R.id.etFirstName).setText("Omar")
        SignedInApp.tap(booking.findViewById(R.id.etDateOfBirth))
        // DatePicker months count from 0, so updateDate(1988, 2, 5) is 5 March 1988, sent below as
        // 1988-3-5.
        SignedInApp.tap((ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1988, 2, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE))
        await { booking.findViewById<EditText>(R.id.etDateOfBirth).text.isNotEmpty() }
        assertTrue(booking.findViewById<EditText>(R.id.etDateOfBirth).text.isNotEmpty())
        // Without a last name the form is not sent on.
        SignedInApp.tap(booking.findViewById(R.id.btn_booking_continue))
        val alert = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("please input valid last name", alert.findViewById<android.widget.TextView>(R.id.tvMessage).text.toString())
        alert.dismiss()
        assertTrue(backend.received.none { it.method == "POST" && "Omar" in it.body })
        booking.findViewById<EditText>(R.id.etLastName).setText("Hakim")
        // Not on the employer's account: they pay themselves, which the booking summary shows as the medical coverage.
        val coverage = booking.findViewById<Spinner>(R.id.spn_booking_insurance)
        SignedInApp.tap(coverage)
        // The spinner's items are SpinnerItems; the pay-myself entry is found by its title rather
        // than a fixed position, and first throws if no item has that title.
        coverage.setSelection((0 until coverage.adapter.count).first { (coverage.adapter.getItem(it) as SpinnerItem).title == booking.getString(R.string.txt_insurance_pay_myself) })
        SignedInApp.tap(booking.findViewById(R.id.btn_booking_continue))

        val confirm = SearchAndBookFlow.next<BookingConfirmActivity>(booking)
        SignedInApp.tap(confirm.findViewById(R.id.btn_booking_continue))
        await { backend.received.any { it.method == "POST" && "Omar" in it.body } }
        val sent = JsonParser.parseString(backend.received.single { it.method == "POST" && "Omar" in it.body }.body).asJsonObject
        // is_me 0 marks the booking as for someone else; the visitor block carries the typed
        // names, the date as year-month-day without zero padding, and the relationship.
        assertEquals(0, sent["is_me"].asInt)
        val visitor = sent.getAsJsonObject("visitor")
        assertEquals(listOf("Omar", "Hakim", "1988-3-5", "Spouse"), listOf("first_name", "last_name", "date_of_birth", "relationship").map { visitor[it].asString })

        val complete = SearchAndBookFlow.next<BookingCompleteActivity>(confirm)
        await { "Omar Hakim" in SignedInApp.texts(complete) }
        val shown = SignedInApp.texts(complete)
        assertTrue(shown.toString(), "Omar Hakim" in shown && "Dr. Tan Wei Ming" in shown && "Spouse" in shown && "Self-paid" in shown)
    }

    /** The travel dialog opens before its hotel partners have come: Agoda tapped there still opens Agoda. */
    @Test
    fun agodaFromTheTravelDialogOpensBeforeTheHotelPartnersCome() {
        // 22 days ahead keeps this slot apart from the 20-day one booked in the first test.
        val start = System.currentTimeMillis() / 1000 + 22 * 86_400
        val options = BookingOptions(Visitor()).apply {
            doctorId = 401; locationId = 55; reason = "Fever"
            slot = Slot(start, start + 900)
        }
        val calls = mutableListOf<Pair<String, Any?>>()
        BookingConfirmPresenterImpl(view<BookingConfirmView>(calls), options).onConfirmButtonClicked()
        await { calls.any { it.first == "navigateToAppointment" } }
        val booked = calls.first { it.first == "navigateToAppointment" }.second as Appointment
        // The complete screen is opened straight from the booked appointment's id and doctor,
        // without going through the confirm screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), BookingCompleteActivity::class.java)
            .putExtra(BookingCompleteFragment.EXTRA_APPOINTMENT_ID, booked.id)
            .putExtra(BookingCompleteFragment.EXTRA_DOCTOR, booked.doctor)
        val complete = Robolectric.buildActivity(BookingCompleteActivity::class.java, intent).setup().get()
        await { "Fever" in SignedInApp.texts(complete) }

        SignedInApp.tap(complete.findViewById(R.id.ivTravelInfo))
        SignedInApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agoda))
        // Skips any other started activities to the first VIEW intent; if there is none, opened is
        // null and the check below fails on the string "null".
        val opened = generateSequence { shadowOf(complete).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertTrue(opened.toString(), opened?.data.toString().contains("agoda.com"))
    }

    /** A slot that another user books while the profile is open is refused; the user can still tap another slot and book it. */
    @Test
    fun aSlotTakenMeanwhileLeavesTheOtherSlotsToTap() {
        // A second seeded user's auth token, used as is for the Authorization header of the
        // requests below.
        val ben = backend.signIn("ben@example.com", "secret456")!!["auth_token"].asString
        // Books a slot as that user directly over HTTP, reading its start from the view's tag
        // keyed by the grid item layout, and returns the HTTP status code.
        fun take(slot: View) = OkHttpClient().newCall(Request.Builder().url(backend.v1Url + "appointments").header("Authorization", ben)
            .post("""{"doctor_id":401,"time":${(slot.getTag(R.layout.grid_item_available_time) as Slot).start},"is_me":1}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().code
        val result = SearchAndBookFlow.search(SearchAndBookFlow.openFromHome(), "Tan") { it.type == "doctor" && it.id == 401 }
        var profile = SearchAndBookFlow.openDoctor(result, "Dr. Tan Wei Ming")
        // Late in the clinic's day only its last slot may be left: Ben takes it, and the profile opens on the next day.
        if (SearchAndBookFlow.slots(profile).childCount < 2) {
            assertEquals(201, take(SearchAndBookFlow.slots(profile).getChildAt(0)))
            profile = SearchAndBookFlow.openDoctor(result, "Dr. Tan Wei Ming")
        }
        // The other user takes the first slot this user sees; the grid is not refreshed, so that
        // slot stays on screen to be tapped.
        val grid = SearchAndBookFlow.slots(profile)
        assertEquals(201, take(grid.getChildAt(0)))

        fun checks() = backend.received.filter { it.path == "appointments/available" }
        // Availability checks made before the tap, so that drop can pick out the checks the taps
        // below cause.
        val before = checks().size
        SignedInApp.tap(grid.getChildAt(0))
        val checking = ShadowDialog.getLatestDialog() // the spinner the tap puts up: the next tap counts once it is gone
        await { checks().size == before + 1 && !checking.isShowing }
        assertEquals(listOf(422), checks().drop(before).map { it.status })
        SignedInApp.tap(grid.getChildAt(1))
        await { checks().size == before + 2 }
        // The neighbouring slot passes with 200, and next then finds the booking screen the
        // profile started.
        assertEquals(listOf(422, 200), checks().drop(before).map { it.status })
        SearchAndBookFlow.next<BookingActivity>(profile)
    }
}
