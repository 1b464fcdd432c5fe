/*
 * Supplies info windows for markers on a Huawei map, returning either a doctor view or a hotel
 * view. Both views are inflated once in the constructor and reused for every marker, so each call
 * must reset whatever a previous marker changed. A caller sets a hotel item through
 * setClickedClusterItem before the window opens, and getInfoWindow consumes it once. Doctor data
 * comes from the map given to setData. An avatar loads asynchronously and then re-shows the
 * window, and mAvatarLoadedMarker tells that second pass not to reset or reload the image.
 */
package com.lantedor.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.R;
import com.lantedor.oldArch.common.model.SimpleDoctor;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.doctor.HotelItem;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;

import java.util.HashMap;

public class MapInfoWindowAdapterHuawei implements HuaweiMap.InfoWindowAdapter {
    private Context mContext;
    /**
     * Maps each marker to its doctor; stays null until setData, and markers without an entry get
     * no avatar load.
     */
    private HashMap<Marker, SimpleDoctor> mData;
    private View mView;
    private ImageView mImageView;
    private View mViewHotel;
    /**
     * One-shot: getInfoWindow clears it after building the hotel view, so the next window falls
     * back to the doctor view.
     */
    private HotelItem mClickedClusterItem;
    /**
     * Original drawables of stars 2 to 5, as inflated from the layout, used to restore unfilled
     * stars on the reused hotel view.
     */
    private Drawable[] mStarDefaults;
    /**
     * Set only by the avatar callback just before it re-shows the window, then read and cleared by
     * the next getInfoWindow call.
     */
    private Marker mAvatarLoadedMarker;

    public void setClickedClusterItem(HotelItem item) {
        mClickedClusterItem = item;
    }

    public MapInfoWindowAdapterHuawei(Context context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.map_info_window, null);
        mViewHotel = LayoutInflater.from(context).inflate(R.layout.map_info_hotel, null);
        // Captured here, before any rating changes these views; taken later, they could hold a
        // previous hotel's full stars.
        mStarDefaults = new Drawable[]{
                ((ImageView) mViewHotel.findViewById(R.id.start_2)).getDrawable(),
                ((ImageView) mViewHotel.findViewById(R.id.start_3)).getDrawable(),
                ((ImageView) mViewHotel.findViewById(R.id.start_4)).getDrawable(),
                ((ImageView) mViewHotel.findViewById(R.id.start_5)).getDrawable()};
    }

    @Override
    public View getInfoWindow(final Marker marker) {

        String title = marker.getTitle();
        String snippet = marker.getSnippet();

        TextView tvTitle = mView.findViewById(R.id.info_window_title);
        TextView tvSnippet = mView.findViewById(R.id.info_window_snippet);
        ImageView imgArrow = mView.findViewById(R.id.arrow);
        LinearLayout linearRoot = mView.findViewById(R.id.doctorInfo);
        mImageView = mView.findViewById(R.id.info_window_image);
        // True only on the redraw the avatar callback starts. Clearing the field at once means any
        // later opening of the same marker resets to the placeholder and loads again.
        boolean avatarReady = marker.equals(mAvatarLoadedMarker);
        mAvatarLoadedMarker = null;
        if (!avatarReady) {
            // The shared view still holds the previous marker's avatar, so it is reset to the
            // placeholder unless this is the redraw.
            mImageView.setImageResource(R.drawable.ic_avatar);
        }

        if (title == null || title.isEmpty()) {
            tvTitle.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
            tvSnippet.setSingleLine(false);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvSnippet.setText(snippet);

        // Only markers that have a doctor entry get an avatar load, a visible snippet and arrow,
        // and full opacity.
        if (mData != null && mData.get(marker) != null) {
            String url = mData.get(marker).getAvatarUrl();
            // Skipping the load on the redraw pass prevents a cycle of load, re-show and load
            // again.
            if (!avatarReady && url != null && !url.isEmpty()) {
                ViewUtils.loadAvatar(mContext, url, new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mImageView.setImageDrawable(resource);
                        // Re-show the window so the loaded avatar is drawn
                        if (marker.isInfoWindowShown()) {
                            // Set before hide and show, so that the getInfoWindow call from the
                            // re-show sees avatarReady as true.
                            mAvatarLoadedMarker = marker;
                            marker.hideInfoWindow();
                            marker.showInfoWindow();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
            tvSnippet.setVisibility(View.VISIBLE);
            imgArrow.setVisibility(View.VISIBLE);
            linearRoot.setAlpha((float) 1.0);
        }

        // A pending hotel item wins: the doctor view is still filled above, but the hotel view is
        // returned.
        if (mClickedClusterItem != null) {
            TextView tvTitleHotel = mViewHotel.findViewById(R.id.info_hotel_title);
            tvTitleHotel.setText(mClickedClusterItem.getTitle());
            ImageView imgStar1 = mViewHotel.findViewById(R.id.start_1);
            ImageView imgStar2 = mViewHotel.findViewById(R.id.start_2);
            ImageView imgStar3 = mViewHotel.findViewById(R.id.start_3);
            ImageView imgStar4 = mViewHotel.findViewById(R.id.start_4);
            ImageView imgStar5 = mViewHotel.findViewById(R.id.start_5);
            TextView txtBoutique = mViewHotel.findViewById(R.id.txt_boutique);
            LinearLayout linearStar = mViewHotel.findViewById(R.id.star_rating);

            int rating = mClickedClusterItem.getStar();
            ImageView imageRating = mViewHotel.findViewById(R.id.img_rating);
            if (mClickedClusterItem.getMarkerType().equals("TYPE_MARKER_AGODA_HOTEL")) {
                // A rating of 0 shows the boutique label instead of the star row.
                if (rating == 0) {
                    linearStar.setVisibility(View.GONE);
                    txtBoutique.setVisibility(View.VISIBLE);
                } else {
                    txtBoutique.setVisibility(View.GONE);
                    linearStar.setVisibility(View.VISIBLE);
                    imageRating.setVisibility(View.GONE);

                    // Stars above the rating are reset to the layout's original icons, since the
                    // view is reused.
                    imgStar1.setImageResource(R.drawable.ic_star_full);
                    // Star n is full when rating is at least n. For example, rating 3 fills stars
                    // 1 to 3 and restores stars 4 and 5. Any rating of 5 or more fills all five.
                    if (rating > 1) {
                        imgStar2.setImageResource(R.drawable.ic_star_full);
                    } else {
                        imgStar2.setImageDrawable(mStarDefaults[0]);
                    }
                    if (rating > 2) {
                        imgStar3.setImageResource(R.drawable.ic_star_full);
                    } else {
                        imgStar3.setImageDrawable(mStarDefaults[1]);
                    }
                    if (rating > 3) {
                        imgStar4.setImageResource(R.drawable.ic_star_full);
                    } else {
                        imgStar4.setImageDrawable(mStarDefaults[2]);
                    }
                    if (rating > 4) {
                        imgStar5.setImageResource(R.drawable.ic_star_full);
                    } else {
                        imgStar5.setImageDrawable(mStarDefaults[3]);
                    }

                }
            } else {
                imageRating.setVisibility(View.VISIBLE);
                linearStar.setVisibility(View.GONE);
                // Other marker types show the rating as a drawable level, for example rating 4
                // gives level 40.
                imageRating.setImageLevel(rating * 10);
            }

            mClickedClusterItem = null;
            return mViewHotel;
        }

        return mView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns the shared doctor view as it was last filled, without updating it for this
        // marker.
        return mView;
    }

    /**
     * Keeps a reference to the caller's map, so later changes to it affect lookups.
     */
    public void setData(HashMap<Marker, SimpleDoctor> map) {
        mData = map;
    }

    public HashMap<Marker, SimpleDoctor> getData() {
        return mData;
    }
}
