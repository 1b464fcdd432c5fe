/*
 * Forwards each booking request to the AppointmentService instance, passing along a listener
 * captured at construction, so results come back through callbacks rather than return values.
 * Which listeners are set depends on the constructor used: one takes the appointment listener, the
 * other takes the reason and relation listeners. A listener that was not supplied stays null when
 * its request is sent.
 */
package com.lantedor.bookdoc.oldArch.booking;

import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentService;
import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentServiceImpl;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnBookingReasonListener;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnBookingRelationListener;

public class BookingInteractorImpl implements BookingInteractor
{
    private AppointmentService mService;
    private OnAppointmentListener mAppointmentListener;
    private OnBookingReasonListener mReasonListener;
    private OnBookingRelationListener mBehalfListener;

    public BookingInteractorImpl()
    {
        // Both listener constructors chain here through this(), so the service is set before
        // either listener field is assigned.
        mService = AppointmentServiceImpl.getInstance();
    }

    public BookingInteractorImpl(OnAppointmentListener listener)
    {
        this();
        mAppointmentListener = listener;
    }

    public BookingInteractorImpl(OnBookingReasonListener reasonListener, OnBookingRelationListener behalfListener)
    {
        this();
        mReasonListener = reasonListener;
        mBehalfListener = behalfListener;
    }


    @Override
    public void getReasons(int locId, boolean payMyself)
    {
        mService.getBookingReasons(locId, payMyself, mReasonListener);
    }

    @Override
    public void getBehalves(boolean payMyself)
    {
        mService.getBookingBehalves(payMyself, mBehalfListener);
    }

    @Override
    public void create(BookingOptions opts)
    {
        mService.createAppointment(opts, mAppointmentListener);
    }
}
