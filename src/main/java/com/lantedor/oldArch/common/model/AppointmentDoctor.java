/*
 * Extends the shared doctor fields with an avatar, a timezone and a UI-only flag for whether all
 * slots are shown. It formats the distance from the doctor's main location to a given point and
 * syncs the inherited favorite flag against a list of location ids. Its hash is its id.
 */
package com.lantedor.oldArch.common.model;

import com.lantedor.oldArch.common.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentDoctor extends BaseAppointmentDoctor {

    @SerializedName("avatar")
    Avatar mAvatar;

    /**
     * Read by Appointment.isUpcoming, which needs its offset to decide whether an appointment is
     * still ahead.
     */
    @SerializedName("timezone")
    Timezone mTimezone;

    boolean mAllSlotShown;

    public void setPhotoUrl(String url) {
        // Replaces any existing avatar with one built from this URL alone.
        mAvatar = new Avatar(new PhotoStyle(url, null));
    }

    public String getPhotoUrl() {
        if (mAvatar == null || mAvatar.getOrigin() == null) {
            return null;
        }
        return mAvatar.getOrigin().getUrl();
    }

    public Timezone getTimezone() {
        return mTimezone;
    }

    public boolean isAllSlotShown() {
        return mAllSlotShown;
    }

    public void setAllSlotShown(boolean allSlotShown) {
        mAllSlotShown = allSlotShown;
    }

    /**
     * Both overloads return null without a doctor location and format the distance in metres
     * through Utils.formatDistance; the argument must be non-null.
     */
    public String getDistance(LatLng latLng) {
        if (mLocation == null) {
            return null;
        }

        final float[] results = new float[1];
        android.location.Location.distanceBetween(mLocation.getLatitude(), mLocation.getLongitude(), latLng.latitude, latLng.longitude, results);
        return Utils.formatDistance(results[0]);
    }

    public String getDistance(com.lantedor.oldArch.common.model.Location location) {
        if (mLocation == null) {
            return null;
        }

        final float[] results = new float[1];
        android.location.Location.distanceBetween(mLocation.getLatitude(), mLocation.getLongitude(), location.getLatitude(), location.getLongitude(), results);
        return Utils.formatDistance(results[0]);
    }

    /**
     * The list holds location ids as strings, so the id is converted before lookup. The method
     * returns true only when the flag flips. Example: favorite true, list ["12"], location id 7
     * sets the flag to false and returns true; without a location it returns false.
     */
    public boolean updateFavorite(List<String> favoriteList) {
        if (mLocation == null) {
            return false;
        }
        if (isFavorite() && !favoriteList.contains(String.valueOf(mLocation.getId()))) {
            mFavorite = false;
            return true;
        }
        if (!isFavorite() && favoriteList.contains(String.valueOf(mLocation.getId()))) {
            mFavorite = true;
            return true;
        }
        return false;
    }

    /**
     * The hash uses only mId, so two doctors with the same id hash alike whatever their other
     * fields.
     */
    @Override
    public int hashCode() {
        return mId;
    }
}
