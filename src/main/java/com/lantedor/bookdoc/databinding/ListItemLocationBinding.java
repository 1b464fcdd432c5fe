/*
 * Holds typed references to the pin image and the name and address text views of the
 * list_item_location layout. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by ID and only then calls the private constructor, so every
 * instance has all fields set.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. The attach
    // happens in addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the first child not found.
    int id;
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

      return new ListItemLocationBinding((RelativeLayout) rootView, imgLocationPin,
          txtLocationAddress, txtLocationName);
    }
    // Example: the pin is found but txt_location_address is missing, so id stays on that ID and
    // its full resource name goes into the message; txt_location_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
