/*
 * Mediates between an AppointmentView and the data layer. It registers itself as its interactor's
 * OnAppointmentListener, so fetch and cancel results return through onSuccess and onFailure, which
 * update the view and hide progress. Favorites go through a separate doctor interactor with a
 * one-off listener, and cancelled appointment ids are read and written through the app-wide user
 * manager.
 */
package com.lantedor.bookdoc.oldArch.appointment;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentError;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.bookdoc.oldArch.doctor.DoctorInteractor;
import com.lantedor.bookdoc.oldArch.doctor.DoctorInteractorImpl;

import java.util.List;

public class AppointmentPresenterImpl extends BasePresenter implements AppointmentPresenter, OnAppointmentListener {

    private AppointmentView mView;
    private AppointmentInteractor mInteractor;
    private DoctorInteractor mDoctorInteractor;

    public AppointmentPresenterImpl(AppointmentView view) {
        super(view);
        mView = view;
        mInteractor = new AppointmentInteractorImpl(this);
        mDoctorInteractor = new DoctorInteractorImpl(null, null, null);
    }

    @Override
    public void onScreenStart(int appointmentId) {
        mView.showProgress();
        mInteractor.getAppointment(appointmentId);
    }

    @Override
    public void onScreenStart(Appointment appointment) {
        // An already loaded appointment is shown directly with request type 0, with no network
        // call and no progress shown.
        mView.refreshResult(0, appointment);
    }

    @Override
    public void cancelAppointment(int appointmentId) {
        mView.showProgress();
        mInteractor.cancelAppointment(appointmentId);
    }

    @Override
    public void toggleFavorite(Appointment appointment) {
        mView.showProgress();
        // A one-off listener, so favorite results do not pass through this presenter's
        // onSuccess(int, Appointment) or onFailure.
        OnResponseListener listener = new OnResponseListener() {
            @Override
            public void onSuccess() {
                mView.hideProgress();

                // The local flag is flipped only after success; on failure it stays as it was and
                // the view is not refreshed.
                appointment.getLocation().setFavorited(!appointment.getLocation().getFavorited());
                mView.refreshAppointment(appointment);
            }

            @Override
            public boolean onFailure(ResponseError error) {
                mView.hideProgress();
                return false;
            }
        };
        // Sends the flag as it was before toggling, since the flip happens only in onSuccess.
        mDoctorInteractor.favorite(appointment.getLocation().getId(), appointment.getLocation().getFavorited(), listener);
    }

    @Override
    public List<String> loadCancelledAppointments() {
        return BookDocApp.sUserManager.getCancelledAppointments();
    }

    @Override
    public void saveCancelledAppointment(int appointmentId, boolean cancelledByDoctor) {
        BookDocApp.sUserManager.addOrRemoveCancelledAppointment(appointmentId, cancelledByDoctor);
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // Unverified-doctor and invalid-employer errors hide progress, show a dedicated prompt and
        // return false; every other error falls through to BasePresenter's handling.
        if (error instanceof AppointmentError && (((AppointmentError) error).isDoctorUnverified() || ((AppointmentError) error).isEmployerInvalid())) {
            mView.hideProgress();
            mView.showPromptCancelUnVerifiedDoctor();
            return false;
        }

        return super.onFailure(error);
    }

    @Override
    public void onSuccess(int requestType, Appointment appointment) {
        // One callback serves both fetch and cancel; requestType tells the view which one
        // finished.
        mView.refreshResult(requestType, appointment);
        mView.hideProgress();
    }

}
