/*
 * Wraps a doctor search-result row rooted at a LinearLayout and exposes eleven child views plus
 * one nested binding for an included time grid as final fields. inflate builds
 * R.layout.list_item_find_doctor_result and passes it to bind. bind looks up each id in a fixed
 * order, wraps the included layout in a GridAvailableTimeBinding, and throws at the first absent
 * id. The constructor is reached only after every lookup succeeds, so callers can read any field
 * without null checks.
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

public final class ListItemFindDoctorResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDoctorBriefcase;

  @NonNull
  public final ImageView icDoctorCalendar;

  @NonNull
  public final ImageView icDoctorUmbrella;

  @NonNull
  public final ImageView imgDoctorPhoto;

  @NonNull
  public final ImageView imgFavorite;

  /**
   * Holds the binding for the included grid rather than the raw view, so the grid's own views are
   * reached through this object.
   */
  @NonNull
  public final GridAvailableTimeBinding layoutGridAvailableTime;

  @NonNull
  public final LinearLayout nextDateParent;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtNextDate;

  @NonNull
  public final TextView txtSpecialties;

  /**
   * Private, and only bind calls it, after all twelve lookups have returned non-null.
   */
  private ListItemFindDoctorResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icDoctorBriefcase, @NonNull ImageView icDoctorCalendar,
      @NonNull ImageView icDoctorUmbrella, @NonNull ImageView imgDoctorPhoto,
      @NonNull ImageView imgFavorite, @NonNull GridAvailableTimeBinding layoutGridAvailableTime,
      @NonNull LinearLayout nextDateParent, @NonNull TextView txtDistance,
      @NonNull TextView txtDoctorName, @NonNull TextView txtLocationName,
      @NonNull TextView txtNextDate, @NonNull TextView txtSpecialties) {
    this.rootView = rootView;
    this.icDoctorBriefcase = icDoctorBriefcase;
    this.icDoctorCalendar = icDoctorCalendar;
    this.icDoctorUmbrella = icDoctorUmbrella;
    this.imgDoctorPhoto = imgDoctorPhoto;
    this.imgFavorite = imgFavorite;
    this.layoutGridAvailableTime = layoutGridAvailableTime;
    this.nextDateParent = nextDateParent;
    this.txtDistance = txtDistance;
    this.txtDoctorName = txtDoctorName;
    this.txtLocationName = txtLocationName;
    this.txtNextDate = txtNextDate;
    this.txtSpecialties = txtSpecialties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFindDoctorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFindDoctorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The row is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_find_doctor_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFindDoctorResultBinding bind(@NonNull View rootView) {
    // The first missing required child view breaks out with its id.
    int id;
    missingId: {
      // Lookup order matters only for the error message. For example, if img_favorite and
      // txt_distance are both absent, img_favorite is checked first and is the one reported.
      id = R.id.ic_doctor_briefcase;
      ImageView icDoctorBriefcase = ViewBindings.findChildViewById(rootView, id);
      if (icDoctorBriefcase == null) {
        break missingId;
      }

      id = R.id.ic_doctor_calendar;
      ImageView icDoctorCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icDoctorCalendar == null) {
        break missingId;
      }

      id = R.id.ic_doctor_umbrella;
      ImageView icDoctorUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (icDoctorUmbrella == null) {
        break missingId;
      }

      id = R.id.img_doctor_photo;
      ImageView imgDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.layout_grid_available_time;
      // Looked up as a plain View because only the root of the included layout is needed here; the
      // field stores the nested binding, not this view.
      View layoutGridAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridAvailableTime == null) {
        break missingId;
      }
      // Called only after the null check above, so GridAvailableTimeBinding.bind always receives a
      // found view. It is called before next_date_parent is checked.
      GridAvailableTimeBinding binding_layoutGridAvailableTime = GridAvailableTimeBinding.bind(layoutGridAvailableTime);

      id = R.id.next_date_parent;
      LinearLayout nextDateParent = ViewBindings.findChildViewById(rootView, id);
      if (nextDateParent == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txt_location_name;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.txt_next_date;
      TextView txtNextDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDate == null) {
        break missingId;
      }

      id = R.id.txt_specialties;
      TextView txtSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialties == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the row is not a LinearLayout.
      return new ListItemFindDoctorResultBinding((LinearLayout) rootView, icDoctorBriefcase,
          icDoctorCalendar, icDoctorUmbrella, imgDoctorPhoto, imgFavorite,
          binding_layoutGridAvailableTime, nextDateParent, txtDistance, txtDoctorName,
          txtLocationName, txtNextDate, txtSpecialties);
    }
    // id still holds the failed lookup, so getResourceName yields its full name, for example one
    // ending in "id/txt_next_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
