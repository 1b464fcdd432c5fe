/*
 * Runs the doctor details screen for one doctor and one location. On start it asks the interactor
 * for the profile, the location photos and the insurances, and it receives the profile, slot and
 * photo results through its own listener methods. A counter of pending loads decides when the
 * progress indicator is hidden. The tracked slot date drives the previous and next navigation.
 * Slots are requested only after a profile that uses a calendar arrives, and the first empty slot
 * result triggers one jump to the following date.
 */
package com.lantedor.oldArch.doctor;

import com.lantedor.newArch.features.finddoctor.OnDoctorProfileListener;
import com.lantedor.newArch.features.finddoctor.OnInsuranceListener;
import com.lantedor.newArch.features.finddoctor.OnLocationPhotoListener;
import com.lantedor.newArch.features.finddoctor.OnSlotsListener;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.model.Photo;
import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.SlotUtils;

import java.util.Date;
import java.util.List;

/**
 * Description: AppAppointment Doctor Presenter to handle business logic
 */

public class DoctorPresenterImpl extends BasePresenter implements
        DoctorPresenter, OnDoctorProfileListener, OnSlotsListener, OnLocationPhotoListener {

    private final DoctorView mView;
    private final DoctorInteractor mInteractor;

    private final int mDoctorId;
    private final int mLocationId;
    private final String mCurrentDate;

    /**
     * Null until the insurance request succeeds, and getInsurances returns it as it is.
     */
    private Insurance[] mInsurances;

    /**
     * The date of recent slots, it is optional
     */
    private String mAvailableDate;

    /**
     * If next available date should be calling
     */
    private boolean getNextSlots = true;

    /**
     * Counts pending start-up loads: the photos, plus either the profile or, when the profile uses
     * a calendar, its slots. It is set to 2 in onScreenStart and each of those callbacks
     * decrements it; later slot responses push it below zero.
     */
    private int loading;

    public DoctorPresenterImpl(DoctorView view, int doctorId, int locationId, String optionDate) {
        super(view);
        this.mView = view;
        this.mDoctorId = doctorId;
        this.mLocationId = locationId;
        this.mAvailableDate = optionDate;
        // The presenter is passed as the profile, slot and photo listener, so every interactor
        // result comes back to the callbacks in this class.
        this.mInteractor = new DoctorInteractorImpl(this, this, this);
        this.mCurrentDate = DateTimeUtils.formatOptionDate();
    }

    @Override
    public Date getAvailableDate() {
        return DateTimeUtils.parseOptionDate(mAvailableDate);
    }

    @Override
    public void setAvailableDate(Date date) {
        this.mAvailableDate = DateTimeUtils.formatOptionDate(date);
    }

    @Override
    public void onScreenStart() {
        // The previous button is disabled only when the tracked date equals the date formatted at
        // construction.
        mView.setPrevAvailabilityEnabled(!mCurrentDate.equals(mAvailableDate));
        mView.showProgress();
        // Get doctor info
        mInteractor.getDoctor(mDoctorId, mLocationId);
        mInteractor.getPhotos(mLocationId);
        OnInsuranceListener insuranceListener = new OnInsuranceListener() {

            @Override
            public void onInsurancesSuccess(List<Insurance> insurances) {
                mInsurances = insurances.toArray(new Insurance[0]);
                mView.refreshInsurance(insurances);
            }

            @Override
            public boolean onFailure(ResponseError error) {
                return false;
            }
        };
        mInteractor.getInsurances(insuranceListener);
        // Insurances are not counted, so the progress indicator can hide before they arrive.
        loading = 2;
    }

    @Override
    public void onPrevAvailabilityClick() {
        mView.showProgress();
        // mAvailableDate is not moved here; it changes only when onSuccess accepts the date that
        // comes back with the response.
        mInteractor.getSlots(mLocationId, DateTimeUtils.getPrevOptionDate(mAvailableDate));
    }

    @Override
    public void onNextAvailabilityClick() {
        mView.showProgress();
        mInteractor.getSlots(mLocationId, DateTimeUtils.getNextOptionDate(mAvailableDate));
    }

    @Override
    public void getSlots() {
        mView.showProgress();
        mInteractor.getSlots(mLocationId, mAvailableDate);
    }

    @Override
    public void onSuccess(Slot[] slots, String date) {
        Slot[] filterSlots = SlotUtils.filterSlots(slots);
        boolean isEmpty = filterSlots.length == 0;
        // The first time an empty filtered list arrives, slots are requested from the day after
        // mAvailableDate instead of showing an empty day. The flag is cleared below after any slot
        // response, so this jump happens at most once per presenter.
        if (isEmpty && getNextSlots) {
            // Get First available day from mAvailableDate
            mInteractor.getNextSlots(mLocationId, DateTimeUtils.getNextOptionDate(mAvailableDate));
        } else {
            // The test uses <= 0 rather than == 0 because slot responses after start-up take the
            // counter below zero.
            if (--loading <= 0) {
                mView.hideProgress();
            }
            // This is true only for an empty list while the counter is still zero or more after
            // the decrement. For example, during start-up with loading 2, the slot response makes
            // it 1, so an empty result keeps the old date and passes true. After start-up the
            // counter goes negative, so this is false.
            boolean isPrevClick = isEmpty && loading >= 0;
            if (!isPrevClick) {
                mAvailableDate = date;
            }
            mView.refreshSlots(filterSlots, mAvailableDate, isPrevClick);
            mView.setPrevAvailabilityEnabled(!mCurrentDate.equals(mAvailableDate));
        }
        getNextSlots = false;
    }

    @Override
    public void onDoctorProfileSuccess(AppointmentDoctorProfile doctor) {
        mView.refreshProfile(doctor);
        // With a calendar, the counter is left for the slot response to decrement.
        if (doctor != null && doctor.isUsingCalendar()) {
            // Get first slot
            mInteractor.getSlots(mLocationId, mAvailableDate);
        } else {
            if (--loading == 0) {
                mView.hideProgress();
            }
        }
    }

    @Override
    public void onSuccess(Photo[] photos) {
        mView.refreshPhotos(photos);
        if (--loading == 0) {
            mView.hideProgress();
        }
    }

    @Override
    public void favorite(boolean delete) {
        mView.showProgress();
        // The presenter is its own callback, so onSuccess() below hides the progress indicator
        // without touching the load counter.
        mInteractor.favorite(mLocationId, delete, this);
    }

    @Override
    public void onSuccess() {
        mView.hideProgress();
        mView.refreshFavorite();
    }

    @Override
    public Insurance[] getInsurances() {
        return mInsurances;
    }
}
