/*
 * Binds the item_cycling_activity layout, a ConstraintLayout root, to thirteen final view fields:
 * three LinearLayouts, a plain View and nine TextViews. Both inflate overloads end in bind, which
 * checks the thirteen ids one by one in field order and stops at the first one that is missing.
 * Only when all are found does it cast the root and call the private constructor, so a returned
 * binding never holds a null field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemCyclingActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ConstraintLayout type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout distanceLayout;

  /**
   * Declared as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView rvHourTitle;

  @NonNull
  public final TextView rvMinuteTitle;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHourValue;

  @NonNull
  public final TextView tvKmTitle;

  @NonNull
  public final TextView tvKmValue;

  @NonNull
  public final TextView tvMinuteValue;

  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final TextView tvSpeedValue;

  /**
   * Parameters follow field order. With nine TextViews and three LinearLayouts among them, a
   * misordered call still compiles, so the argument list in bind must be kept in step.
   */
  private ItemCyclingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout distanceLayout, @NonNull View dividerTop,
      @NonNull LinearLayout durationLayout, @NonNull TextView rvHourTitle,
      @NonNull TextView rvMinuteTitle, @NonNull LinearLayout speedLayout, @NonNull TextView tvDate,
      @NonNull TextView tvHourValue, @NonNull TextView tvKmTitle, @NonNull TextView tvKmValue,
      @NonNull TextView tvMinuteValue, @NonNull TextView tvSpeedTitle,
      @NonNull TextView tvSpeedValue) {
    this.rootView = rootView;
    this.distanceLayout = distanceLayout;
    this.dividerTop = dividerTop;
    this.durationLayout = durationLayout;
    this.rvHourTitle = rvHourTitle;
    this.rvMinuteTitle = rvMinuteTitle;
    this.speedLayout = speedLayout;
    this.tvDate = tvDate;
    this.tvHourValue = tvHourValue;
    this.tvKmTitle = tvKmTitle;
    this.tvKmValue = tvKmValue;
    this.tvMinuteValue = tvMinuteValue;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvSpeedValue = tvSpeedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCyclingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCyclingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The binding's root is this view even when attachToParent adds it
    // to parent below, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_cycling_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyclingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.distanceLayout;
      // Lookups follow field order, so a layout missing both distanceLayout and tvSpeedValue
      // reports distanceLayout, and no id after it is checked.
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.rvHourTitle;
      TextView rvHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvHourTitle == null) {
        break missingId;
      }

      id = R.id.rvMinuteTitle;
      TextView rvMinuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvMinuteTitle == null) {
        break missingId;
      }

      id = R.id.speedLayout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      // Example: if only tvDate is absent, the six lookups above succeed, this one fails, and the
      // message carries the resource name of tvDate.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHourValue;
      TextView tvHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHourValue == null) {
        break missingId;
      }

      id = R.id.tvKmTitle;
      TextView tvKmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKmTitle == null) {
        break missingId;
      }

      id = R.id.tvKmValue;
      TextView tvKmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKmValue == null) {
        break missingId;
      }

      id = R.id.tvMinuteValue;
      TextView tvMinuteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteValue == null) {
        break missingId;
      }

      id = R.id.tvSpeedTitle;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout is detected only
      // after all thirteen children have been found.
      return new ItemCyclingActivityBinding((ConstraintLayout) rootView, distanceLayout, dividerTop,
          durationLayout, rvHourTitle, rvMinuteTitle, speedLayout, tvDate, tvHourValue, tvKmTitle,
          tvKmValue, tvMinuteValue, tvSpeedTitle, tvSpeedValue);
    }
    // id still holds the value assigned before the failed lookup, so the message names the first
    // absent view as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
