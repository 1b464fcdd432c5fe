/*
 * Binds the item_eb_doctor_panel layout: a CardView root with an avatar, a gray background view
 * and four text views. Inflation always ends in bind. bind looks up each child by id in a fixed
 * order and either returns a binding with every field set or throws, naming the first id it could
 * not find. The root is kept private and reached through getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEbDoctorPanelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View grayBackground;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDoctorLocation;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtDoctorSpecialty;

  private ItemEbDoctorPanelBinding(@NonNull CardView rootView, @NonNull View grayBackground,
      @NonNull CircleImageView ivAvatar, @NonNull TextView txtDistance,
      @NonNull TextView txtDoctorLocation, @NonNull TextView txtDoctorName,
      @NonNull TextView txtDoctorSpecialty) {
    this.rootView = rootView;
    this.grayBackground = grayBackground;
    this.ivAvatar = ivAvatar;
    this.txtDistance = txtDistance;
    this.txtDoctorLocation = txtDoctorLocation;
    this.txtDoctorName = txtDoctorName;
    this.txtDoctorSpecialty = txtDoctorSpecialty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbDoctorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbDoctorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_eb_doctor_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbDoctorPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.gray_background;
      View grayBackground = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order: if both txtDistance and txtDoctorName were missing, the
      // exception would name txtDistance.
      if (grayBackground == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDoctorLocation;
      TextView txtDoctorLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorLocation == null) {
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

      // Reached only when all six lookups succeed; the cast assumes the layout root is a CardView.
      return new ItemEbDoctorPanelBinding((CardView) rootView, grayBackground, ivAvatar, txtDistance,
          txtDoctorLocation, txtDoctorName, txtDoctorSpecialty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the missing resource name instead of returning a binding that holds null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
