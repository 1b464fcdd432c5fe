/*
 * Holds typed references to the seventeen views of the doctor general-info layout, whose root is a
 * ConstraintLayout, so callers can use them without repeated lookups. An instance comes from
 * inflate, which inflates the layout and passes the root to bind, or from bind called directly on
 * a view that already holds this layout. bind resolves every view in the order written and only
 * then calls the private constructor, so an instance exists only when all seventeen were found.
 * Each field is final and set once, and nothing here changes what the views show.
 */
package com.lantedor.bookdoc.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewSearchBookDoctorGeneralInfoBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts it to ConstraintLayout,
   * so a root of any other class ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing and takes its position from the edge of the views it
   * references, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrierDrPhoto;

  @NonNull
  public final CardView cvDoctorProfile;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the Group
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group grpDistance;

  /**
   * Typed as the third-party RoundedImageView, so the view under img_doctor_photo must be that
   * class or the assignment in bind throws ClassCastException.
   */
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
  public final TextView tvDistance;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtLocationAddress;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtSpecialties;

  /**
   * vDistance, vFavourite and vShare are bound as plain View, so only View methods such as click
   * listeners and visibility are available without a cast.
   */
  @NonNull
  public final View vDistance;

  @NonNull
  public final View vFavourite;

  @NonNull
  public final View vShare;

  /**
   * Only stores what bind found; being private, it cannot be reached with a view left unresolved.
   */
  private ViewSearchBookDoctorGeneralInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDrPhoto, @NonNull CardView cvDoctorProfile, @NonNull Group grpDistance,
      @NonNull RoundedImageView imgDoctorPhoto, @NonNull ImageView ivClinicIcon,
      @NonNull ImageView ivDistance, @NonNull ImageView ivFavourite, @NonNull ImageView ivPanel,
      @NonNull ImageView ivShare, @NonNull TextView tvDistance, @NonNull TextView txtDoctorName,
      @NonNull TextView txtLocationAddress, @NonNull TextView txtLocationName,
      @NonNull TextView txtSpecialties, @NonNull View vDistance, @NonNull View vFavourite,
      @NonNull View vShare) {
    this.rootView = rootView;
    this.barrierDrPhoto = barrierDrPhoto;
    this.cvDoctorProfile = cvDoctorProfile;
    this.grpDistance = grpDistance;
    this.imgDoctorPhoto = imgDoctorPhoto;
    this.ivClinicIcon = ivClinicIcon;
    this.ivDistance = ivDistance;
    this.ivFavourite = ivFavourite;
    this.ivPanel = ivPanel;
    this.ivShare = ivShare;
    this.tvDistance = tvDistance;
    this.txtDoctorName = txtDoctorName;
    this.txtLocationAddress = txtLocationAddress;
    this.txtLocationName = txtLocationName;
    this.txtSpecialties = txtSpecialties;
    this.vDistance = vDistance;
    this.vFavourite = vFavourite;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBookDoctorGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBookDoctorGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params built for it, but attachToRoot is always
    // false so that inflate returns the layout root rather than the parent; attaching is done
    // below instead.
    View root = inflater.inflate(R.layout.view_search_book_doctor_general_info, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBookDoctorGeneralInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first view that was not
    // found. findChildViewById searches below rootView, not rootView itself, and its type is
    // inferred from the variable, so a view of the wrong class throws ClassCastException at the
    // assignment.
    missingId: {
      id = R.id.barrierDrPhoto;
      Barrier barrierDrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (barrierDrPhoto == null) {
        break missingId;
      }

      id = R.id.cvDoctorProfile;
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

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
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

      id = R.id.txt_specialties;
      TextView txtSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialties == null) {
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

      // The cast to ConstraintLayout comes only after all seventeen lookups succeed, so a root of
      // the wrong class with missing children reports the missing view first.
      return new ViewSearchBookDoctorGeneralInfoBinding((ConstraintLayout) rootView,
          barrierDrPhoto, cvDoctorProfile, grpDistance, imgDoctorPhoto, ivClinicIcon, ivDistance,
          ivFavourite, ivPanel, ivShare, tvDistance, txtDoctorName, txtLocationAddress,
          txtLocationName, txtSpecialties, vDistance, vFavourite, vShare);
    }
    // Reached only through a break, when a required view was not found; the resource name makes
    // the failure readable, e.g. "com.lantedor.bookdoc:id/vShare".
    String missingId = rootView.getResources().getResourceName(id);
    // A complete binding or an exception is the only outcome; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
