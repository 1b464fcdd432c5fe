/*
 * Holds references to a FrameLayout marker with a rounded profile image and a text view for an
 * initial. inflate creates the view unattached, optionally adds it to the given parent, and then
 * calls bind. bind finds both children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewAtwMarkerContinentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivProfilePicture;

  @NonNull
  public final TextView tvInitial;

  private ViewAtwMarkerContinentBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivProfilePicture, @NonNull TextView tvInitial) {
    this.rootView = rootView;
    this.ivProfilePicture = ivProfilePicture;
    this.tvInitial = tvInitial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAtwMarkerContinentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtwMarkerContinentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attachment happens only through addView
    // below, once inflation succeeds.
    View root = inflater.inflate(R.layout.view_atw_marker_continent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtwMarkerContinentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run profile picture first. If both views are missing, only the profile picture id
    // appears in the exception.
    missingId: {
      id = R.id.ivProfilePicture;
      RoundedImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.tvInitial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout requires the layout root to be that type, or a
      // ClassCastException is thrown.
      return new ViewAtwMarkerContinentBinding((FrameLayout) rootView, ivProfilePicture, tvInitial);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
