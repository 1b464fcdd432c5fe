/*
 * Binds the tab_doctor_profile_location layout, a ConstraintLayout root with a phone icon, a
 * phone-number text, and a location title and body. inflate creates the view tree and delegates to
 * bind, which resolves the four children in order. It returns a binding only when all exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the view layout {@link R.layout#tab_doctor_profile_location}.
 */
@SuppressWarnings("unused")
public final class TabDoctorProfileLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvPhoneNo;

  private TabDoctorProfileLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhone, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvPhoneNo) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPhoneNo = tvPhoneNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDoctorProfileLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDoctorProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_doctor_profile_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDoctorProfileLocationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id points at the view that
      // was null.
      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The children
      // have already been checked for null.
      return new TabDoctorProfileLocationBinding((ConstraintLayout) rootView, ivPhone, tvLocation,
          tvLocationTitle, tvPhoneNo);
    }
    // With ivPhone and tvLocation found but tvLocationTitle missing, the message ends with the
    // resource name for tvLocationTitle, and tvPhoneNo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
