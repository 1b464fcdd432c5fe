/*
 * Wraps the hours tab layout: a ConstraintLayout root holding a notes card with title and body
 * text, an hours list and an hours title. inflate produces the tree and delegates to bind, which
 * resolves five children in a fixed order before constructing the immutable holder. A missing
 * child stops the sequence at that point and is reported by resource name, so a layout edit that
 * removes or renames any of these ids fails at bind rather than at first use.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class TabEbDoctorHoursViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView layoutHourNotes;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final TextView tvHourTitle;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtTitleNotes;

  private TabEbDoctorHoursViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView layoutHourNotes, @NonNull RecyclerView rvHours,
      @NonNull TextView tvHourTitle, @NonNull TextView txtNotes, @NonNull TextView txtTitleNotes) {
    this.rootView = rootView;
    this.layoutHourNotes = layoutHourNotes;
    this.rvHours = rvHours;
    this.tvHourTitle = tvHourTitle;
    this.txtNotes = txtNotes;
    this.txtTitleNotes = txtTitleNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabEbDoctorHoursViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabEbDoctorHoursViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.tab_eb_doctor_hours_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabEbDoctorHoursViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, so only the first absent id is reported even when
    // several are missing.
    missingId: {
      id = R.id.layout_hour_notes;
      CardView layoutHourNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutHourNotes == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tvHourTitle;
      TextView tvHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtTitleNotes;
      TextView txtTitleNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNotes == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new TabEbDoctorHoursViewBinding((ConstraintLayout) rootView, layoutHourNotes, rvHours,
          tvHourTitle, txtNotes, txtTitleNotes);
    }
    // getResourceName renders the id as package:type/entry, so a missing notes card is reported
    // under its id/layout_hour_notes entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
