package com.lantedor.oldArch.appointment.list

import com.lantedor.oldArch.booking.BookingInteractorImpl
import com.lantedor.oldArch.booking.BookingOptions
import com.lantedor.oldArch.common.model.Appointment
import com.lantedor.oldArch.common.model.Slot
import com.lantedor.oldArch.common.model.Visitor
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener
import com.lantedor.testing.SignedInApp
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.lantedor.testing.SignedInTest

/** My appointments: the upcoming list shows the clinic appointment the user has booked. */
@RunWith(RobolectricTestRunner::class)
class AppointmentListPresenterImplTest : SignedInTest() {
    @Test
    fun upcomingListShowsTheBookedAppointment() {
        val start = System.currentTimeMillis() / 1000 + 2 * 86_400
        var booked: Appointment? = null
        BookingInteractorImpl(object : OnAppointmentListener {
            override fun onSuccess(mode: Int, appointment: Appointment?) { booked = appointment }
            override fun onSuccess() {}
            override fun onFailure(error: ResponseError): Boolean = true
        }).create(BookingOptions(Visitor()).apply {
            doctorId = 403; locationId = 56; reason = "Rash"; slot = Slot(start, start + 900)
        })
        SignedInApp.await { booked != null }

        var shown: Array<Appointment>? = null
        var refreshed = false
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppointmentListView::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "refreshResults") { refreshed = true; shown = args[0] as Array<Appointment>? }
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as AppointmentListView
        AppointmentListPresenterImpl(view, false).onScreenStart()
        SignedInApp.await { refreshed }

        assertEquals(backend.received.map { "${it.method} ${it.path} ${it.status}" }.toString(), listOf(booked?.id), shown?.map { it.id })
        assertEquals("Rajesh Kumar", shown!![0].doctor.name)
    }
}
