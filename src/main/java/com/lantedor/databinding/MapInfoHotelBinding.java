/*
 * Gives typed access to the views of the map_info_hotel layout: a LinearLayout root plus a
 * hotel_info container, a title, a boutique label, a rating image and a star row of five
 * ImageViews. inflate builds the view tree and passes it to bind. bind looks up every child by id
 * in a fixed order and then either fills the final fields through the private constructor or
 * throws. The fields are assigned once and never change, so a binding stays tied to the tree it
 * was built from and sets no content on it.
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

public final class MapInfoHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotelInfo;

  @NonNull
  public final ImageView imgRating;

  @NonNull
  public final TextView infoHotelTitle;

  @NonNull
  public final LinearLayout starRating;

  @NonNull
  public final ImageView start1;

  @NonNull
  public final ImageView start2;

  @NonNull
  public final ImageView start3;

  @NonNull
  public final ImageView start4;

  @NonNull
  public final ImageView start5;

  @NonNull
  public final TextView txtBoutique;

  private MapInfoHotelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hotelInfo,
      @NonNull ImageView imgRating, @NonNull TextView infoHotelTitle,
      @NonNull LinearLayout starRating, @NonNull ImageView start1, @NonNull ImageView start2,
      @NonNull ImageView start3, @NonNull ImageView start4, @NonNull ImageView start5,
      @NonNull TextView txtBoutique) {
    this.rootView = rootView;
    this.hotelInfo = hotelInfo;
    this.imgRating = imgRating;
    this.infoHotelTitle = infoHotelTitle;
    this.starRating = starRating;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.txtBoutique = txtBoutique;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false means the layout's root attributes are resolved against
    // parent without adding the view. attachToParent true then needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.map_info_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoHotelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in field order, so when several children are missing the error names the
    // first one; for example, a layout lacking both hotel_info and img_rating reports hotel_info
    // and never searches for img_rating.
    missingId: {
      id = R.id.hotel_info;
      LinearLayout hotelInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfo == null) {
        break missingId;
      }

      id = R.id.img_rating;
      ImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.info_hotel_title;
      TextView infoHotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoHotelTitle == null) {
        break missingId;
      }

      id = R.id.star_rating;
      LinearLayout starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.start_1;
      ImageView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start_2;
      ImageView start2 = ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start_3;
      ImageView start3 = ViewBindings.findChildViewById(rootView, id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start_4;
      ImageView start4 = ViewBindings.findChildViewById(rootView, id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.start_5;
      ImageView start5 = ViewBindings.findChildViewById(rootView, id);
      if (start5 == null) {
        break missingId;
      }

      id = R.id.txt_boutique;
      TextView txtBoutique = ViewBindings.findChildViewById(rootView, id);
      if (txtBoutique == null) {
        break missingId;
      }

      // Only reached after all ten child lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new MapInfoHotelBinding((LinearLayout) rootView, hotelInfo, imgRating, infoHotelTitle,
          starRating, start1, start2, start3, start4, start5, txtBoutique);
    }
    // On arrival id holds the id whose lookup returned null. Resources.getResourceName turns it
    // into the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
