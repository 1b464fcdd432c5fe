/*
 * Wraps the inflated doctor-profile card and keeps direct, non-null references to its image and
 * text views, so callers read them as fields instead of searching the view tree. Both inflate
 * methods create the layout and pass its root to bind. bind can also take a root inflated
 * elsewhere. It looks up each child by id and builds the instance through the private constructor.
 * If any lookup fails, bind throws before an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutEbDoctorProfileItemBinding implements ViewBinding {
  /**
   * This is the root handed to bind and returned by getRoot. It is the same object as
   * cvDoctorProfile, because the card itself is the layout's root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvDoctorProfile;

  @NonNull
  public final ImageView ivClinicIcon;

  @NonNull
  public final RoundedImageView ivEBDoctorAvatar;

  @NonNull
  public final ImageView ivPhoneNo;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSpecialties;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView txtDetailedAddress;

  @NonNull
  public final TextView txtLocationName;

  private LayoutEbDoctorProfileItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvDoctorProfile, @NonNull ImageView ivClinicIcon,
      @NonNull RoundedImageView ivEBDoctorAvatar, @NonNull ImageView ivPhoneNo,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorSpecialties,
      @NonNull TextView tvPhoneNo, @NonNull TextView txtDetailedAddress,
      @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.cvDoctorProfile = cvDoctorProfile;
    this.ivClinicIcon = ivClinicIcon;
    this.ivEBDoctorAvatar = ivEBDoctorAvatar;
    this.ivPhoneNo = ivPhoneNo;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpecialties = tvDoctorSpecialties;
    this.tvPhoneNo = tvPhoneNo;
    this.txtDetailedAddress = txtDetailedAddress;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEbDoctorProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbDoctorProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater build layout params
    // from that parent without adding the view, and the optional addView below does the attaching.
    // Passing true for attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_eb_doctor_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbDoctorProfileItemBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root that is not a CardView fails with
    // ClassCastException rather than with the missing-view message.
    CardView cvDoctorProfile = (CardView) rootView;

    int id;
    // id is reassigned before each lookup, so when a break leaves this labelled block it still
    // holds the id that was not found. Lookups run in field order, and only the first absent view
    // is reported.
    missingId: {
      id = R.id.ivClinicIcon;
      ImageView ivClinicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicIcon == null) {
        break missingId;
      }

      id = R.id.ivEBDoctorAvatar;
      RoundedImageView ivEBDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEBDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoneNo;
      ImageView ivPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorSpecialties;
      TextView tvDoctorSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpecialties == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.txtDetailedAddress;
      TextView txtDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailedAddress == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      return new LayoutEbDoctorProfileItemBinding((CardView) rootView, cvDoctorProfile,
          ivClinicIcon, ivEBDoctorAvatar, ivPhoneNo, tvDoctorName, tvDoctorSpecialties,
          tvPhoneNo, txtDetailedAddress, txtLocationName);
    }
    // Worked example: if tvPhoneNo is absent, five lookups succeed and the sixth breaks out with
    // id set to R.id.tvPhoneNo. getResourceName then turns that id into its full package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
