/*
 * Mediates between the appointment detail view and the services. Load and cancel requests go
 * through AppointmentInteractorImpl, which calls back into this class as its
 * OnAppointmentListener, so onSuccess and onFailure handle both. Each network action calls
 * showProgress first, and the matching callback hides it. Favorite toggling uses the doctor
 * interactor with its own inline listener, and cancelled-appointment bookkeeping goes straight to
 * the app's user manager.
 */
package com.lantedor.oldArch.appointment;

import com.lantedor.BookDocApp;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.appointment.AppointmentError;
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.oldArch.doctor.DoctorInteractor;
import com.lantedor.oldArch.doctor.DoctorInteractorImpl;

import java.util.List;

public class AppointmentPresenterImpl extends BasePresenter implements AppointmentPresenter, OnAppointmentListener {

    private AppointmentView mView;
    private AppointmentInteractor mInteractor;
    private DoctorInteractor mDoctorInteractor;

    public AppointmentPresenterImpl(AppointmentView view) {
        super(view);

        mView = view;
        // Passing this makes the presenter the listener for every load and cancel result.
        mInteractor = new AppointmentInteractorImpl(this);
        mDoctorInteractor = new DoctorInteractorImpl();
    }

    @Override
    public void onScreenStart(int appointmentId) {
        mView.showProgress();
        mInteractor.getAppointment(appointmentId);
    }

    @Override
    public void onScreenStart(Appointment appointment) {
        // Makes no request: the given appointment is shown at once with requestType 0.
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

        int locationId = appointment.getLocation().getId();
        // Captured before the request so the success handler flips this exact value; for example,
        // true becomes false.
        boolean isFavorited = appointment.getLocation().getFavorited();
        mDoctorInteractor.favorite(locationId, isFavorited, new OnResponseListener() {
            @Override
            public void onSuccess() {
                mView.hideProgress();

                // Updates the local model instead of reloading, then redraws the view with it.
                appointment.getLocation().setFavorited(!isFavorited);
                mView.refreshAppointment(appointment);
            }

            @Override
            public boolean onFailure(ResponseError error) {
                mView.hideProgress();
                return false;
            }
        });
    }

    @Override
    public List<String> loadCancelledAppointments() {
        return BookDocApp.sUserManager.getCancelledAppointments();
    }

    @Override
    public void saveCancelledAppointment(int cancelledByDoctor, boolean removeCache) {
        BookDocApp.sUserManager.addOrRemoveCancelledAppointment(cancelledByDoctor, removeCache);
    }

    @Override
    public void onSuccess(int requestType, Appointment result) {
        // Passes requestType through unchanged so the view can tell a load result from a cancel
        // result.
        mView.refreshResult(requestType, result);
        mView.hideProgress();
    }

    @Override
    public boolean onFailure(ResponseError error) {
        if (error instanceof AppointmentError) {
            AppointmentError apptError = (AppointmentError) error;
            // For these two errors, progress is hidden and the view prompts the user. Every other
            // error, including any that is not an AppointmentError, goes to BasePresenter.
            if (apptError.isDoctorUnverified() || apptError.isEmployerInvalid()) {
                mView.hideProgress();
                mView.showPromptCancelUnVerifiedDoctor();

                return false;
            }
        }

        return super.onFailure(error);
    }

}
