/*
 * Appointment operations: listing, fetching, booking and cancelling appointments, loading visit
 * reasons and booking-on-behalf relations, checking a slot's availability and whether upcoming
 * appointments exist. Each method returns void; success or failure arrives later through the
 * listener it is given, whose type fixes the shape of the success data.
 */
package com.lantedor.bookdoc.oldArch.common.service.appointment;

import com.lantedor.bookdoc.oldArch.booking.BookingOptions;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface AppointmentService {
    void getAppointments(AppointmentListOptions opts, OnListAppointmentListener listener);
    void getAppointment(int appointmentId, OnAppointmentListener listener);
    void createAppointment(BookingOptions options, OnAppointmentListener listener);
    void cancelAppointment(int appointmentId, OnAppointmentListener listener);
    void getBookingReasons(int locationId, boolean isPromo, OnBookingReasonListener listener);
    void getBookingBehalves(boolean isNoteFee, OnBookingRelationListener listener);
    void checkAvailable(Slot slot, Doctor doctor, OnResponseListener listener);
    void hasUpcoming(OnHasUpcomingListener listener);
}
