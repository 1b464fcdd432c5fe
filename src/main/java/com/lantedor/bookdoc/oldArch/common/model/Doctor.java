package com.lantedor.bookdoc.oldArch.common.model;

import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Doctor extends BaseDoctor {
    @SerializedName("avatar")
    Avatar mAvatar;
    @SerializedName("timezone")
    Timezone mTimezone;
    boolean mAllSlotShown;

    /**
     * Wraps the URL as the avatar's origin style, with null as the second style, so getPhotoUrl
     * returns the same URL.
     */
    public void setPhotoUrl(String url) {
        this.mAvatar = new Avatar(new PhotoStyle(url, null));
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
        this.mAllSlotShown = allSlotShown;
    }

    public String getDistance(LatLng myLatlng) {
        if (mLocation == null) {
            return null;
        }

        float[] results = new float[1];
        android.location.Location.distanceBetween(mLocation.getLatitude(), mLocation.getLongitude(), myLatlng.latitude, myLatlng.longitude, results);

        return Utils.formatDistance(results[0]);
    }

    /**
     * Same as the LatLng version, but the other point comes from a Location. That location must
     * not be null.
     */
    public String getDistance(final Location location) {
        if (mLocation == null) {
            return null;
        }

        float[] results = new float[1];
        android.location.Location.distanceBetween(mLocation.getLatitude(), mLocation.getLongitude(), location.getLatitude(), location.getLongitude(), results);

        return Utils.formatDistance(results[0]);
    }

    /**
     * Matches this doctor's location id, as a string, against the list. It returns true only when
     * the favorite flag flipped. For example, with location 42, not favorite, and a list holding
     * "42", the flag becomes true and the method returns true. It returns false with no location.
     */
    public boolean updateFavorite(List<String> favoriteList) {
        if (mLocation == null) {
            return false;
        }

        if (this.isFavorite() && !favoriteList.contains(String.valueOf(mLocation.getId()))) {
            mFavorite = false;
            return true;
        } else if (!this.isFavorite() && favoriteList.contains(String.valueOf(mLocation.getId()))) {
            mFavorite = true;
            return true;
        }

        return false;
    }

    /**
     * The hash depends only on mId.
     */
    @Override
    public int hashCode() {
        return mId;
    }
}
