package com.lantedor.oldArch.common.service.appointment;

import com.lantedor.oldArch.booking.BookingOptions;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Asynchronous appointment operations. Every result or failure is delivered through the given
 * listener, not returned.
 */
public interface AppointmentService {

    /**
     * Retrieve appointment list.
     *
     * @param opts      The options to query appointment. (options type & page)
     * @param listener  The callback that will run
     */
    void getAppointments(AppointmentListOptions opts, OnListAppointmentListener listener);

    /**
     * Retrieve appointment details.
     *
     * @param id        The appointment ID.
     * @param listener  The callback that will run
     */
    void getAppointment(int id, OnAppointmentListener listener);

    /**
     * Get appointment booking reasons.
     *
     * @param locationId    The practice location ID.
     * @param isPayCash     Check if patient choose "Pay Cash" or not
     * @param listener      The callback that will run
     */
    void getBookingReasons(int locationId, boolean isPayCash, OnBookingReasonListener listener);

    /**
     * Get appointment booking behalves.
     *
     * @param isPayCash     Check if patient choose "Pay Cash" or not
     * @param listener      The callback that will run
     */
    void getBookingBehalves(boolean isPayCash, OnBookingRelationListener listener);

    /**
     * Request an appointment.
     *
     * @param options   The booking options includes booking slot, booking reason, ...
     * @param listener  The callback that will run
     */
    void createAppointment(BookingOptions options, OnAppointmentListener listener);

    /**
     * Cancel appointment booking.
     *
     * @param id        The appointment ID
     * @param listener  The callback that will run
     */
    void cancelAppointment(int id, OnAppointmentListener listener);

    /**
     * Check if selected slot is available
     *
     * @param slot      The selected slot
     * @param doctor    The selected doctor
     * @param listener  The callback that will run
     */
    void checkAvailable(Slot slot, AppointmentDoctor doctor, OnResponseListener listener);

    /**
     * Check if patient has upcoming appointment.
     *
     * @param listener  The callback that will run
     */
    void hasUpcoming(OnHasUpcomingListener listener);
}
