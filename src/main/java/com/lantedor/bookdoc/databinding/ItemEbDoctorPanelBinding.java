/*
 * Holds typed references to the six views of a doctor panel card whose root is a CardView: a gray
 * background view, a circular avatar and four text views for distance, location, name and
 * specialty. The inflate overloads create the layout detached, add it to the given parent when
 * asked, and pass it to bind. bind resolves each id in turn and throws a NullPointerException
 * naming the first id it cannot find. A layout edit that drops or renames one of these views
 * therefore fails at bind time and never leaves a null field.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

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
    // This form passes no parent, so the root's own layout parameters from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbDoctorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters. Attaching happens below, so bind
    // always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_eb_doctor_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbDoctorPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are looked up by their resource names, for example gray_background for the
      // grayBackground field. Renaming an id in the layout means changing the matching line here
      // as well.
      id = R.id.gray_background;
      View grayBackground = ViewBindings.findChildViewById(rootView, id);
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

      // This cast expects the layout's root element to be a CardView.
      return new ItemEbDoctorPanelBinding((CardView) rootView, grayBackground, ivAvatar, txtDistance,
          txtDoctorLocation, txtDoctorName, txtDoctorSpecialty);
    }
    // getResourceName turns the int id left over from the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
