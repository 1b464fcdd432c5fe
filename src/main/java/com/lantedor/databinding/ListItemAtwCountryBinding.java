/*
 * Gives typed access to the views of one inflated country row layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller can run bind on a view already inflated from that layout. bind resolves all
 * six children by id and stops at the first one missing, so any instance it returns holds only
 * non-null references.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemAtwCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCountryStatus;

  @NonNull
  public final AppCompatTextView tvCheckpoints;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvSteps;

  @NonNull
  public final View vSeperator;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ListItemAtwCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCountryStatus, @NonNull AppCompatTextView tvCheckpoints,
      @NonNull AppCompatTextView tvCountryName, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvSteps, @NonNull View vSeperator) {
    this.rootView = rootView;
    this.ivCountryStatus = ivCountryStatus;
    this.tvCheckpoints = tvCheckpoints;
    this.tvCountryName = tvCountryName;
    this.tvPoints = tvPoints;
    this.tvSteps = tvSteps;
    this.vSeperator = vSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAtwCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAtwCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but leaves the view detached. Attaching happens only in the next step when requested, and
    // bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.list_item_atw_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAtwCountryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If tv_checkpoints is absent, id still holds R.id.tv_checkpoints
    // when the break runs, so the four later lookups are skipped and that entry is the one
    // reported.
    missingId: {
      id = R.id.iv_country_status;
      AppCompatImageView ivCountryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryStatus == null) {
        break missingId;
      }

      id = R.id.tv_checkpoints;
      AppCompatTextView tvCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpoints == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      AppCompatTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.v_seperator;
      View vSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vSeperator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ListItemAtwCountryBinding((ConstraintLayout) rootView, ivCountryStatus,
          tvCheckpoints, tvCountryName, tvPoints, tvSteps, vSeperator);
    }
    // This point is reached only through a break. The numeric id is turned into its resource name,
    // so the message names a layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
