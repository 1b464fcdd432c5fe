/*
 * Holds typed references into the item_favorite_doctor layout, whose root is a CardView containing
 * nine required children, one of them a RoundedImageView from com.makeramen. Both inflate
 * overloads funnel into bind. bind checks the children in declaration order and either returns a
 * fully populated binding or throws for the first child it cannot find.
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

public final class ItemFavoriteDoctorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClinicIcon;

  /**
   * The lookup for this field in bind is typed as RoundedImageView, so a view with its ID but of
   * another class raises a ClassCastException at that assignment.
   */
  @NonNull
  public final RoundedImageView ivDrPhoto;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDrName;

  @NonNull
  public final TextView tvDrSpecialty;

  /**
   * Takes the views in the same order bind finds them; it performs no checks of its own and relies
   * on bind having rejected nulls.
   */
  private ItemFavoriteDoctorBinding(@NonNull CardView rootView, @NonNull ImageView ivClinicIcon,
      @NonNull RoundedImageView ivDrPhoto, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivPanel, @NonNull TextView tvClinicAddress,
      @NonNull TextView tvClinicName, @NonNull TextView tvDistance, @NonNull TextView tvDrName,
      @NonNull TextView tvDrSpecialty) {
    this.rootView = rootView;
    this.ivClinicIcon = ivClinicIcon;
    this.ivDrPhoto = ivDrPhoto;
    this.ivFavorite = ivFavorite;
    this.ivPanel = ivPanel;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicName = tvClinicName;
    this.tvDistance = tvDistance;
    this.tvDrName = tvDrName;
    this.tvDrSpecialty = tvDrSpecialty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so without a parent the root's layout_* attributes go
   * unresolved.
   */
  @NonNull
  public static ItemFavoriteDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent type produce the root's
    // LayoutParams. addView then attaches the root with those params when requested.
    View root = inflater.inflate(R.layout.item_favorite_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteDoctorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run from ivClinicIcon through tvDrSpecialty. Reordering them changes which ID is
    // reported when several are absent, since only the first missing one is named.
    missingId: {
      id = R.id.ivClinicIcon;
      ImageView ivClinicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicIcon == null) {
        break missingId;
      }

      id = R.id.ivDrPhoto;
      RoundedImageView ivDrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDrPhoto == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivPanel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.tvClinicAddress;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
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

      id = R.id.tvDrName;
      TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tvDrSpecialty;
      TextView tvDrSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvDrSpecialty == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the CardView cast fails with
      // ClassCastException if the root is some other type.
      return new ItemFavoriteDoctorBinding((CardView) rootView, ivClinicIcon, ivDrPhoto, ivFavorite,
          ivPanel, tvClinicAddress, tvClinicName, tvDistance, tvDrName, tvDrSpecialty);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
