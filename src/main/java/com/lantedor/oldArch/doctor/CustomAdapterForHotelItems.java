/*
 * Supplies a custom info window for map markers by filling one layout with the title and star
 * rating of the item passed to setClickedClusterItem. The layout is inflated once in the
 * constructor and reused for every marker, so each call to getInfoWindow rewrites its views.
 * getInfoWindow reads the stored item rather than the marker, so setClickedClusterItem must be
 * called before the map asks for a window.
 */
package com.lantedor.oldArch.doctor;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.R;
import com.lantedor.oldArch.common.model.SimpleDoctor;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;

public class CustomAdapterForHotelItems implements GoogleMap.InfoWindowAdapter {

    private final View mViewHotel;

    /**
     * The drawables that stars 2 to 5 had after inflation, used to reset those stars before each
     * rating is drawn. Star 1 needs no entry because every nonzero rating fills it.
     */
    private final Drawable[] mDefaultStars;

    private HotelItem mClickedClusterItem;


    /**
     * The map asks for contents only when getInfoWindow returns null, and getInfoWindow here
     * always returns the shared view.
     */
    @Override
    public View getInfoContents(final Marker marker) {
        return null;
    }

    public void setData(HashMap<Marker, SimpleDoctor> doctorHashMap) {

    }

    public void setClickedClusterItem(HotelItem clickedClusterItem) {
        mClickedClusterItem = clickedClusterItem;
    }

    CustomAdapterForHotelItems(Activity activity) {
        mViewHotel = LayoutInflater.from(activity).inflate(R.layout.map_info_hotel, null);
        // Captured right after inflation, before any rating has changed the images.
        mDefaultStars = new Drawable[]{
                ((ImageView) mViewHotel.findViewById(R.id.start_2)).getDrawable(),
                ((ImageView) mViewHotel.findViewById(R.id.start_3)).getDrawable(),
                ((ImageView) mViewHotel.findViewById(R.id.start_4)).getDrawable(),
                ((ImageView) mViewHotel.findViewById(R.id.start_5)).getDrawable()};
    }

    @Override
    public View getInfoWindow(Marker marker) {
          // Logs the marker's title and snippet; the window itself is filled from the stored item.
          Log.d("ddddd", marker.getTitle() + " dddd " + marker.getSnippet());

        //Update map info title
        TextView tv = mViewHotel.findViewById(R.id.info_hotel_title);
        tv.setText(mClickedClusterItem.getTitle());

        //Code for rendering star rating
        ImageView imgStar1 = mViewHotel.findViewById(R.id.start_1);
        ImageView imgStar2 = mViewHotel.findViewById(R.id.start_2);
        ImageView imgStar3 = mViewHotel.findViewById(R.id.start_3);
        ImageView imgStar4 = mViewHotel.findViewById(R.id.start_4);
        ImageView imgStar5 = mViewHotel.findViewById(R.id.start_5);
        // A rating of 3 fills stars 1 to 3 and leaves 4 and 5 with their default drawables, while
        // 0 hides the star row and shows the boutique label instead.
        int starRating = mClickedClusterItem.getStar();
        if (starRating == 0) {
            mViewHotel.findViewById(R.id.star_rating).setVisibility(View.GONE);
            mViewHotel.findViewById(R.id.txt_boutique).setVisibility(View.VISIBLE);
        } else {
            // The view is shared, so the star row, the boutique label and the stars are reset to
            // their layout state before the current rating is applied.
            mViewHotel.findViewById(R.id.star_rating).setVisibility(View.VISIBLE);
            mViewHotel.findViewById(R.id.txt_boutique).setVisibility(View.GONE);
            imgStar2.setImageDrawable(mDefaultStars[0]);
            imgStar3.setImageDrawable(mDefaultStars[1]);
            imgStar4.setImageDrawable(mDefaultStars[2]);
            imgStar5.setImageDrawable(mDefaultStars[3]);
            imgStar1.setImageResource(R.drawable.ic_star_full);
            if (starRating > 1) {
                imgStar2.setImageResource(R.drawable.ic_star_full);
            }
            if (starRating > 2) {
                imgStar3.setImageResource(R.drawable.ic_star_full);
            }
            if (starRating > 3) {
                imgStar4.setImageResource(R.drawable.ic_star_full);
            }
            if (starRating > 4) {
                imgStar5.setImageResource(R.drawable.ic_star_full);
            }
        }
        return mViewHotel;


    }
}
