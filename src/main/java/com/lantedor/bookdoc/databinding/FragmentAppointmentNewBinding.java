/*
 * Binds the fragment_appointment_new layout, whose root is a ConstraintLayout, to typed views plus
 * two nested bindings for included sub-layouts. inflate inflates the layout and passes the root to
 * bind, and bind can also take a root built elsewhere. bind resolves the ids in a fixed order. For
 * each included layout, it first finds the include's root view and then immediately calls the
 * nested binding's own bind on it. An instance is built only when every lookup and both nested
 * binds succeed. A missing id throws a NullPointerException with its resource name, and a nested
 * bind can also throw before the later ids here are checked.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * ViewBinding implementation for fragment_appointment_new.xml
 */
public final class FragmentAppointmentNewBinding implements ViewBinding {
  /**
   * Returned by getRoot, this is the view passed to bind after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCallClinic;

  @NonNull
  public final ImageView btnDoctorGo;

  @NonNull
  public final ImageView btnEmailDoctor;

  @NonNull
  public final ImageView btnNavigate;

  /**
   * Unlike the other fields, these two hold binding objects rather than views. Their views are
   * reached through them, and the include's root is available from their getRoot.
   */
  @NonNull
  public final BookingSummaryBinding inclBookingSummary;

  @NonNull
  public final ItemAppointmentBinding inclDoctorProfile;

  @NonNull
  public final ImageView ivAddToCalendar;

  @NonNull
  public final ImageView ivCancelAppointment;

  @NonNull
  public final FrameLayout layoutMapview;

  @NonNull
  public final LinearLayout lytBookingInfo;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView mapErrorMsg;

  @NonNull
  public final TextView txtAptAddress;

  /**
   * vBottomMenu and vBottomMenuDivider are kept as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View vBottomMenu;

  @NonNull
  public final View vBottomMenuDivider;

  private FragmentAppointmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCallClinic, @NonNull ImageView btnDoctorGo,
      @NonNull ImageView btnEmailDoctor, @NonNull ImageView btnNavigate,
      @NonNull BookingSummaryBinding inclBookingSummary,
      @NonNull ItemAppointmentBinding inclDoctorProfile, @NonNull ImageView ivAddToCalendar,
      @NonNull ImageView ivCancelAppointment, @NonNull FrameLayout layoutMapview,
      @NonNull LinearLayout lytBookingInfo, @NonNull FrameLayout mapContainer,
      @NonNull TextView mapErrorMsg, @NonNull TextView txtAptAddress, @NonNull View vBottomMenu,
      @NonNull View vBottomMenuDivider) {
    this.rootView = rootView;
    this.btnCallClinic = btnCallClinic;
    this.btnDoctorGo = btnDoctorGo;
    this.btnEmailDoctor = btnEmailDoctor;
    this.btnNavigate = btnNavigate;
    this.inclBookingSummary = inclBookingSummary;
    this.inclDoctorProfile = inclDoctorProfile;
    this.ivAddToCalendar = ivAddToCalendar;
    this.ivCancelAppointment = ivCancelAppointment;
    this.layoutMapview = layoutMapview;
    this.lytBookingInfo = lytBookingInfo;
    this.mapContainer = mapContainer;
    this.mapErrorMsg = mapErrorMsg;
    this.txtAptAddress = txtAptAddress;
    this.vBottomMenu = vBottomMenu;
    this.vBottomMenuDivider = vBottomMenuDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater returns the parent, not the new root, when it
    // attaches itself. The manual addView keeps bind working on the inflated root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentNewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id naming the view that was not found. The nested bind
    // calls are outside this mechanism and throw on their own.
    missingId: {
      id = R.id.btn_call_clinic;
      ImageView btnCallClinic = ViewBindings.findChildViewById(rootView, id);
      if (btnCallClinic == null) {
        break missingId;
      }

      id = R.id.btn_doctor_go;
      ImageView btnDoctorGo = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctorGo == null) {
        break missingId;
      }

      id = R.id.btn_email_doctor;
      ImageView btnEmailDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailDoctor == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      ImageView btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.inclBookingSummary;
      // The include's root is looked up as a plain View, because the nested binding decides what
      // type it must be.
      View inclBookingSummary = ViewBindings.findChildViewById(rootView, id);
      if (inclBookingSummary == null) {
        break missingId;
      }
      // This nested bind runs before ivAddToCalendar and the later ids are looked up. If the
      // included layout lacks one of its own views, that nested bind's exception surfaces here
      // instead of this class's message.
      BookingSummaryBinding binding_inclBookingSummary = BookingSummaryBinding.bind(inclBookingSummary);

      id = R.id.inclDoctorProfile;
      View inclDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (inclDoctorProfile == null) {
        break missingId;
      }
      // The same lookup-then-bind pattern applies to the second include, which is bound with
      // ItemAppointmentBinding.
      ItemAppointmentBinding binding_inclDoctorProfile = ItemAppointmentBinding.bind(inclDoctorProfile);

      id = R.id.ivAddToCalendar;
      ImageView ivAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCalendar == null) {
        break missingId;
      }

      id = R.id.ivCancelAppointment;
      ImageView ivCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAppointment == null) {
        break missingId;
      }

      id = R.id.layout_mapview;
      FrameLayout layoutMapview = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapview == null) {
        break missingId;
      }

      id = R.id.lyt_booking_info;
      LinearLayout lytBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytBookingInfo == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_error_msg;
      TextView mapErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (mapErrorMsg == null) {
        break missingId;
      }

      id = R.id.txt_apt_address;
      TextView txtAptAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAptAddress == null) {
        break missingId;
      }

      id = R.id.vBottomMenu;
      View vBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMenu == null) {
        break missingId;
      }

      id = R.id.vBottomMenuDivider;
      View vBottomMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMenuDivider == null) {
        break missingId;
      }

      // Only the nested binding objects, not the raw include views, are passed on, so the
      // constructor receives fully bound sub-layouts. The argument order must match the
      // constructor's parameters.
      return new FragmentAppointmentNewBinding((ConstraintLayout) rootView, btnCallClinic,
          btnDoctorGo, btnEmailDoctor, btnNavigate, binding_inclBookingSummary,
          binding_inclDoctorProfile, ivAddToCalendar, ivCancelAppointment, layoutMapview,
          lytBookingInfo, mapContainer, mapErrorMsg, txtAptAddress, vBottomMenu,
          vBottomMenuDivider);
    }
    // Converts the saved numeric id into its full resource name. For example, a missing
    // vBottomMenuDivider yields a message ending in that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
