/*
 * Holds references to the views of the booking confirmation layout, whose root is a
 * NestedScrollView. Both inflate methods end in bind, which looks up each required id under the
 * root in a fixed order. It binds the two included subtrees through BookingSummaryBinding and
 * DoctorGeneralInfoBinding, and only then builds an instance. A lookup that returns null stops the
 * work and throws a NullPointerException that names the id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentBookingCompleteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAddToCalendar;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivNewAppointment;

  @NonNull
  public final ImageView ivTravelInfo;

  /**
   * This field and layoutDoctorGeneralInfo are binding objects for included subtrees, not Views.
   * Reach those subtrees' views through them.
   */
  @NonNull
  public final BookingSummaryBinding layoutBookingSummary;

  @NonNull
  public final DoctorGeneralInfoBinding layoutDoctorGeneralInfo;

  @NonNull
  public final LinearLayout lytBookingInfo;

  /**
   * This is the root itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtBookingTime;

  private FragmentBookingCompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAddToCalendar, @NonNull ImageView ivDone,
      @NonNull ImageView ivNewAppointment, @NonNull ImageView ivTravelInfo,
      @NonNull BookingSummaryBinding layoutBookingSummary,
      @NonNull DoctorGeneralInfoBinding layoutDoctorGeneralInfo,
      @NonNull LinearLayout lytBookingInfo, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTitle, @NonNull TextView txtBookingDate,
      @NonNull TextView txtBookingTime) {
    this.rootView = rootView;
    this.ivAddToCalendar = ivAddToCalendar;
    this.ivDone = ivDone;
    this.ivNewAppointment = ivNewAppointment;
    this.ivTravelInfo = ivTravelInfo;
    this.layoutBookingSummary = layoutBookingSummary;
    this.layoutDoctorGeneralInfo = layoutDoctorGeneralInfo;
    this.lytBookingInfo = lytBookingInfo;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingTime = txtBookingTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater gets false so that its
   * return value is the inflated root rather than parent. The view is attached before bind runs,
   * so a failing bind leaves it attached.
   */
  @NonNull
  public static FragmentBookingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, so only the first absent id is reported. If ivDone and
    // tvTitle are both missing, id still holds R.id.ivDone at the break.
    missingId: {
      id = R.id.ivAddToCalendar;
      ImageView ivAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCalendar == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivNewAppointment;
      ImageView ivNewAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAppointment == null) {
        break missingId;
      }

      id = R.id.ivTravelInfo;
      ImageView ivTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelInfo == null) {
        break missingId;
      }

      id = R.id.layout_booking_summary;
      // Both included subtrees are bound immediately after their lookup, the booking summary
      // before the doctor info. An exception from either nested bind ends this method before
      // lyt_booking_info is looked up.
      View layoutBookingSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingSummary == null) {
        break missingId;
      }
      BookingSummaryBinding binding_layoutBookingSummary = BookingSummaryBinding.bind(layoutBookingSummary);

      id = R.id.layout_doctor_general_info;
      View layoutDoctorGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorGeneralInfo == null) {
        break missingId;
      }
      DoctorGeneralInfoBinding binding_layoutDoctorGeneralInfo = DoctorGeneralInfoBinding.bind(layoutDoctorGeneralInfo);

      id = R.id.lyt_booking_info;
      LinearLayout lytBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytBookingInfo == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Otherwise this cast throws a ClassCastException after
      // the earlier lookups, and id plays no part because the missing-id path is not taken.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_booking_date;
      TextView txtBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txt_booking_time;
      TextView txtBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingTime == null) {
        break missingId;
      }

      return new FragmentBookingCompleteBinding((NestedScrollView) rootView, ivAddToCalendar, ivDone,
          ivNewAppointment, ivTravelInfo, binding_layoutBookingSummary,
          binding_layoutDoctorGeneralInfo, lytBookingInfo, scrollView, tvTitle, txtBookingDate,
          txtBookingTime);
    }
    // Reached only after a break. getResourceName turns the failed id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
