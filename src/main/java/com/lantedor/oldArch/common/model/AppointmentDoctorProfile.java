package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppointmentDoctorProfile extends BaseAppointmentDoctor implements Serializable {

    @SerializedName("avatar")
    Photo mAvatar;

    @SerializedName("toll_free")
    private boolean mTollFree;

    public AppointmentDoctorProfile() {

    }

    /**
     * Null when there is no avatar or no styles; otherwise the origin URL.
     */
    public String getPhotoUrl() {
        if (mAvatar == null || mAvatar.getStyles() == null) {
            return null;
        }
        return mAvatar.getStyles().getOriginUrl();
    }

    /**
     * Copies only the listed fields: the name gains the title prefix, and the photo is rebuilt
     * through setPhotoUrl. Arrays and the location are passed as the same references through plain
     * setters. Every other field of the new doctor keeps its default.
     */
    public AppointmentDoctor toDoctor() {
        AppointmentDoctor doctor = new AppointmentDoctor();
        doctor.setId(mId);
        doctor.setName(getNameWithTitle());
        doctor.setPhotoUrl(getPhotoUrl());
        doctor.setLocation(mLocation);
        doctor.setSpecialties(mSpecialties);
        doctor.setInsurances(mInsurances);
        doctor.setEmployers(mEmployers);
        doctor.setFavorite(mFavorite);
        doctor.setIsSpecialPanelship(mIsSpecialPanelship);
        doctor.setEmail(mEmail);
        return doctor;
    }

    public boolean isTollFree() {
        return mTollFree;
    }

    public void setTollFree(boolean tollFree) {
        this.mTollFree = tollFree;
    }

}
