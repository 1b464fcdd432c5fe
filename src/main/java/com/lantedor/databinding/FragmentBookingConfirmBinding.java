/*
 * Binds the views of the fragment_booking_confirm layout to typed fields so callers avoid repeated
 * lookups. Both inflate overloads create the layout and hand its root to bind. bind looks up each
 * required child by ID in a fixed order, wraps the two included sub-layouts in their own binding
 * classes, and constructs the holder. getRoot returns the ScrollView root. The first ID that finds
 * no view stops the lookups and is reported by resource name in a NullPointerException, so a
 * partly filled binding is never returned.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Every field is final and set once in the private constructor, so bind is the only way to create
 * an instance.
 */
public final class FragmentBookingConfirmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBookingContinue;

  /**
   * Holds a nested binding for an included layout rather than a plain View; it is built from the
   * include's root during bind, before this holder exists.
   */
  @NonNull
  public final BookingSummaryBinding layoutBookingSummary;

  @NonNull
  public final DoctorGeneralInfoBinding layoutDoctorGeneralInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBookingNotes;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtBookingTime;

  /**
   * The constructor is private because bind only calls it after every argument has been found.
   */
  private FragmentBookingConfirmBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBookingContinue, @NonNull BookingSummaryBinding layoutBookingSummary,
      @NonNull DoctorGeneralInfoBinding layoutDoctorGeneralInfo, @NonNull LinearLayout llContent,
      @NonNull TextView tvBookingNotes, @NonNull TextView tvDisclaimer,
      @NonNull TextView txtBookingDate, @NonNull TextView txtBookingTime) {
    this.rootView = rootView;
    this.btnBookingContinue = btnBookingContinue;
    this.layoutBookingSummary = layoutBookingSummary;
    this.layoutDoctorGeneralInfo = layoutDoctorGeneralInfo;
    this.llContent = llContent;
    this.tvBookingNotes = tvBookingNotes;
    this.tvDisclaimer = tvDisclaimer;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingTime = txtBookingTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the inflated root is not sized against any parent's
    // layout params and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. The parent still shapes layout
    // params, and bind receives the layout's own root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_booking_confirm, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent as true must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingConfirmBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step, so after a break it names exactly the view that
    // was missing.
    int id;
    // In this labeled block, every failed lookup breaks out to the error path below. Only a
    // complete set of views reaches the return inside.
    missingId: {
      id = R.id.btn_booking_continue;
      Button btnBookingContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBookingContinue == null) {
        break missingId;
      }

      id = R.id.layout_booking_summary;
      // The include is looked up as a plain View because its root type belongs to the nested
      // binding class.
      View layoutBookingSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingSummary == null) {
        break missingId;
      }
      // Delegates to the included layout's own binding class, passing the root view that was just
      // found.
      BookingSummaryBinding binding_layoutBookingSummary = BookingSummaryBinding.bind(layoutBookingSummary);

      id = R.id.layout_doctor_general_info;
      View layoutDoctorGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorGeneralInfo == null) {
        break missingId;
      }
      DoctorGeneralInfoBinding binding_layoutDoctorGeneralInfo = DoctorGeneralInfoBinding.bind(layoutDoctorGeneralInfo);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvBookingNotes;
      TextView tvBookingNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNotes == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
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

      // The cast requires the bound view to be a ScrollView; any other root throws
      // ClassCastException here, after all children were found.
      return new FragmentBookingConfirmBinding((ScrollView) rootView, btnBookingContinue,
          binding_layoutBookingSummary, binding_layoutDoctorGeneralInfo, llContent, tvBookingNotes,
          tvDisclaimer, txtBookingDate, txtBookingTime);
    }
    // Converts the int ID into its package:type/entry resource name for a readable message. For
    // example, if txt_booking_date is absent, id still holds R.id.txt_booking_date and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
