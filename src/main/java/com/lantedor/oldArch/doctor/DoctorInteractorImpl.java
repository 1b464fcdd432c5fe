/*
 * Forwards each doctor request to the DoctorService from DoctorServiceImpl.getInstance, adding a
 * listener. Profile, slot and photo results go to the three listeners given at construction, with
 * both slot methods sharing one slot listener. Favourite and insurance calls use the listener
 * passed with each call.
 */
package com.lantedor.oldArch.doctor;

import com.lantedor.newArch.features.finddoctor.DoctorService;
import com.lantedor.newArch.features.finddoctor.DoctorServiceImpl;
import com.lantedor.newArch.features.finddoctor.OnDoctorProfileListener;
import com.lantedor.newArch.features.finddoctor.OnInsuranceListener;
import com.lantedor.newArch.features.finddoctor.OnLocationPhotoListener;
import com.lantedor.newArch.features.finddoctor.OnSlotsListener;
import com.lantedor.oldArch.common.network.OnResponseListener;

public class DoctorInteractorImpl implements DoctorInteractor {

    private final DoctorService mService;
    private final OnDoctorProfileListener mProfileListener;
    private final OnSlotsListener mSlotListener;
    private final OnLocationPhotoListener mPhotoListener;

    public DoctorInteractorImpl(OnDoctorProfileListener profileListener,
                         OnSlotsListener slotListener,
                         OnLocationPhotoListener photoListener) {

        this.mService = DoctorServiceImpl.getInstance();
        this.mProfileListener = profileListener;
        this.mSlotListener = slotListener;
        this.mPhotoListener = photoListener;
    }

    /**
     * With no listeners given, only favorite and getInsurances supply a listener, and the other
     * methods pass null to the service.
     */
    public DoctorInteractorImpl() {

        this(null, null, null);
    }

    @Override
    public void getDoctor(int doctorId, int locationId) {

        mService.getDoctorProfile(doctorId, locationId, mProfileListener);
    }

    @Override
    public void getSlots(int locationId, String date) {

        mService.getAvailableSlots(locationId, date, mSlotListener);
    }

    @Override
    public void getNextSlots(int locationId, String date) {

        // Replies reach the same listener as getSlots.
        mService.getNextAvailableSlots(locationId, date, mSlotListener);
    }

    @Override
    public void getPhotos(int locationId) {

        mService.getPhotos(locationId, mPhotoListener);
    }

    @Override
    public void favorite(int doctorId, boolean delete, OnResponseListener responseListener) {

        // When delete is true the doctor is removed from favourites, and when it is false the
        // doctor is added.
        if (delete) {
            mService.unFavorite(doctorId, responseListener);
        } else {
            mService.favorite(doctorId, responseListener);
        }
    }

    @Override
    public void getInsurances(OnInsuranceListener insuranceListener) {
        mService.getInsurances(insuranceListener);
    }
}
