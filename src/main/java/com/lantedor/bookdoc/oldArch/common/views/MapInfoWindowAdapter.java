/*
 * Builds the Google Maps info window for each marker: a doctor window filled from the marker's
 * title and snippet, with an avatar looked up by marker in a Marker-to-SimpleDoctor map, or a
 * hotel window when a hotel item was set just before. Both views are inflated once and reused for
 * every marker, so each call must reset what an earlier marker left behind. Avatars load
 * asynchronously, and a load that finishes while the window is open marks the marker and re-shows
 * the window, because Maps draws the returned view as a snapshot and won't pick up later changes
 * on its own. The hotel item is cleared after one use, so setClickedClusterItem must come before
 * each showing.
 */
package com.lantedor.bookdoc.oldArch.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.SimpleDoctor;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.doctor.HotelItem;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;

public class MapInfoWindowAdapter implements
        GoogleMap.InfoWindowAdapter {
    private View mView;
    private View mViewHotel;
    private HashMap<Marker, SimpleDoctor> mData;
    private ImageView mImageView;
    private Context mContext;
    private HotelItem mClickedClusterItem;
    private Marker mAvatarLoadedMarker;

    public MapInfoWindowAdapter(Context context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.map_info_window, null);
        mViewHotel = LayoutInflater.from(context).inflate(R.layout.map_info_hotel, null);
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        String title = marker.getTitle();
        String snippet = marker.getSnippet();
        TextView tvTitle = mView.findViewById(R.id.info_window_title);
        TextView tvSnippet = mView.findViewById(R.id.info_window_snippet);
        ImageView mImageViewArrow = mView.findViewById(R.id.arrow);
        LinearLayout mLinearLayoutDoctorInfor = mView.findViewById(R.id.doctorInfo);
        mImageView = mView.findViewById(R.id.info_window_image);
        // True only for the re-show that the avatar callback triggers; the flag is cleared at once
        // so a later ordinary opening of the same marker loads the avatar again.
        boolean avatarReady = marker.equals(mAvatarLoadedMarker);
        mAvatarLoadedMarker = null;
        // The image view is shared across markers, so without this reset a new doctor would
        // briefly show the previous doctor's avatar.
        if (!avatarReady) {
            mImageView.setImageResource(R.drawable.ic_avatar);
        }

        // Without a title the window shows only the snippet, allowed to wrap over several lines,
        // and no avatar.
        if (title != null && !title.isEmpty()) {
            tvTitle.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
            tvSnippet.setSingleLine(false);
        }
        tvSnippet.setText(snippet);

        // Only markers present in the data map get an avatar load and the snippet, arrow and
        // full-opacity doctor block.
        if(mData != null && mData.get(marker) != null) {
            String urlAvatar = mData.get(marker).getAvatarUrl();
            // Skipping the load on the re-show breaks the cycle in which the load triggers a
            // re-show, which would start another load.
            if (!avatarReady && urlAvatar != null && !urlAvatar.isEmpty()) {
                ViewUtils.loadAvatar(mContext, urlAvatar, new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull final Drawable drawable, Transition<? super Drawable> transition) {
                        mImageView.setImageDrawable(drawable);

                        // If the user has closed the window meanwhile, it is not reopened; the
                        // drawable stays set on the shared view.
                        if (marker.isInfoWindowShown()) {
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
            mImageViewArrow.setVisibility(View.VISIBLE);
            mLinearLayoutDoctorInfor.setAlpha(1f);
        }

        // A pending hotel item takes precedence: the doctor view was filled above but the hotel
        // view is returned instead.
        if (mClickedClusterItem != null) {
            TextView mTxtHotelName = mViewHotel.findViewById(R.id.info_hotel_title);
            mTxtHotelName.setText(mClickedClusterItem.getTitle());

            ImageView mImv1 = mViewHotel.findViewById(R.id.start_1);
            ImageView mImv2 = mViewHotel.findViewById(R.id.start_2);
            ImageView mImv3 = mViewHotel.findViewById(R.id.start_3);
            ImageView mImv4 = mViewHotel.findViewById(R.id.start_4);
            ImageView mImv5 = mViewHotel.findViewById(R.id.start_5);
            TextView mTxtBoutique = mViewHotel.findViewById(R.id.txt_boutique);
            LinearLayout mLinearStar = mViewHotel.findViewById(R.id.star_rating);

            int start = mClickedClusterItem.getStar();
            ImageView mImgRingTimo = mViewHotel.findViewById(R.id.img_rating);

            // For this marker type a star count of 0 shows the text label instead of stars; any
            // other type shows the rating image.
            if (mClickedClusterItem.getMarkerType().equals("TYPE_MARKER_AGODA_HOTEL")) {
                if (start == 0) {
                    mLinearStar.setVisibility(View.GONE);
                    mTxtBoutique.setVisibility(View.VISIBLE);
                } else {
                    mTxtBoutique.setVisibility(View.GONE);
                    mLinearStar.setVisibility(View.VISIBLE);
                    mImgRingTimo.setVisibility(View.GONE);

                    // Stars are filled from the left, one per point of the count: a count of 3
                    // fills stars 1 to 3.
                    mImv1.setImageResource(R.drawable.ic_star_full);
                    if (start > 1) {
                        mImv2.setImageResource(R.drawable.ic_star_full);
                    }
                    if (start > 2) {
                        mImv3.setImageResource(R.drawable.ic_star_full);
                    }
                    if (start > 3) {
                        mImv4.setImageResource(R.drawable.ic_star_full);
                    }
                    if (start > 4) {
                        mImv5.setImageResource(R.drawable.ic_star_full);
                    }
                }

            } else {
                mImgRingTimo.setVisibility(View.VISIBLE);
                mLinearStar.setVisibility(View.GONE);
                // The star value is scaled by ten into the image level, so a value of 4 selects
                // level 40.
                int level = start * 10;
                mImgRingTimo.setImageLevel(level);
            }

            // Clearing the item means only the next getInfoWindow call uses it.
            mClickedClusterItem = null;
            return mViewHotel;
        }

        return mView;
    }

    /**
     * Maps calls this only when getInfoWindow returns null, which the getInfoWindow above never
     * does.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return mView;
    }

    /**
     * Lookups use the Marker as key, so the map must hold the same marker instances the map shows.
     */
    public void setData(HashMap<Marker, SimpleDoctor> data) {
        mData = data;
    }

    public HashMap<Marker, SimpleDoctor> getData() {
        return mData;
    }

    /**
     * Stored for the next getInfoWindow call only.
     */
    public void setClickedClusterItem(HotelItem hotelClusterItem) {
        mClickedClusterItem = hotelClusterItem;
    }
}
