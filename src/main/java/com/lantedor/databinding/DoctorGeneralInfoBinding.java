/*
 * Wraps the view tree of the doctor_general_info layout in an object that exposes its
 * ConstraintLayout root and each required child as a final field. Both inflate methods end in
 * bind, and bind can also be called directly on a tree that already exists. bind looks up every
 * child by id in a fixed order and builds the object only after all of them are found. The first
 * missing id aborts with an exception that names it. The fields are set once in the private
 * constructor, so a binding stays tied to the one tree it was built from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DoctorGeneralInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that other views can be constrained against; it draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrierPhoto;

  @NonNull
  public final CardView cvDoctorProfile;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides those views together.
   */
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
  public final RecyclerView rvPanels;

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
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private DoctorGeneralInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPhoto, @NonNull CardView cvDoctorProfile, @NonNull Group grpDistance,
      @NonNull RoundedImageView imgDoctorPhoto, @NonNull ImageView ivClinicIcon,
      @NonNull ImageView ivDistance, @NonNull ImageView ivFavourite, @NonNull ImageView ivPanel,
      @NonNull ImageView ivShare, @NonNull RecyclerView rvPanels, @NonNull TextView tvClinicName,
      @NonNull TextView tvDistance, @NonNull TextView tvDrSpecialty, @NonNull TextView txtAddress,
      @NonNull TextView txtDoctorName, @NonNull View vDistance, @NonNull View vFavourite,
      @NonNull View vShare) {
    this.rootView = rootView;
    this.barrierPhoto = barrierPhoto;
    this.cvDoctorProfile = cvDoctorProfile;
    this.grpDistance = grpDistance;
    this.imgDoctorPhoto = imgDoctorPhoto;
    this.ivClinicIcon = ivClinicIcon;
    this.ivDistance = ivDistance;
    this.ivFavourite = ivFavourite;
    this.ivPanel = ivPanel;
    this.ivShare = ivShare;
    this.rvPanels = rvPanels;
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
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static DoctorGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that match it, but attachment
    // is left to addView below. Callers must therefore pass a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.doctor_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so the returned object refers to the same views that now
    // sit in parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that holds children with all the ids below; the cast at
   * the end throws ClassCastException for any other root type.
   */
  @NonNull
  public static DoctorGeneralInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id that failed. For
    // example, if cv_doctor_profile is absent, barrierPhoto is found, id becomes
    // R.id.cv_doctor_profile, and that id is the one reported. When several ids are missing, the
    // order decides which one is named.
    missingId: {
      id = R.id.barrierPhoto;
      Barrier barrierPhoto = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhoto == null) {
        break missingId;
      }

      id = R.id.cv_doctor_profile;
      CardView cvDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctorProfile == null) {
        break missingId;
      }

      id = R.id.grpDistance;
      Group grpDistance = ViewBindings.findChildViewById(rootView, id);
      if (grpDistance == null) {
        break missingId;
      }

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

      id = R.id.rv_panels;
      RecyclerView rvPanels = ViewBindings.findChildViewById(rootView, id);
      if (rvPanels == null) {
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

      // Reached only when every lookup returned a view, so no argument here is null.
      return new DoctorGeneralInfoBinding((ConstraintLayout) rootView, barrierPhoto,
          cvDoctorProfile, grpDistance, imgDoctorPhoto, ivClinicIcon, ivDistance, ivFavourite,
          ivPanel, ivShare, rvPanels, tvClinicName, tvDistance, tvDrSpecialty, txtAddress,
          txtDoctorName, vDistance, vFavourite, vShare);
    }
    // getResourceName turns the integer id into its package:type/name string, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise that bind makes to its
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
