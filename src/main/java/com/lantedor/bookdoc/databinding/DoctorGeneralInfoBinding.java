/*
 * Wraps the doctor_general_info layout in a typed holder, so callers reach its sixteen child views
 * through final fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * looks up each child under the root in a fixed order. bind builds the holder only if every lookup
 * succeeds. At the first missing child it stops and throws a NullPointerException naming that
 * resource id. The holder keeps no state beyond the root and the views it was built with.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind because the constructor is private, and each public field is
 * assigned once.
 */
public final class DoctorGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierPhoto;

  @NonNull
  public final Group grpDistance;

  @NonNull
  public final RoundedImageView imgDoctorPhoto;

  @NonNull
  public final ImageView ivClinicIcon;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDrSpecialty;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final View vDistance;

  @NonNull
  public final View vFavourite;

  @NonNull
  public final View vShare;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * guarantee depends entirely on bind's lookups.
   */
  private DoctorGeneralInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPhoto, @NonNull Group grpDistance,
      @NonNull RoundedImageView imgDoctorPhoto, @NonNull ImageView ivClinicIcon,
      @NonNull ImageView ivDistance, @NonNull ImageView ivFavourite, @NonNull ImageView ivPanel,
      @NonNull ImageView ivShare, @NonNull TextView tvClinicName, @NonNull TextView tvDistance,
      @NonNull TextView tvDrSpecialty, @NonNull TextView txtAddress, @NonNull TextView txtDoctorName,
      @NonNull View vDistance, @NonNull View vFavourite, @NonNull View vShare) {
    this.rootView = rootView;
    this.barrierPhoto = barrierPhoto;
    this.grpDistance = grpDistance;
    this.imgDoctorPhoto = imgDoctorPhoto;
    this.ivClinicIcon = ivClinicIcon;
    this.ivDistance = ivDistance;
    this.ivFavourite = ivFavourite;
    this.ivPanel = ivPanel;
    this.ivShare = ivShare;
    this.tvClinicName = tvClinicName;
    this.tvDistance = tvDistance;
    this.tvDrSpecialty = tvDrSpecialty;
    this.txtAddress = txtAddress;
    this.txtDoctorName = txtDoctorName;
    this.vDistance = vDistance;
    this.vFavourite = vFavourite;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DoctorGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent, while the actual attach is left to the next step.
    View root = inflater.inflate(R.layout.doctor_general_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. rootView must be a ConstraintLayout, or the
   * cast on the return line throws ClassCastException, but only after all sixteen lookups have
   * succeeded.
   */
  @NonNull
  public static DoctorGeneralInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the lookup that
    // failed. For example, if ivPanel is absent, id equals R.id.ivPanel at the break and the nine
    // later lookups never run. A layout missing both ivPanel and vShare therefore reports only
    // ivPanel.
    missingId: {
      id = R.id.barrierPhoto;
      Barrier barrierPhoto = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhoto == null) {
        break missingId;
      }

      id = R.id.grpDistance;
      Group grpDistance = ViewBindings.findChildViewById(rootView, id);
      if (grpDistance == null) {
        break missingId;
      }

      // The resource name is img_doctor_photo while the field is imgDoctorPhoto, so an error here
      // shows the underscored id, not the field name; txt_address and txt_doctor_name differ from
      // their fields the same way.
      id = R.id.img_doctor_photo;
      RoundedImageView imgDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.ivClinicIcon;
      ImageView ivClinicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicIcon == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivPanel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.tvDrSpecialty;
      TextView tvDrSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvDrSpecialty == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.vDistance;
      View vDistance = ViewBindings.findChildViewById(rootView, id);
      if (vDistance == null) {
        break missingId;
      }

      id = R.id.vFavourite;
      View vFavourite = ViewBindings.findChildViewById(rootView, id);
      if (vFavourite == null) {
        break missingId;
      }

      id = R.id.vShare;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views.
      return new DoctorGeneralInfoBinding((ConstraintLayout) rootView, barrierPhoto, grpDistance,
          imgDoctorPhoto, ivClinicIcon, ivDistance, ivFavourite, ivPanel, ivShare, tvClinicName,
          tvDistance, tvDrSpecialty, txtAddress, txtDoctorName, vDistance, vFavourite, vShare);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message ends
    // with something like id/ivPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
