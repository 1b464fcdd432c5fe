/*
 * Binds the appointment list row, whose FrameLayout root holds a doctor photo, an avatar frame, a
 * cancellation block and eight text views. Creation goes through inflate, which builds the tree
 * from the layout resource and calls bind, or through bind directly on a view inflated elsewhere.
 * bind resolves the eleven children in a fixed order and stops at the first missing one, throwing
 * a NullPointerException with that ID's resource name; only a complete set reaches the private
 * constructor. The binding keeps those references, so reading a field never repeats a search.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binder for the {@code R.layout.list_item_appointment} layout file.
 */
public final class ListItemAppointmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDoctorPhoto;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutCancelled;

  @NonNull
  public final TextView txtAptPatient;

  @NonNull
  public final TextView txtAptTime;

  @NonNull
  public final TextView txtCancelledBy;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtDoctorSpecialty;

  @NonNull
  public final TextView txtIsVirtual;

  @NonNull
  public final TextView txtPatient;

  @NonNull
  public final TextView txtPaymentPending;

  /**
   * Private, so instances come only from bind, which passes the root cast to FrameLayout plus the
   * eleven looked-up views.
   */
  private ListItemAppointmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDoctorPhoto, @NonNull FrameLayout layoutAvatar,
      @NonNull LinearLayout layoutCancelled, @NonNull TextView txtAptPatient,
      @NonNull TextView txtAptTime, @NonNull TextView txtCancelledBy, @NonNull TextView txtDoctorName,
      @NonNull TextView txtDoctorSpecialty, @NonNull TextView txtIsVirtual,
      @NonNull TextView txtPatient, @NonNull TextView txtPaymentPending) {
    this.rootView = rootView;
    this.imgDoctorPhoto = imgDoctorPhoto;
    this.layoutAvatar = layoutAvatar;
    this.layoutCancelled = layoutCancelled;
    this.txtAptPatient = txtAptPatient;
    this.txtAptTime = txtAptTime;
    this.txtCancelledBy = txtCancelledBy;
    this.txtDoctorName = txtDoctorName;
    this.txtDoctorSpecialty = txtDoctorSpecialty;
    this.txtIsVirtual = txtIsVirtual;
    this.txtPatient = txtPatient;
    this.txtPaymentPending = txtPaymentPending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root gets no layout parameters from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root pick up parent's layout parameters; the
    // attach step below is done manually so bind receives the row's root.
    View root = inflater.inflate(R.layout.list_item_appointment, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppointmentBinding bind(@NonNull View rootView) {
    // Updated before every search; when the block is left early it still names the view whose
    // search came back null.
    int id;
    missingId: {
      id = R.id.img_doctor_photo;
      // Searches the views below rootView, so a match on the root's own ID is not found here.
      ImageView imgDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_cancelled;
      LinearLayout layoutCancelled = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelled == null) {
        break missingId;
      }

      id = R.id.txt_apt_patient;
      TextView txtAptPatient = ViewBindings.findChildViewById(rootView, id);
      if (txtAptPatient == null) {
        break missingId;
      }

      id = R.id.txt_apt_time;
      TextView txtAptTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAptTime == null) {
        break missingId;
      }

      id = R.id.txt_cancelled_by;
      TextView txtCancelledBy = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelledBy == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txt_doctor_specialty;
      TextView txtDoctorSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorSpecialty == null) {
        break missingId;
      }

      id = R.id.txt_is_virtual;
      TextView txtIsVirtual = ViewBindings.findChildViewById(rootView, id);
      if (txtIsVirtual == null) {
        break missingId;
      }

      id = R.id.txt_patient;
      TextView txtPatient = ViewBindings.findChildViewById(rootView, id);
      if (txtPatient == null) {
        break missingId;
      }

      // The last required lookup; if only this view is absent from the layout, the message names
      // R.id.txt_payment_pending.
      id = R.id.txt_payment_pending;
      TextView txtPaymentPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentPending == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a FrameLayout.
      return new ListItemAppointmentBinding((FrameLayout) rootView, imgDoctorPhoto, layoutAvatar,
          layoutCancelled, txtAptPatient, txtAptTime, txtCancelledBy, txtDoctorName,
          txtDoctorSpecialty, txtIsVirtual, txtPatient, txtPaymentPending);
    }
    // getResourceName gives the package, type and entry name of the ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
