/*
 * Binds the item_eb_doctor_panel_new layout, whose root is a FrameLayout, to seven child views: a
 * rounded avatar, a location icon and five text views. Both inflate overloads end in bind. bind
 * finds the children by id one at a time and builds the binding only when all are present;
 * otherwise it throws with the name of the first missing id.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;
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
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbDoctorPanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout
    // parameters, while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.item_eb_doctor_panel_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbDoctorPanelNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit: any failed lookup breaks out to the error path
    // below, with id still set to the view that failed.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById looks among rootView's descendants, so the children need not be direct
      // ones.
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

      // The root is cast to FrameLayout; a different root type fails here, after all children were
      // found.
      return new ItemEbDoctorPanelNewBinding((FrameLayout) rootView, ivAvatar, ivLocation,
          tvClinicName, tvDistance, tvLocation, txtDoctorName, txtDoctorSpecialty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by its resource name; for example, if tvClinicName is the first
    // lookup to return null, its entry is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
