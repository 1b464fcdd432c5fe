/*
 * Supplies the map's info window for a clicked hotel cluster item, drawing it into a single view
 * that is inflated once and reused for every marker. setClickedClusterItem must be called before
 * the map asks for a window, because getInfoWindow reads the title and star count from that item
 * and not from the marker. A rating of zero swaps the star row for a boutique label; otherwise
 * stars 1 up to the rating are shown full.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.SimpleDoctor;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;

public class CustomAdapterForHotelItems implements GoogleMap.InfoWindowAdapter {

    private HotelItem mClickedClusterItem;
    private final View mViewHotel;
    /**
     * Drawables that the layout gives stars 2 to 5, captured at construction so the shared view
     * can be restored; index 0 belongs to star_2 and index 3 to star_5.
     */
    private final Drawable[] mDefaultStars;

    CustomAdapterForHotelItems(Activity activity) {
        mViewHotel = LayoutInflater.from(activity).inflate(
                R.layout.map_info_hotel, null);
        mDefaultStars = new Drawable[]{
                ((ImageView) mViewHotel.findViewById(R.id.start_2)).getDrawable(),
                ((ImageView) mViewHotel.findViewById(R.id.start_3)).getDrawable(),
                ((ImageView) mViewHotel.findViewById(R.id.start_4)).getDrawable(),
                ((ImageView) mViewHotel.findViewById(R.id.start_5)).getDrawable()};
    }

    public void setClickedClusterItem(HotelItem clusterItem) {
        mClickedClusterItem = clusterItem;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Log.d("ddddd", marker.getTitle() + " dddd " + marker.getSnippet());

                TextView title = (TextView) mViewHotel.findViewById(R.id.info_hotel_title);
                title.setText(mClickedClusterItem.getTitle());

                // Show star rating
                ImageView startRate1 = (ImageView) mViewHotel.findViewById(R.id.start_1);
                ImageView startRate2 = (ImageView) mViewHotel.findViewById(R.id.start_2);
                ImageView startRate3 = (ImageView) mViewHotel.findViewById(R.id.start_3);
                ImageView startRate4 = (ImageView) mViewHotel.findViewById(R.id.start_4);
                ImageView startRate5 = (ImageView) mViewHotel.findViewById(R.id.start_5);

                int rating = mClickedClusterItem.getStar();
                if (rating == 0) {
                    LinearLayout linearLayoutRating = (LinearLayout) mViewHotel.findViewById(R.id.star_rating);
                    linearLayoutRating.setVisibility(View.GONE);

                    TextView txtBoutique = (TextView) mViewHotel.findViewById(R.id.txt_boutique);
                    txtBoutique.setVisibility(View.VISIBLE);
                } else {
                    // Visibility is set on both branches because the shared view may still hold
                    // the state left by the previous item.
                    mViewHotel.findViewById(R.id.star_rating).setVisibility(View.VISIBLE);
                    mViewHotel.findViewById(R.id.txt_boutique).setVisibility(View.GONE);
                    // The view is shared, so stars 2 to 5 are reset to their layout state before
                    // the current rating is applied.
                    startRate2.setImageDrawable(mDefaultStars[0]);
                    startRate3.setImageDrawable(mDefaultStars[1]);
                    startRate4.setImageDrawable(mDefaultStars[2]);
                    startRate5.setImageDrawable(mDefaultStars[3]);
                    startRate1.setImageResource(R.drawable.ic_star_full);
                    // Example: rating 3 sets stars 1 to 3 full and leaves 4 and 5 at their
                    // defaults. Any rating above 5 looks like 5, and a negative one still fills
                    // star 1.
                    if (rating > 1) {
                        startRate2.setImageResource(R.drawable.ic_star_full);
                    }
                    if (rating > 2) {
                        startRate3.setImageResource(R.drawable.ic_star_full);
                    }
                    if (rating > 3) {
                        startRate4.setImageResource(R.drawable.ic_star_full);
                    }
                    if (rating > 4) {
                        startRate5.setImageResource(R.drawable.ic_star_full);
                    }

                }

        return mViewHotel;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Because getInfoWindow never returns null, the Maps API uses its view for the whole
        // window and this method's result is not needed.
        return null;
    }

    public void setData(HashMap<Marker, SimpleDoctor> data) {
    }
}
