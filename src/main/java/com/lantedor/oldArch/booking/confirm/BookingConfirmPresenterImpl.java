/*
 * Drives the booking confirmation. On construction it requests the insurance list that supplies
 * the view's panel colours. The confirm action creates the booking from the options.
 * BookingInteractorImpl reports the outcome back through this class's OnAppointmentListener
 * methods: a null appointment means the slot was taken, and AppointmentError flags are mapped to
 * specific view alerts. Any other failure goes to BasePresenter.
 */
package com.lantedor.oldArch.booking.confirm;

import com.lantedor.R;
import com.lantedor.newArch.features.finddoctor.OnInsuranceListener;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.booking.BookingInteractor;
import com.lantedor.oldArch.booking.BookingInteractorImpl;
import com.lantedor.oldArch.booking.BookingOptions;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.appointment.AppointmentError;
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.oldArch.doctor.DoctorInteractor;
import com.lantedor.oldArch.doctor.DoctorInteractorImpl;

import java.util.List;

public class BookingConfirmPresenterImpl extends BasePresenter implements BookingConfirmPresenter, OnAppointmentListener {
    private final BookingConfirmView mView;
    private final BookingOptions mOptions;
    private final DoctorInteractor mDoctorInteractor;
    private final BookingInteractor mBookingInteractor;

    public BookingConfirmPresenterImpl(BookingConfirmView view, BookingOptions options) {
        super(view);
        mView = view;
        mOptions = options;
        mDoctorInteractor = new DoctorInteractorImpl();
        // This presenter is passed in as the listener, so the results of create arrive at
        // onSuccess and onFailure below.
        mBookingInteractor = new BookingInteractorImpl(this);
        // The request starts as soon as the presenter exists. On failure the view is not called,
        // so the panel chips are never built.
        mDoctorInteractor.getInsurances(new OnInsuranceListener() {
            @Override
            public void onInsurancesSuccess(List<Insurance> list) {
                mView.onInsuranceColorsLoaded(list);
            }

            @Override
            public boolean onFailure(ResponseError error) {
                return false;
            }
        });
    }

    @Override
    public void onConfirmButtonClicked() {
        // Progress is shown before the request. onSuccess and each mapped error branch hide it
        // again.
        mView.showProgress();
        mBookingInteractor.create(mOptions);
    }

    @Override
    public void onSuccess(int reqId, Appointment appointment) {
        mView.hideProgress();

        // A successful response without an appointment is handled the same way as a slot-taken
        // error.
        if (appointment == null) {
            mView.showSlotTakenAlert();
        } else {
            mView.navigateToAppointment(appointment);
        }
    }

    @Override
    public void favourite(final AppointmentDoctor doctor) {
        mView.showProgress();

        // Sends the current favourite state along with the location id. The local flag flips only
        // on success: a doctor at true is sent with true and becomes false.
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
        // The checks run in order and the first matching flag wins. For example, an error that is
        // both employer-invalid and slot-taken shows only the employer alert. An AppointmentError
        // that matches no flag, and any other error, reaches super.onFailure without hideProgress
        // being called here.
        if (error instanceof AppointmentError) {
            AppointmentError bookError = (AppointmentError) error;
            if (bookError.isEmployerNotExist() || bookError.isEmployerInvalid()) {
                mView.hideProgress();
                mView.showEmployerInvalidAlert();
                return false;
            } else if (bookError.isDoctorUnverified()) {
                mView.hideProgress();
                mView.showDoctorUnverifiedAlert();
                return false;
            } else if (bookError.isReasonUncovered() || bookError.isBehalfUncovered()) {
                mView.hideProgress();
                mView.showUncoveredAlert(R.string.err_booking_reason_uncovered);
                return false;
            } else if (bookError.isSameDoctor()) {
                mView.hideProgress();
                mView.showBookingError(R.string.err_booking_same_doctor);
                return false;
            } else if (bookError.isTimeCutOff()) {
                mView.hideProgress();
                mView.showBookingError(R.string.err_booking_time_cut_off);
                return false;
            } else if (bookError.isTimeOverlapped()) {
                mView.hideProgress();
                mView.showBookingError(R.string.err_booking_time_overlapped);
                return false;
            } else if (bookError.isPanelshipUncovered()) {
                mView.hideProgress();
                mView.showPanelshipUncoveredAlert(R.string.err_booking_panelship_uncovered);
                return false;
            } else if (bookError.isSlotTaken()) {
                mView.hideProgress();
                mView.showSlotTakenAlert();
                return false;
            } else if (bookError.isUnknowError()) {
                mView.hideProgress();
                mView.showUnknowError();
                return false;
            }
        }

        return super.onFailure(error);
    }
}
