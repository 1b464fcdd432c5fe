/*
 * Shows one shared custom info window for Google Maps markers, picking between a doctor layout and
 * a hotel layout, both inflated once in the constructor and refilled on each call. The map calls
 * getInfoWindow for the shown marker. If setClickedClusterItem was called beforehand, that item
 * fills the hotel view and is then cleared. Otherwise the marker's title and snippet, plus the
 * avatar from the SimpleDoctor mapped to it through setData, fill the doctor view.
 */
package com.lantedor.oldArch.common.views;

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
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;

public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    /**
     * Context used again later for the asynchronous avatar load.
     */
    private Context mContext;
    private View mView;
    private View mViewHotel;
    /**
     * Looked up by the Marker object itself, so lookups match only the same marker instances that
     * were stored through setData.
     */
    private HashMap<Marker, SimpleDoctor> mData;
    private ImageView mImageView;
    /**
     * One-shot selection: it is read and then cleared by the next getInfoWindow call, so it must
     * be set before each show that should display the hotel layout.
     */
    private HotelItem mClickedClusterItem;
    /**
     * Holds the layout's initial icons for stars 2 to 5, in that order (index 0 is star 2). They
     * are captured here before any call changes them, so a lower rating can restore them on the
     * reused view.
     */
    private Drawable[] mStarDefaults;

    public void setClickedClusterItem(HotelItem clickedClusterItem) {
        this.mClickedClusterItem = clickedClusterItem;
    }

    public MapInfoWindowAdapter(Context context) {
        this.mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.map_info_window, null);
        mViewHotel = layoutInflater.inflate(R.layout.map_info_hotel, null);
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

        TextView txtTitle = (TextView) mView.findViewById(R.id.info_window_title);
        TextView txtSnippet = (TextView) mView.findViewById(R.id.info_window_snippet);
        ImageView imgArrow = (ImageView) mView.findViewById(R.id.arrow);
        LinearLayout layoutDoctorInfo = (LinearLayout) mView.findViewById(R.id.doctorInfo);
        mImageView = (ImageView) mView.findViewById(R.id.info_window_image);
        // Resets to the placeholder avatar first, because the view is shared and may still show
        // the previous marker's image.
        mImageView.setImageResource(R.drawable.ic_avatar);

        // With no title, the title and avatar are hidden and the snippet may wrap over several
        // lines.
        if (title == null || title.isEmpty()) {
            txtTitle.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
            txtSnippet.setSingleLine(false);
        } else {
            txtTitle.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.VISIBLE);
            txtTitle.setText(title);
        }

        txtSnippet.setText(snippet);

        // Only markers registered in the data map get the avatar load and the forced-visible
        // snippet, arrow and full alpha.
        if (mData != null && mData.get(marker) != null) {
            String url = mData.get(marker).getAvatarUrl();
            if (url != null && !url.isEmpty()) {
                // The image arrives asynchronously, after this method has already returned the
                // view.
                ViewUtils.loadAvatar(mContext, url, new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mImageView.setImageDrawable(resource);
                        // The map shows a snapshot of the returned view, so changing the ImageView
                        // alone is not visible. Hiding and showing the window makes the map call
                        // getInfoWindow again and take a new snapshot.
                        if (marker.isInfoWindowShown()) {
                            marker.hideInfoWindow();
                            marker.showInfoWindow();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
            txtSnippet.setVisibility(View.VISIBLE);
            imgArrow.setVisibility(View.VISIBLE);
            layoutDoctorInfo.setAlpha(1f);
        }

        if (mClickedClusterItem != null) {
            TextView txtHotelTitle = mViewHotel.findViewById(R.id.info_hotel_title);
            txtHotelTitle.setText(mClickedClusterItem.getTitle());
            ImageView star1 = mViewHotel.findViewById(R.id.start_1);
            ImageView star2 = mViewHotel.findViewById(R.id.start_2);
            ImageView star3 = mViewHotel.findViewById(R.id.start_3);
            ImageView star4 = mViewHotel.findViewById(R.id.start_4);
            ImageView star5 = mViewHotel.findViewById(R.id.start_5);
            TextView txtBoutiqueHotel = mViewHotel.findViewById(R.id.txt_boutique);
            LinearLayout starRating = mViewHotel.findViewById(R.id.star_rating);
            int rating = mClickedClusterItem.getStar();
            ImageView imgRating = mViewHotel.findViewById(R.id.img_rating);
            // Any marker type other than this exact string uses the single level-based rating
            // image. For example, rating 4 sets image level 40.
            if (!mClickedClusterItem.getMarkerType().equals("TYPE_MARKER_AGODA_HOTEL")) {
                imgRating.setVisibility(View.VISIBLE);
                starRating.setVisibility(View.GONE);
                imgRating.setImageLevel(rating * 10);
            } else {
                // For the named type, a rating of 0 shows the text label in place of stars.
                if (rating == 0) {
                    starRating.setVisibility(View.GONE);
                    txtBoutiqueHotel.setVisibility(View.VISIBLE);
                } else {
                    txtBoutiqueHotel.setVisibility(View.GONE);
                    starRating.setVisibility(View.VISIBLE);
                    imgRating.setVisibility(View.GONE);
                    // The n-th star is filled when rating is at least n; stars above the rating
                    // are reset to the layout's original icons, since the view is reused.
                    star1.setImageResource(R.drawable.ic_star_full);
                    if (rating > 1) {
                        star2.setImageResource(R.drawable.ic_star_full);
                    } else {
                        star2.setImageDrawable(mStarDefaults[0]);
                    }
                    if (rating > 2) {
                        star3.setImageResource(R.drawable.ic_star_full);
                    } else {
                        star3.setImageDrawable(mStarDefaults[1]);
                    }
                    if (rating > 3) {
                        star4.setImageResource(R.drawable.ic_star_full);
                    } else {
                        star4.setImageDrawable(mStarDefaults[2]);
                    }
                    if (rating > 4) {
                        star5.setImageResource(R.drawable.ic_star_full);
                    } else {
                        star5.setImageDrawable(mStarDefaults[3]);
                    }
                }
            }
            // Cleared so the next call falls back to the doctor view unless a new item is set.
            mClickedClusterItem = null;
            return mViewHotel;
        }

        return mView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return mView;
    }

    public void setData(HashMap<Marker, SimpleDoctor> data) {
        this.mData = data;
    }

    public HashMap<Marker,SimpleDoctor> getData() {
        return mData;
    }
}
