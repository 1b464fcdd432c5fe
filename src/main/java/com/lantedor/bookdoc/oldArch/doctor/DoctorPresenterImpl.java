/*
 * Presents one doctor's screen at a location: it loads the profile and location photos, loads
 * appointment slots for a date, and handles favouriting, passing every result to DoctorView. It
 * serves as all three of the interactor's listeners, so each response comes back through its
 * callback methods. A shared loading counter keeps the progress indicator up until the initial
 * responses have arrived. mAvailableDate, a formatted option-date string, is the date that slot
 * requests and the previous-day button work from.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile;
import com.lantedor.bookdoc.oldArch.common.model.Photo;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnDoctorProfileListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnLocationPhotoListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnSlotsListener;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.SlotUtils;

import java.util.Date;

public class DoctorPresenterImpl extends BasePresenter implements DoctorPresenter, OnDoctorProfileListener, OnSlotsListener, OnLocationPhotoListener {
    private DoctorView mView;
    private DoctorInteractor mInteractor;
    private int mDoctorId;
    private int mLocationId;
    private String mAvailableDate;
    /**
     * Compared by string with mAvailableDate, so both must use the same option-date format.
     */
    private String mCurrentDate;
    private DoctorProfile mDoctor;
    /**
     * Responses still pending from onScreenStart; after that load it keeps dropping below zero
     * with each later slots response.
     */
    private int loading;
    /**
     * True only until the first slots response, allowing one automatic request for the following
     * day when that response is empty.
     */
    private boolean getNextSlots = true;

    public DoctorPresenterImpl(DoctorView view, int doctorId, int locationId, String availableDate) {
        super(view);

        mView = view;
        mDoctorId = doctorId;
        mLocationId = locationId;
        mAvailableDate = availableDate;

        mInteractor = new DoctorInteractorImpl(this, this, this);
        mCurrentDate = DateTimeUtils.formatOptionDate();
    }

    @Override
    public Date getAvailableDate() {
        return DateTimeUtils.parseOptionDate(mAvailableDate);
    }

    @Override
    public void setAvailableDate(Date date) {

        mAvailableDate = DateTimeUtils.formatOptionDate(date);
    }

    @Override
    public void onScreenStart() {

        // disable prev availability
        mView.setPrevAvailabilityEnabled(!mCurrentDate.equals(mAvailableDate));

        mView.showProgress();
        mInteractor.getDoctor(mDoctorId, mLocationId);
        mInteractor.getPhotos(mLocationId);

        // Counts the profile and photo responses; a calendar doctor's profile hands its share to
        // the slots response instead.
        loading = 2;
    }

    @Override
    public void onPrevAvailabilityClick() {
        mView.showProgress();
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
    public void onSuccess(Slot[] slots, String availableDate) {

        slots = SlotUtils.filterSlots(slots);

        boolean isSlotsEmpty = slots.length == 0;

        if (isSlotsEmpty && getNextSlots) {

            mInteractor.getNextSlots(mLocationId, DateTimeUtils.getNextOptionDate(mAvailableDate));
        } else {

            // Trace: onScreenStart sets 2, photos bring it to 1, slots to 0 and the progress
            // hides; later clicks take it to -1, -2 and so on, hence <=.
            if (--loading <= 0) {
                mView.hideProgress();
            }

            // if next slots not exist, switch to the previous date
            boolean hasSlots = isSlotsEmpty && loading >= 0;

            if (!hasSlots) {
                mAvailableDate = availableDate;
            }

            mView.refreshSlots(slots, mAvailableDate, hasSlots);

            // disable prev availability
            mView.setPrevAvailabilityEnabled(!mCurrentDate.equals(mAvailableDate));
        }

        // Cleared after any slots response, empty or not, so the next-day retry happens at most
        // once.
        getNextSlots = false;

    }

    @Override
    public void onDoctorProfileSuccess(DoctorProfile doctor) {

        mView.refreshProfile(doctor);

        // With a calendar the profile is neither stored in mDoctor nor saved, so onSuccess() after
        // favorite() saves nothing for such doctors.
        if(doctor != null && doctor.isUsingCalendar()) {
            mInteractor.getSlots(mLocationId, mAvailableDate);
        } else {
            if(doctor != null) {
                mDoctor = doctor;
                saveFavoriteDoctor(doctor);
            }

            if(--loading == 0) {
                mView.hideProgress();
            }
        }
    }

    private void saveFavoriteDoctor(DoctorProfile doctor) {
        Doctor userDoctor = doctor.toDoctor();
        if(userDoctor != null) {
            BookDocApp.sUserManager.saveFavoriteDoctor(userDoctor);
        }
    }

    @Override
    public void onSuccess(Photo[] photos) {
        mView.refreshPhotos(photos);
        if(--loading == 0) {
            mView.hideProgress();
        }
    }

    @Override
    public void favorite(boolean removeFromFav) {
        mView.showProgress();

        mInteractor.favorite(mLocationId, removeFromFav, this);
    }

    @Override
    public void onSuccess() {
        if(mDoctor != null) {
            saveFavoriteDoctor(mDoctor);
        }
        mView.hideProgress();
        mView.refreshFavorite();
    }
}
