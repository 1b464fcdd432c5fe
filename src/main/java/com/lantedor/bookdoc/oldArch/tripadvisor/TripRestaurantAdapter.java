/*
 * Turns each TripRestaurant into a list row, reusing recycled rows through a view holder. Each row
 * loads the entry's photo with Glide behind a placeholder and fills in the name, address, rank,
 * review count and a rating image. The review count and rating are stored as strings and parsed on
 * every bind, so numReviews must be an integer string and rating a float string. The fragment
 * calls notifyDataSetChanged after setting a photo URL, which re-binds rows with the new image.
 */
package com.lantedor.bookdoc.oldArch.tripadvisor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant;
import com.bumptech.glide.Glide;

public class TripRestaurantAdapter extends ArrayAdapter<TripRestaurant> {

  private Context mContext;
  public TripRestaurantAdapter(Context context, int resource, TripRestaurant[] objects) {
    super(context, resource, objects);
    // The Context passed in is used by getContext() for inflating rows. mContext holds the app
    // context from BookDocApp and is used only for formatting strings.
    mContext = BookDocApp.getContext();
  }

	@Override public View getView(int position, View convertView, ViewGroup parent) {
    RestaurantViewHolder holder;
    // New rows are inflated and their views cached in a holder stored as the tag. Recycled rows
    // take the holder back from the tag instead of looking views up again.
    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_trip_restaurant,
        parent, false);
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
    TripRestaurant restaurant = getItem(position);
    String url = restaurant.getPhotoUrl();
    // Photo URLs start unset and are filled in by later photo results, so the placeholder covers a
    // row until its image loads.
    Glide.with(BookDocApp.getContext())
      .load(url)
      .placeholder(R.drawable.placeholder_trip_advisor)
      .into(holder.img);

    holder.txtName.setText(restaurant.getName());
    holder.txtName.setTypeface(null,Typeface.BOLD);
    holder.txtAddress.setText(restaurant.getAddressObj().getAddress());


    String rank = restaurant.getRanking().getRankingString();
    String numReviews = restaurant.getNumReviews();
    // The rank line shows when a ranking string exists or the review count is not zero. For
    // example, a null rank with numReviews "0" hides it.
    holder.txtRankRating.setVisibility(rank != null || Integer.parseInt(numReviews) != 0 ? View.VISIBLE:View.GONE);
    holder.txtRankRating.setTypeface(null, Typeface.BOLD);
    holder.txtRank.setVisibility(restaurant.getRanking().getRankingString() != null?View.VISIBLE:View.GONE);
    holder.txtRank.setText(mContext.getString(R.string.txt_rank, rank));
    holder.txtReview.setVisibility(Integer.parseInt(numReviews) > 0?View.VISIBLE:View.VISIBLE);
    holder.imgRating.setVisibility(Integer.parseInt(numReviews) > 0?View.VISIBLE:View.VISIBLE);
    // The rating is scaled by ten and rounded to set the image level; for example, "4.5" gives
    // level 45 and "3.7" gives 37.
    float rating = Float.parseFloat(restaurant.getRating());
    holder.imgRating.setImageLevel(Math.round(rating * 10 ));
    holder.txtReview.setText(mContext.getString(R.string.txt_base_on, numReviews));
		return convertView;
	}


  /**
   * Holds the row's views so that recycled rows skip findViewById.
   */
  private static class RestaurantViewHolder {
    TextView txtName;
    TextView txtAddress;
    TextView txtRank;
    TextView txtReview;
    TextView txtRankRating;

    ImageView img;
    ImageView imgRating;
  }

}
