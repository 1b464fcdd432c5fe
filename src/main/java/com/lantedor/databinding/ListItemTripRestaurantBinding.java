/*
 * Binds the list_item_trip_restaurant layout, exposing two image views and five text views as
 * final fields. inflate builds the tree under an optional parent and passes it to bind. bind
 * checks the seven ids one after another and returns a binding around the LinearLayout root only
 * if all of them resolve. A missing view ends bind with a NullPointerException carrying the
 * resource name of that id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemTripRestaurantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRating;

  @NonNull
  public final ImageView imgRestaurant;

  @NonNull
  public final TextView txtRankRating;

  @NonNull
  public final TextView txtRestaurantAddress;

  @NonNull
  public final TextView txtRestaurantName;

  @NonNull
  public final TextView txtRestaurantRank;

  @NonNull
  public final TextView txtReview;

  private ListItemTripRestaurantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRating, @NonNull ImageView imgRestaurant,
      @NonNull TextView txtRankRating, @NonNull TextView txtRestaurantAddress,
      @NonNull TextView txtRestaurantName, @NonNull TextView txtRestaurantRank,
      @NonNull TextView txtReview) {
    this.rootView = rootView;
    this.imgRating = imgRating;
    this.imgRestaurant = imgRestaurant;
    this.txtRankRating = txtRankRating;
    this.txtRestaurantAddress = txtRestaurantAddress;
    this.txtRestaurantName = txtRestaurantName;
    this.txtRestaurantRank = txtRestaurantRank;
    this.txtReview = txtReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTripRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTripRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated LinearLayout itself; with true it
    // would return the parent instead, and bind would search and wrap the wrong view.
    View root = inflater.inflate(R.layout.list_item_trip_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTripRestaurantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the listed order and stop at the first miss; with img_rating present but
      // img_restaurant absent, id equals R.id.img_restaurant when the break runs, and that name
      // goes into the message.
      id = R.id.img_rating;
      ImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.img_restaurant;
      ImageView imgRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imgRestaurant == null) {
        break missingId;
      }

      id = R.id.txt_rank_rating;
      TextView txtRankRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRankRating == null) {
        break missingId;
      }

      id = R.id.txt_restaurant_address;
      TextView txtRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.txt_restaurant_name;
      TextView txtRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (txtRestaurantName == null) {
        break missingId;
      }

      id = R.id.txt_restaurant_rank;
      TextView txtRestaurantRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRestaurantRank == null) {
        break missingId;
      }

      id = R.id.txt_review;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      // The five TextView arguments share a type, so the compiler cannot catch a change in their
      // order; they must match the constructor's parameters one for one.
      return new ListItemTripRestaurantBinding((LinearLayout) rootView, imgRating, imgRestaurant,
          txtRankRating, txtRestaurantAddress, txtRestaurantName, txtRestaurantRank, txtReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
