package com.lantedor.oldArch.appointment.list

import com.google.android.material.tabs.TabLayout
import com.lantedor.R
import com.lantedor.newArch.features.finddoctor.SearchAndBookFlow
import com.lantedor.oldArch.booking.BookingInteractorImpl
import com.lantedor.oldArch.booking.BookingOptions
import com.lantedor.oldArch.common.model.Appointment
import com.lantedor.oldArch.common.model.Slot
import com.lantedor.oldArch.common.model.Visitor
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener
import com.lantedor.testing.SignedInApp
import com.lantedor.testing.SignedInApp.await
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lantedor.testing.SignedInTest

/** My appointments: the Upcoming tab shows the clinic appointment the user has booked, the History tab the past visit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class AppointmentListPresenterImplTest : SignedInTest() {
    @Test
    fun upcomingTabShowsTheBookedAppointmentAndHistoryThePastVisit() {
        val start = System.currentTimeMillis() / 1000 + 2 * 86_400
        var booked: Appointment? = null
        BookingInteractorImpl(object : OnAppointmentListener {
            override fun onSuccess(mode: Int, appointment: Appointment?) { booked = appointment }
            override fun onSuccess() {}
            override fun onFailure(error: ResponseError): Boolean = true
        }).create(BookingOptions(Visitor()).apply {
            doctorId = 403; locationId = 56; reason = "Rash"; slot = Slot(start, start + 900)
        })
        await { booked != null }

        val screen = SearchAndBookFlow.openFromHome()
        val tabs = screen.findViewById<TabLayout>(R.id.tabsLayout)
        tabs.getTabAt(1)!!.select()
        await { "Dr. Rajesh Kumar" in SignedInApp.texts(screen) }

        // History: the seed user's visit of last month, not the upcoming one.
        tabs.getTabAt(2)!!.select()
        await { "Dr. Farah Aziz" in SignedInApp.texts(screen) }
        assertFalse(SignedInApp.texts(screen).toString(), "Dr. Rajesh Kumar" in SignedInApp.texts(screen))
    }
}
