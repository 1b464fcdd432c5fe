/*
 * Holds references to a FrameLayout country marker made of a rounded profile image and an initial
 * text view. Both inflate overloads funnel into bind after inflating unattached, and the
 * three-argument form adds the root to the parent only when attachToParent is true. bind resolves
 * both children by id, returns a holder, or throws a NullPointerException naming the missing id.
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

public final class ViewAtwMarkerCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivProfilePicture;

  @NonNull
  public final TextView tvInitial;

  private ViewAtwMarkerCountryBinding(@NonNull FrameLayout rootView,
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
  public static ViewAtwMarkerCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the new view detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtwMarkerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so the inflater returns the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_atw_marker_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtwMarkerCountryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code while id still
    // records which lookup failed.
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

      // The root is cast to FrameLayout, so the layout file must keep that root type for binding
      // to succeed.
      return new ViewAtwMarkerCountryBinding((FrameLayout) rootView, ivProfilePicture, tvInitial);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
