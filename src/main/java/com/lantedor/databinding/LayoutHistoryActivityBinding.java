/*
 * Binds one activity-history entry layout: four ConstraintLayout groups for activities, calories,
 * distance and steps, a divider view, the date-time text, three value texts and three unit texts.
 * inflate creates the tree and calls bind, which resolves all twelve children by ID in a fixed
 * order. The binding is constructed only when every child is present. Callers fill the text views
 * through these fields and add the view from getRoot to the screen; the binding holds references
 * to the views and no other state.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutActivities;

  @NonNull
  public final ConstraintLayout layoutCalories;

  @NonNull
  public final ConstraintLayout layoutDistance;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without breaking the
   * lookup.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final ConstraintLayout layoutSteps;

  @NonNull
  public final TextView txtCalories;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtUnitActivity;

  @NonNull
  public final TextView txtUnitCalories;

  @NonNull
  public final TextView txtUnitDistance;

  private LayoutHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutActivities, @NonNull ConstraintLayout layoutCalories,
      @NonNull ConstraintLayout layoutDistance, @NonNull View layoutLine,
      @NonNull ConstraintLayout layoutSteps, @NonNull TextView txtCalories,
      @NonNull TextView txtDateTime, @NonNull TextView txtDistance, @NonNull TextView txtSteps,
      @NonNull TextView txtUnitActivity, @NonNull TextView txtUnitCalories,
      @NonNull TextView txtUnitDistance) {
    this.rootView = rootView;
    this.layoutActivities = layoutActivities;
    this.layoutCalories = layoutCalories;
    this.layoutDistance = layoutDistance;
    this.layoutLine = layoutLine;
    this.layoutSteps = layoutSteps;
    this.txtCalories = txtCalories;
    this.txtDateTime = txtDateTime;
    this.txtDistance = txtDistance;
    this.txtSteps = txtSteps;
    this.txtUnitActivity = txtUnitActivity;
    this.txtUnitCalories = txtUnitCalories;
    this.txtUnitDistance = txtUnitDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height from XML are not applied, so the
    // caller sets layout params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but honoured by the explicit addView below, so
    // the parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.layout_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so when several IDs are absent the
    // exception names only the earliest; for example, with both txt_steps and txt_unit_calories
    // absent, the message names txt_steps.
    missingId: {
      id = R.id.layout_activities;
      // findChildViewById returns null rather than throwing when the ID is absent, which lets each
      // check below fall through to the shared error path.
      ConstraintLayout layoutActivities = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivities == null) {
        break missingId;
      }

      id = R.id.layout_calories;
      ConstraintLayout layoutCalories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalories == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      ConstraintLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_steps;
      ConstraintLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.txt_calories;
      TextView txtCalories = ViewBindings.findChildViewById(rootView, id);
      if (txtCalories == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_steps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      id = R.id.txt_unit_activity;
      TextView txtUnitActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitActivity == null) {
        break missingId;
      }

      id = R.id.txt_unit_calories;
      TextView txtUnitCalories = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitCalories == null) {
        break missingId;
      }

      id = R.id.txt_unit_distance;
      TextView txtUnitDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitDistance == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every public field of the
      // binding is non-null as its annotation states.
      return new LayoutHistoryActivityBinding((ConstraintLayout) rootView, layoutActivities,
          layoutCalories, layoutDistance, layoutLine, layoutSteps, txtCalories, txtDateTime,
          txtDistance, txtSteps, txtUnitActivity, txtUnitCalories, txtUnitDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means callers never receive a binding with
    // some of its views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
