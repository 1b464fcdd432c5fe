/*
 * Binds TripRestaurant items to list rows, for restaurants and attractions alike. getView reuses
 * recycled rows through a holder of their child views and loads the item photo with Glide. It then
 * shows or hides the rank, review and rating parts according to the item's ranking string and
 * review count.
 */
package com.lantedor.oldArch.tripadvisor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.common.model.TripRestaurant;
import com.bumptech.glide.Glide;

public class TripRestaurantAdapter extends ArrayAdapter<TripRestaurant> {

    private Context mContext;

    /**
     * The resource argument is passed to the superclass only; getView always inflates rows from
     * list_item_trip_restaurant, and string lookups use the application context.
     */
    public TripRestaurantAdapter(@NonNull final Context context, final int resource,
                                 @NonNull final TripRestaurant[] objects) {
        super(context, resource, objects);
        mContext = BookDocApp.getContext();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        RestaurantViewHolder holder;
        // A new row is inflated and its child views are found once; recycled rows bring their
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).
                    inflate(R.layout.list_item_trip_restaurant, parent, false);
            holder = new RestaurantViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_restaurant_name);
            holder.txtAddress = (TextView) convertView.findViewById(R.id.txt_restaurant_address);
            holder.txtRank = (TextView) convertView.findViewById(R.id.txt_restaurant_rank);
            holder.img = (ImageView) convertView.findViewById(R.id.img_restaurant);
            holder.imgRating = (ImageView) convertView.findViewById(R.id.img_rating);
            holder.txtReview = (TextView) convertView.findViewById(R.id.txt_review);
            holder.txtRankRating = (TextView) convertView.findViewById(R.id.txt_rank_rating);
            convertView.setTag(holder);
        } else {
            holder = (RestaurantViewHolder) convertView.getTag();
        }
        final TripRestaurant restaurant = getItem(position);
        final String photoUrl = restaurant.getPhotoUrl();
        // Glide shows the placeholder until the photo loads; the URL is filled in later by the
        // fragment's photo callback, which then redraws.
        Glide.with(BookDocApp.getContext()).load(photoUrl).
                placeholder(R.drawable.placeholder_trip_advisor).into(holder.img);
        holder.txtName.setText(restaurant.getName());
        holder.txtName.setTypeface(null, Typeface.BOLD);
        holder.txtAddress.setText(restaurant.getAddressObj().getAddress());
        final String rank = restaurant.getRanking().getRankingString();
        final String numReviews = restaurant.getNumReviews();
        // The rank-and-rating heading shows if a rank string exists or the review count is not
        // zero; numReviews must be a numeric string, and "0" hides the review text and rating
        // image below.
        holder.txtRankRating.setVisibility((rank != null || Integer.parseInt(numReviews) != 0) ?
                View.VISIBLE : View.GONE);
        holder.txtRankRating.setTypeface(null, Typeface.BOLD);
        holder.txtRank.setVisibility(restaurant.getRanking().getRankingString() != null ? View.VISIBLE :
                View.GONE);
        holder.txtRank.setText(mContext.getString(R.string.txt_rank, rank));
        holder.txtReview.setVisibility(Integer.parseInt(numReviews) != 0 ? View.VISIBLE : View.GONE);
        holder.imgRating.setVisibility(Integer.parseInt(numReviews) != 0 ? View.VISIBLE : View.GONE);
        // The rating string is scaled by ten into a drawable level, so a rating of 4.5 selects
        // level 45.
        final float rating = Float.parseFloat(restaurant.getRating());
        holder.imgRating.setImageLevel(Math.round(rating * 10));
        holder.txtReview.setText(mContext.getString(R.string.txt_base_on, numReviews));
        return convertView;
    }

    /**
     * Child views of one row, kept in its tag so findViewById runs only when the row is first
     * inflated.
     */
    private static class RestaurantViewHolder {
        TextView txtName;
        TextView txtAddress;
        TextView txtRank;
        TextView txtReview;
        TextView txtRankRating;
        ImageView imgRating;
        ImageView img;
    }
}
