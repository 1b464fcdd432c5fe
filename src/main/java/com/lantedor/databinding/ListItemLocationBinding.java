/*
 * Wraps the list_item_location layout, a RelativeLayout root with a pin image and two text views
 * for a location's address and name. inflate inflates the layout, adds it to a parent on request,
 * and calls bind. bind finds the three children by id and returns the holder, or throws a
 * NullPointerException naming the first one that is missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocationPin;

  @NonNull
  public final TextView txtLocationAddress;

  @NonNull
  public final TextView txtLocationName;

  private ListItemLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocationPin, @NonNull TextView txtLocationAddress,
      @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.imgLocationPin = imgLocationPin;
    this.txtLocationAddress = txtLocationAddress;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Children are checked in the order pin, address, name. If img_location_pin and
    // txt_location_address exist but txt_location_name does not, id holds R.id.txt_location_name
    // when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.img_location_pin;
      ImageView imgLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationPin == null) {
        break missingId;
      }

      id = R.id.txt_location_address;
      TextView txtLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAddress == null) {
        break missingId;
      }

      id = R.id.txt_location_name;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      // The cast to RelativeLayout relies on the layout's root type; any other root throws
      // ClassCastException.
      return new ListItemLocationBinding((RelativeLayout) rootView, imgLocationPin,
          txtLocationAddress, txtLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
