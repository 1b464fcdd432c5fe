/*
 * Holds typed references to the seven views of a newer doctor panel whose root is a FrameLayout: a
 * rounded avatar, a location icon and text views for clinic name, distance, location, doctor name
 * and specialty. Both inflate overloads end in bind. The one-argument form passes no parent and no
 * attachment. The three-argument form inflates detached and adds the root to the parent only when
 * attachToParent is true. bind resolves the ids in declaration order and stops with a
 * NullPointerException at the first one missing, so no instance is ever built with a null view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemEbDoctorPanelNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtDoctorSpecialty;

  private ItemEbDoctorPanelNewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivLocation,
      @NonNull TextView tvClinicName, @NonNull TextView tvDistance, @NonNull TextView tvLocation,
      @NonNull TextView txtDoctorName, @NonNull TextView txtDoctorSpecialty) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.tvClinicName = tvClinicName;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.txtDoctorName = txtDoctorName;
    this.txtDoctorSpecialty = txtDoctorSpecialty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbDoctorPanelNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are dropped, and the caller must
    // supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbDoctorPanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true a non-null parent is
    // required, because a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_eb_doctor_panel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbDoctorPanelNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it searches, so after a break the id always names the view
    // that was not found.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvClinicName;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.txtDoctorName;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txtDoctorSpecialty;
      TextView txtDoctorSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorSpecialty == null) {
        break missingId;
      }

      // The FrameLayout cast depends on the layout's root element; if the root type is changed in
      // XML, this line and the rootView field type must change with it.
      return new ItemEbDoctorPanelNewBinding((FrameLayout) rootView, ivAvatar, ivLocation,
          tvClinicName, tvDistance, tvLocation, txtDoctorName, txtDoctorSpecialty);
    }
    // The exception message uses the full resource name of the first missing id, not every missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
