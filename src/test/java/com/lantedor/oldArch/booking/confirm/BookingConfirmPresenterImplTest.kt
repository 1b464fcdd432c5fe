package com.lantedor.oldArch.booking.confirm

import com.google.gson.JsonParser
import com.lantedor.oldArch.booking.BookingOptions
import com.lantedor.oldArch.booking.complete.BookingCompletePresenterImpl
import com.lantedor.oldArch.booking.complete.BookingCompleteView
import com.lantedor.oldArch.common.model.Appointment
import com.lantedor.oldArch.common.model.Slot
import com.lantedor.oldArch.common.model.Visitor
import com.lantedor.testing.SignedInApp
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.lantedor.testing.SignedInTest

/** Clinic booking: confirming a doctor's slot sends the booking, and the booking-complete screen shows the booked appointment. */
@RunWith(RobolectricTestRunner::class)
class BookingConfirmPresenterImplTest : SignedInTest() {
    /** A screen of type [T] that keeps the calls its presenter makes (name to first argument). */
    private inline fun <reified T> view(calls: MutableList<Pair<String, Any?>>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args?.firstOrNull()
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @Test
    fun confirmingASlotBooksItAndTheCompleteScreenShowsIt() {
        val start = System.currentTimeMillis() / 1000 + 86_400
        val options = BookingOptions(Visitor()).apply {
            doctorId = 401; locationId = 55; reason = "Chest pain"
            slot = Slot(start, start + 900)
        }
        val confirmCalls = mutableListOf<Pair<String, Any?>>()
        BookingConfirmPresenterImpl(view<BookingConfirmView>(confirmCalls), options).onConfirmButtonClicked()
        SignedInApp.await { confirmCalls.any { it.first == "navigateToAppointment" } }

        val booked = confirmCalls.firstOrNull { it.first == "navigateToAppointment" }?.second as Appointment?
        assertEquals("$confirmCalls ${backend.received.map { "${it.method} ${it.path} ${it.status}" }}", start, booked?.beginTime)
        val sent = JsonParser.parseString(backend.received.first { it.method == "POST" && it.path == "appointments" }.body).asJsonObject
        assertEquals(401, sent["doctor_id"].asInt)
        assertEquals(101, sent["user_id"].asInt)

        val completeCalls = mutableListOf<Pair<String, Any?>>()
        BookingCompletePresenterImpl(view<BookingCompleteView>(completeCalls)).onScreenStart(booked!!.id)
        SignedInApp.await { completeCalls.any { it.first == "refreshBooking" } }
        val shown = completeCalls.firstOrNull { it.first == "refreshBooking" }?.second as Appointment?
        assertEquals("Tan Wei Ming", shown?.doctor?.name)
        assertEquals("Chest pain", shown?.reason)
    }
}
