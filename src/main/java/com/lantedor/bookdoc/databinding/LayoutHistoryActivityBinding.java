/*
 * Binds the activity-history layout, which holds containers for activities, calories, distance,
 * sleep hours and steps, a divider line, and text views for values, units and a date-time. The
 * inflate methods inflate the layout and pass its root to bind. bind finds thirteen children by id
 * in a fixed order, and the root is cast to ConstraintLayout only after all of them are found. The
 * first child that is not found aborts bind with an exception, so a returned binding has no null
 * fields.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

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
   * This field is typed as a plain View, so the layout_line element may be any view class. The
   * other references here require ConstraintLayout or TextView.
   */
  @NonNull
  public final View layoutLine;

  /**
   * layout_sleep_hours is looked up and bound like the other containers. The lookup only checks
   * that the id exists and has a compatible type, not what the container holds.
   */
  @NonNull
  public final ConstraintLayout layoutSleepHours;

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
      @NonNull ConstraintLayout layoutSleepHours, @NonNull ConstraintLayout layoutSteps,
      @NonNull TextView txtCalories, @NonNull TextView txtDateTime, @NonNull TextView txtDistance,
      @NonNull TextView txtSteps, @NonNull TextView txtUnitActivity,
      @NonNull TextView txtUnitCalories, @NonNull TextView txtUnitDistance) {
    this.rootView = rootView;
    this.layoutActivities = layoutActivities;
    this.layoutCalories = layoutCalories;
    this.layoutDistance = layoutDistance;
    this.layoutLine = layoutLine;
    this.layoutSleepHours = layoutSleepHours;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. addView attaches the view afterwards when
    // attachToParent is true, and it throws if that parent is null.
    View root = inflater.inflate(R.layout.layout_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the thirteen lookups so that, after a break out of this
    // block, it names the view that was missing.
    int id;
    missingId: {
      // The six container and divider lookups come first, then the seven text views. A missing
      // text view is reported only if all the containers are present.
      id = R.id.layout_activities;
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

      // layout_line is assigned to a View variable, so this lookup cannot fail because of the
      // view's type, only because the id is absent.
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_sleep_hours;
      ConstraintLayout layoutSleepHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepHours == null) {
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

      // This is the last lookup. Reaching the constructor below means all thirteen ids resolved to
      // views of compatible types.
      id = R.id.txt_unit_distance;
      TextView txtUnitDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitDistance == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, but only after
      // every child lookup has succeeded.
      return new LayoutHistoryActivityBinding((ConstraintLayout) rootView, layoutActivities,
          layoutCalories, layoutDistance, layoutLine, layoutSleepHours, layoutSteps, txtCalories,
          txtDateTime, txtDistance, txtSteps, txtUnitActivity, txtUnitCalories, txtUnitDistance);
    }
    // Worked example: if txt_steps is absent, the first nine lookups succeed and the tenth breaks
    // out with id set to R.id.txt_steps. getResourceName turns that id into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
