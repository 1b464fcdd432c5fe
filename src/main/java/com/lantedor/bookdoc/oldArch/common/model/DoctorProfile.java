package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoctorProfile extends BaseDoctor implements Serializable {
    @SerializedName("avatar")
    Photo mAvatar;
    @SerializedName("toll_free")
    private boolean mTollFree;

    public String getPhotoUrl() {
        if (mAvatar == null || mAvatar.getStyles() == null) {
            return null;
        }

        return mAvatar.getStyles().getOriginUrl();
    }

    public Doctor toDoctor() {
        Doctor doctor = new Doctor();
        doctor.setId(mId);
        // The name is stored already prefixed with the title, and no title is copied.
        doctor.setName(getNameWithTitle());
        // The URL comes from the Photo styles, and setPhotoUrl rewraps it as the Doctor avatar.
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
