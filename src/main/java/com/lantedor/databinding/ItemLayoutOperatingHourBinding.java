/*
 * Binds the operating hour row, a ConstraintLayout root with a Guideline and two text views, into
 * final typed fields. inflate creates the tree and passes its root to bind. bind can also be given
 * an existing tree, and it builds the binding only after all three children are found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemLayoutOperatingHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Guideline, unlike the plain View glVertical50 fields of the adjustment bindings, so
   * Guideline methods are reachable directly.
   */
  @NonNull
  public final Guideline glVertical50;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvWorkingHours;

  private ItemLayoutOperatingHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical50, @NonNull TextView tvWeekDay, @NonNull TextView tvWorkingHours) {
    this.rootView = rootView;
    this.glVertical50 = glVertical50;
    this.tvWeekDay = tvWeekDay;
    this.tvWorkingHours = tvWorkingHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOperatingHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOperatingHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the root for bind; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_layout_operating_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOperatingHourBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.glVertical50;
      // The Guideline assignment casts the lookup result, so a view of another class with this id
      // throws ClassCastException.
      Guideline glVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical50 == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tvWorkingHours;
      TextView tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      return new ItemLayoutOperatingHourBinding((ConstraintLayout) rootView, glVertical50, tvWeekDay,
          tvWorkingHours);
    }
    // Only breaks reach here: glVertical50 and tvWeekDay found but tvWorkingHours null leaves
    // R.id.tvWorkingHours, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
