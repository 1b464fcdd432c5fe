/*
 * Sends the booking described by the options given at construction and turns the outcome into one
 * view call. A returned appointment moves on to the next screen. A null appointment or a
 * recognised appointment error shows the matching alert, and any other failure goes to the base
 * presenter. The presenter also toggles a doctor's favourite state, flipping the doctor object
 * only after the server confirms.
 */
package com.lantedor.bookdoc.oldArch.booking.confirm;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.booking.BookingInteractorImpl;
import com.lantedor.bookdoc.oldArch.booking.BookingOptions;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentError;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.bookdoc.oldArch.doctor.DoctorInteractor;
import com.lantedor.bookdoc.oldArch.doctor.DoctorInteractorImpl;

public class BookingConfirmPresenterImpl extends BasePresenter implements BookingConfirmPresenter,
        OnAppointmentListener {

    private BookingConfirmView mView;
    private BookingOptions mOptions;
    private DoctorInteractor mDoctorInteractor;

    public BookingConfirmPresenterImpl(BookingConfirmView view, BookingOptions options) {
        super(view);
        mView = view;
        mOptions = options;
        // Only the favorite call of this interactor is used by this presenter.
        mDoctorInteractor = new DoctorInteractorImpl(null, null, null);
    }

    @Override
    public void onConfirmButtonClicked() {
        mView.showProgress();
        // A new booking interactor is created for each tap and reports its result to this
        // presenter.
        BookingInteractorImpl interactor = new BookingInteractorImpl(this);
        interactor.create(mOptions);
    }

    @Override
    public void onSuccess(int requestType, final Appointment appointment) {
        mView.hideProgress();
        // A success response without an appointment is treated as the slot having been taken.
        if (appointment == null) {
            mView.showSlotTakenAlert();
        } else {
            mView.navigateToAppointment(appointment);
        }
    }

    @Override
    public void favourite(final Doctor doctor) {
        mView.showProgress();
        // The current favourite state is sent as the delete flag. For example, a favourite doctor
        // is sent true and removed, then onSuccess sets its flag to false.
        mDoctorInteractor.favorite(doctor.getLocation().getId(), doctor.isFavorite(), new OnResponseListener() {
            @Override
            public void onSuccess() {
                mView.hideProgress();
                doctor.setFavorite(!doctor.isFavorite());
            }

            @Override
            public boolean onFailure(ResponseError error) {
                mView.hideProgress();
                return false;
            }
        });
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // The checks run in this order and the first match wins. An error flagged both employer
        // invalid and slot taken therefore shows the employer alert. Each handled case hides
        // progress and returns false.
        if (error instanceof AppointmentError) {
            final AppointmentError appointmentError = (AppointmentError) error;

            if (appointmentError.isEmployerNotExist() || appointmentError.isEmployerInvalid()) {
                mView.hideProgress();
                mView.showEmployerInvalidAlert();
                return false;
            }

            if (appointmentError.isDoctorUnverified()) {
                mView.hideProgress();
                mView.showDoctorUnverifiedAlert();
                return false;
            }

            // An uncovered reason and an uncovered behalf booking share one message.
            if (appointmentError.isReasonUncovered() || appointmentError.isBehalfUncovered()) {
                mView.hideProgress();
                mView.showUncoveredAlert(R.string.err_booking_reason_uncovered);
                return false;
            }

            if (appointmentError.isSameDoctor()) {
                mView.hideProgress();
                mView.showBookingError(R.string.err_booking_same_doctor);
                return false;
            }

            if (appointmentError.isTimeCutOff()) {
                mView.hideProgress();
                mView.showBookingError(R.string.err_booking_time_cut_off);
                return false;
            }

            if (appointmentError.isTimeOverlapped()) {
                mView.hideProgress();
                mView.showBookingError(R.string.err_booking_time_overlapped);
                return false;
            }

            if (appointmentError.isPanelshipUncovered()) {
                mView.hideProgress();
                mView.showPanelshipUncoveredAlert(R.string.err_booking_panelship_uncovered);
                return false;
            }

            if (appointmentError.isSlotTaken()) {
                mView.hideProgress();
                mView.showSlotTakenAlert();
                return false;
            }

            if (appointmentError.isUnknowError()) {
                mView.hideProgress();
                mView.showUnknowError();
                return false;
            }
        }

        // Errors of other types, and appointment errors that match no flag, go to the base
        // presenter without progress being hidden here.
        return super.onFailure(error);
    }

}
