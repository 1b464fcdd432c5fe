/*
 * Wraps a doctor search-result row rooted at a LinearLayout that holds two included layouts, each
 * stored as its own nested binding, and three plain views. bind finds five ids in order, wraps the
 * included layouts in DoctorGeneralInfoBinding and GridAvailableTimeBinding, and throws at the
 * first absent id. inflate builds R.layout.list_item_find_doctor_result_new and delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemFindDoctorResultNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDoctorCalendar;

  /**
   * Nested binding for the included general-info layout, so the views inside it are reached
   * through this object rather than directly from the row.
   */
  @NonNull
  public final DoctorGeneralInfoBinding layoutDoctorGeneralInfo;

  @NonNull
  public final GridAvailableTimeBinding layoutGridAvailableTime;

  @NonNull
  public final LinearLayout nextDateParent;

  @NonNull
  public final TextView txtNextDate;

  /**
   * Private, and bind calls it only once every lookup has succeeded.
   */
  private ListItemFindDoctorResultNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icDoctorCalendar,
      @NonNull DoctorGeneralInfoBinding layoutDoctorGeneralInfo,
      @NonNull GridAvailableTimeBinding layoutGridAvailableTime,
      @NonNull LinearLayout nextDateParent, @NonNull TextView txtNextDate) {
    this.rootView = rootView;
    this.icDoctorCalendar = icDoctorCalendar;
    this.layoutDoctorGeneralInfo = layoutDoctorGeneralInfo;
    this.layoutGridAvailableTime = layoutGridAvailableTime;
    this.nextDateParent = nextDateParent;
    this.txtNextDate = txtNextDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFindDoctorResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFindDoctorResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so parent can supply layout params either way, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_find_doctor_result_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFindDoctorResultNewBinding bind(@NonNull View rootView) {
    // The first missing required child view breaks out with its id.
    int id;
    missingId: {
      id = R.id.ic_doctor_calendar;
      ImageView icDoctorCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icDoctorCalendar == null) {
        break missingId;
      }

      id = R.id.layout_doctor_general_info;
      // Typed as View since only the root of the included layout is needed, and it is checked for
      // null before being wrapped.
      View layoutDoctorGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorGeneralInfo == null) {
        break missingId;
      }
      // DoctorGeneralInfoBinding.bind is called before layout_grid_available_time is looked up, so
      // it runs even when a later id turns out to be absent.
      DoctorGeneralInfoBinding binding_layoutDoctorGeneralInfo = DoctorGeneralInfoBinding.bind(layoutDoctorGeneralInfo);

      id = R.id.layout_grid_available_time;
      View layoutGridAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridAvailableTime == null) {
        break missingId;
      }
      GridAvailableTimeBinding binding_layoutGridAvailableTime = GridAvailableTimeBinding.bind(layoutGridAvailableTime);

      id = R.id.next_date_parent;
      LinearLayout nextDateParent = ViewBindings.findChildViewById(rootView, id);
      if (nextDateParent == null) {
        break missingId;
      }

      id = R.id.txt_next_date;
      TextView txtNextDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ListItemFindDoctorResultNewBinding((LinearLayout) rootView, icDoctorCalendar,
          binding_layoutDoctorGeneralInfo, binding_layoutGridAvailableTime, nextDateParent,
          txtNextDate);
    }
    // Reached only through a break. For example, id is set to next_date_parent when both nested
    // layouts were found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
