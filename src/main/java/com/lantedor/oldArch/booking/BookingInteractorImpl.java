/*
 * Forwards each booking request to the shared appointment service, passing the listener this
 * instance was built with so the service reports results directly to it. Each constructor sets
 * only some listeners and leaves the others null, so a call whose listener was not supplied hands
 * null to the service.
 */
package com.lantedor.oldArch.booking;

import com.lantedor.oldArch.common.service.appointment.AppointmentService;
import com.lantedor.oldArch.common.service.appointment.AppointmentServiceImpl;
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.oldArch.common.service.appointment.OnBookingReasonListener;
import com.lantedor.oldArch.common.service.appointment.OnBookingRelationListener;

public class BookingInteractorImpl implements BookingInteractor {

    private final AppointmentService mService;

    private OnBookingReasonListener mReasonListener;
    private OnBookingRelationListener mBehalfListener;
    private OnAppointmentListener mAppointmentListener;

    /**
     * Every other constructor chains here first, so the service reference is set in every case.
     */
    public BookingInteractorImpl() {
        mService = AppointmentServiceImpl.getInstance();
    }

    public BookingInteractorImpl(OnAppointmentListener listener) {
        this();
        mAppointmentListener = listener;
    }

    public BookingInteractorImpl(OnBookingReasonListener reasonListener, OnBookingRelationListener behalfListener) {
        this();
        mReasonListener = reasonListener;
        mBehalfListener = behalfListener;
    }

    @Override
    public void getReasons(int id, boolean payMyself) {
        // payMyself is passed through unchanged; the presenter asks once with true and, for users
        // with an employer, once more with false.
        mService.getBookingReasons(id, payMyself, mReasonListener);
    }
    
    @Override
    public void getBehalves(boolean payMyself) {
        mService.getBookingBehalves(payMyself, mBehalfListener);
    }

    @Override
    public void create(BookingOptions options) {
        mService.createAppointment(options, mAppointmentListener);
    }

}
