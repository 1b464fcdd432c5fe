/*
 * Binds the doctor profile card: a CardView root holding an avatar, clinic and phone icons, and
 * text views for name, specialties, phone, address and location. The card is both the layout root
 * and the view carrying the cvDoctorProfile id, so getRoot and that field return one object. The
 * card can be inflated on its own. It can also be bound, as LayoutEbDoctorProfileBinding does, to
 * a card already sitting inside a larger tree, by passing that card to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutEbDoctorProfileItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it is never looked up separately.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbDoctorProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only LayoutParams; the inflater never attaches the card itself.
    View root = inflater.inflate(R.layout.layout_eb_doctor_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbDoctorProfileItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so a break reports the first absent view in the order
    // below.
    missingId: {
      // The root is cast directly because findChildViewById only searches below rootView and would
      // never match the root's own id. A root that is not a CardView fails here with
      // ClassCastException before any child is checked.
      final CardView cvDoctorProfile = (CardView) rootView;

      id = R.id.ivClinicIcon;
      ImageView ivClinicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicIcon == null) {
        break missingId;
      }

      id = R.id.ivEBDoctorAvatar;
      // The lookup returns whatever type the assignment expects, so a view of another class under
      // this id throws ClassCastException at this line rather than breaking out.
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

      // The same card is passed twice, filling both rootView and the cvDoctorProfile field.
      return new LayoutEbDoctorProfileItemBinding(cvDoctorProfile, cvDoctorProfile, ivClinicIcon,
          ivEBDoctorAvatar, ivPhoneNo, tvDoctorName, tvDoctorSpecialties, tvPhoneNo,
          txtDetailedAddress, txtLocationName);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
