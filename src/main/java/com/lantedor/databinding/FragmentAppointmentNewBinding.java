/*
 * Gives typed access to the fragment_appointment_new layout, whose ConstraintLayout root holds
 * buttons, text views, a scroll view, map containers and two included sub-layouts. inflate creates
 * the layout and hands its root to bind. bind checks nineteen child ids in a fixed order and stops
 * at the first absent one with a NullPointerException naming it. The two included layouts are
 * wrapped in their own binding classes through their bind methods, so their inner views are
 * reached through inclBookingSummary and inclDoctorProfile rather than through fields here.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAppointmentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only positions other views and draws nothing, yet it is still required: bind fails
   * if its id is absent from the layout.
   */
  @NonNull
  public final Barrier barrierBtns;

  @NonNull
  public final CardView btnAddToCalendar;

  @NonNull
  public final ImageView btnCallClinic;

  @NonNull
  public final CardView btnCancelAppointment;

  @NonNull
  public final ImageView btnDoctorGo;

  @NonNull
  public final ImageView btnEmailDoctor;

  @NonNull
  public final ImageView btnNavigate;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentHuaweiMap;

  @NonNull
  public final FrameLayout huaweiMapContainer;

  /**
   * Holds the wrapper built by BookingSummaryBinding.bind from the view found under this id, not
   * the found View itself.
   */
  @NonNull
  public final BookingSummaryBinding inclBookingSummary;

  @NonNull
  public final ItemAppointmentBinding inclDoctorProfile;

  @NonNull
  public final FrameLayout layoutMapView;

  @NonNull
  public final ConstraintLayout lytBookingInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddToCalendar;

  @NonNull
  public final TextView tvCancelAppointment;

  @NonNull
  public final TextView txtAptAddress;

  /**
   * Typed as plain View, so callers get only View methods from this field unless they cast it.
   */
  @NonNull
  public final View vBottomMenu;

  @NonNull
  public final View vBottomMenuDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Each public field is therefore non-null for the life of the binding.
   */
  private FragmentAppointmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBtns, @NonNull CardView btnAddToCalendar,
      @NonNull ImageView btnCallClinic, @NonNull CardView btnCancelAppointment,
      @NonNull ImageView btnDoctorGo, @NonNull ImageView btnEmailDoctor,
      @NonNull ImageView btnNavigate,
      @NonNull androidx.fragment.app.FragmentContainerView fragmentHuaweiMap,
      @NonNull FrameLayout huaweiMapContainer, @NonNull BookingSummaryBinding inclBookingSummary,
      @NonNull ItemAppointmentBinding inclDoctorProfile, @NonNull FrameLayout layoutMapView,
      @NonNull ConstraintLayout lytBookingInfo, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddToCalendar, @NonNull TextView tvCancelAppointment,
      @NonNull TextView txtAptAddress, @NonNull View vBottomMenu,
      @NonNull View vBottomMenuDivider) {
    this.rootView = rootView;
    this.barrierBtns = barrierBtns;
    this.btnAddToCalendar = btnAddToCalendar;
    this.btnCallClinic = btnCallClinic;
    this.btnCancelAppointment = btnCancelAppointment;
    this.btnDoctorGo = btnDoctorGo;
    this.btnEmailDoctor = btnEmailDoctor;
    this.btnNavigate = btnNavigate;
    this.fragmentHuaweiMap = fragmentHuaweiMap;
    this.huaweiMapContainer = huaweiMapContainer;
    this.inclBookingSummary = inclBookingSummary;
    this.inclDoctorProfile = inclDoctorProfile;
    this.layoutMapView = layoutMapView;
    this.lytBookingInfo = lytBookingInfo;
    this.scrollView = scrollView;
    this.tvAddToCalendar = tvAddToCalendar;
    this.tvCancelAppointment = tvCancelAppointment;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attaching happens by hand after
    // inflation. attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_appointment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if every id up to layoutMapView resolves but R.id.lyt_booking_info does not, id
    // holds that value at the break. scroll_view and the ids after it are never looked up.
    missingId: {
      id = R.id.barrier_btns;
      Barrier barrierBtns = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtns == null) {
        break missingId;
      }

      id = R.id.btn_add_to_calendar;
      CardView btnAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCalendar == null) {
        break missingId;
      }

      id = R.id.btn_call_clinic;
      ImageView btnCallClinic = ViewBindings.findChildViewById(rootView, id);
      if (btnCallClinic == null) {
        break missingId;
      }

      id = R.id.btn_cancel_appointment;
      CardView btnCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAppointment == null) {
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

      id = R.id.fragmentHuaweiMap;
      androidx.fragment.app.FragmentContainerView fragmentHuaweiMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHuaweiMap == null) {
        break missingId;
      }

      id = R.id.huaweiMapContainer;
      FrameLayout huaweiMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (huaweiMapContainer == null) {
        break missingId;
      }

      id = R.id.inclBookingSummary;
      // Found as a plain View of any type; the typed wrapper is built from it on the next step.
      View inclBookingSummary = ViewBindings.findChildViewById(rootView, id);
      if (inclBookingSummary == null) {
        break missingId;
      }
      // Runs before the remaining ids are looked up, so any exception thrown by the included
      // binding leaves this method ahead of the checks for layoutMapView and the views after it.
      BookingSummaryBinding binding_inclBookingSummary = BookingSummaryBinding.bind(inclBookingSummary);

      id = R.id.inclDoctorProfile;
      View inclDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (inclDoctorProfile == null) {
        break missingId;
      }
      // Same pattern for the second included layout, wrapped as ItemAppointmentBinding. A failure
      // here also skips every later lookup.
      ItemAppointmentBinding binding_inclDoctorProfile = ItemAppointmentBinding.bind(inclDoctorProfile);

      id = R.id.layoutMapView;
      FrameLayout layoutMapView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapView == null) {
        break missingId;
      }

      id = R.id.lyt_booking_info;
      ConstraintLayout lytBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytBookingInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_to_calendar;
      TextView tvAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCalendar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_appointment;
      TextView tvCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAppointment == null) {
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

      // The root cast is reached only after all nineteen lookups succeed. If every id is present
      // but the root has the wrong type, this fails with ClassCastException rather than the
      // missing-id error.
      return new FragmentAppointmentNewBinding((ConstraintLayout) rootView, barrierBtns,
          btnAddToCalendar, btnCallClinic, btnCancelAppointment, btnDoctorGo, btnEmailDoctor,
          btnNavigate, fragmentHuaweiMap, huaweiMapContainer, binding_inclBookingSummary,
          binding_inclDoctorProfile, layoutMapView, lytBookingInfo, scrollView, tvAddToCalendar,
          tvCancelAppointment, txtAptAddress, vBottomMenu, vBottomMenuDivider);
    }
    // The id left from the failed step names the view. For example, a missing R.id.scroll_view
    // gives a message ending in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
