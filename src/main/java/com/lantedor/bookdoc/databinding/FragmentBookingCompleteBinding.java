/*
 * Gives typed access to the fragment_booking_complete layout, a LinearLayout root with image
 * views, title and date/time text views, and three included layouts. Each included layout is found
 * as a plain View and passed to its own binding's bind. This makes inclToolbar,
 * layoutBookingSummary and layoutDoctorGeneralInfo nested bindings rather than views. Both inflate
 * overloads end in bind, which checks ids in a fixed order and throws a NullPointerException
 * naming the first one missing. The doctor-info include, tvTitle and the booking date and time ids
 * match those in FragmentBookingBinding.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * A view binding class for the layout {@code fragment_booking_complete}.
 */
@SuppressWarnings("unused")
public final class FragmentBookingCompleteBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the root, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final ImageView ivAddToCalendar;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivNewAppointment;

  @NonNull
  public final ImageView ivTravelInfo;

  @NonNull
  public final BookingSummaryBinding layoutBookingSummary;

  @NonNull
  public final DoctorGeneralInfoBinding layoutDoctorGeneralInfo;

  @NonNull
  public final LinearLayout lytBookingInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtBookingTime;

  /**
   * Only bind calls this, after every lookup has succeeded. Four ImageViews and three TextViews
   * share types, so the argument order must match bind's call exactly.
   */
  private FragmentBookingCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding inclToolbar, @NonNull ImageView ivAddToCalendar,
      @NonNull ImageView ivDone, @NonNull ImageView ivNewAppointment,
      @NonNull ImageView ivTravelInfo, @NonNull BookingSummaryBinding layoutBookingSummary,
      @NonNull DoctorGeneralInfoBinding layoutDoctorGeneralInfo,
      @NonNull LinearLayout lytBookingInfo, @NonNull TextView tvTitle,
      @NonNull TextView txtBookingDate, @NonNull TextView txtBookingTime) {
    this.rootView = rootView;
    this.inclToolbar = inclToolbar;
    this.ivAddToCalendar = ivAddToCalendar;
    this.ivDone = ivDone;
    this.ivNewAppointment = ivNewAppointment;
    this.ivTravelInfo = ivTravelInfo;
    this.layoutBookingSummary = layoutBookingSummary;
    this.layoutDoctorGeneralInfo = layoutDoctorGeneralInfo;
    this.lytBookingInfo = lytBookingInfo;
    this.tvTitle = tvTitle;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingTime = txtBookingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is left to addView. That call needs a
    // non-null parent when attachToParent is true, and it runs before bind, so the root stays
    // attached even if bind throws.
    View root = inflater.inflate(R.layout.fragment_booking_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCompleteBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The toolbar include is checked first. When it is missing, the error names inclToolbar even
      // if later views are missing too.
      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // Converted only after its null check; anything ViewSettingsToolbarWhiteBinding.bind throws
      // passes straight out of this method.
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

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
      View layoutBookingSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingSummary == null) {
        break missingId;
      }
      // The summary include follows the same pattern: BookingSummaryBinding.bind runs only once
      // the view is known to be non-null.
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

      // The cast runs only after all eleven lookups succeed. A root that is not a LinearLayout but
      // has every view present fails here with ClassCastException.
      return new FragmentBookingCompleteBinding((LinearLayout) rootView, binding_inclToolbar,
          ivAddToCalendar, ivDone, ivNewAppointment, ivTravelInfo, binding_layoutBookingSummary,
          binding_layoutDoctorGeneralInfo, lytBookingInfo, tvTitle, txtBookingDate,
          txtBookingTime);
    }
    // If only ivTravelInfo were absent, id would still hold R.id.ivTravelInfo. The message would
    // then end in :id/ivTravelInfo after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
