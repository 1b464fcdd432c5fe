/*
 * Binds the tab_doctor_hours layout, a LinearLayout root whose required children are a notes card,
 * a calendar RecyclerView and two text views. inflate creates the view tree and hands its root to
 * bind. bind resolves the four children in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the view layout {@link R.layout#tab_doctor_hours}.
 */
@SuppressWarnings("unused")
public final class TabDoctorHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView layoutHourNotes;

  @NonNull
  public final RecyclerView recyclerViewCalendar;

  @NonNull
  public final TextView txtNotesProfile;

  @NonNull
  public final TextView txtTitleNotes;

  private TabDoctorHoursBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutHourNotes, @NonNull RecyclerView recyclerViewCalendar,
      @NonNull TextView txtNotesProfile, @NonNull TextView txtTitleNotes) {
    this.rootView = rootView;
    this.layoutHourNotes = layoutHourNotes;
    this.recyclerViewCalendar = recyclerViewCalendar;
    this.txtNotesProfile = txtNotesProfile;
    this.txtTitleNotes = txtTitleNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDoctorHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDoctorHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly after inflation.
    View root = inflater.inflate(R.layout.tab_doctor_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDoctorHoursBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in this order. If layout_hour_notes is missing, none of the later ids are
      // checked and the error names layout_hour_notes.
      id = R.id.layout_hour_notes;
      CardView layoutHourNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutHourNotes == null) {
        break missingId;
      }

      id = R.id.recycler_view_calendar;
      RecyclerView recyclerViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCalendar == null) {
        break missingId;
      }

      id = R.id.txt_notes_profile;
      TextView txtNotesProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtNotesProfile == null) {
        break missingId;
      }

      id = R.id.txt_title_notes;
      TextView txtTitleNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNotes == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new TabDoctorHoursBinding((LinearLayout) rootView, layoutHourNotes,
          recyclerViewCalendar, txtNotesProfile, txtTitleNotes);
    }
    // id holds whichever lookup broke out, so the message names exactly one missing view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
