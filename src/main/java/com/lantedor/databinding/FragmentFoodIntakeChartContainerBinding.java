/*
 * Binds the fragment_food_intake_chart_container layout: a chip group with two date chips, a
 * fragment container and a disclaimer text, under a ConstraintLayout root. inflate creates the
 * tree and passes its root to bind. bind looks up five children in order, reuses the root itself
 * for clFoodIntake, and constructs the binding only when all five are found. The first missing
 * view is reported by resource name in a NullPointerException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentFoodIntakeChartContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgFilter;

  @NonNull
  public final Chip chipDateRange;

  @NonNull
  public final Chip chipDateSelect;

  /**
   * Refers to the same object as rootView, so the root is exposed both through getRoot and through
   * this field.
   */
  @NonNull
  public final ConstraintLayout clFoodIntake;

  /**
   * Holds a fragment container, not a chart view; the field name comes from the id layout_chart.
   */
  @NonNull
  public final FragmentContainerView layoutChart;

  @NonNull
  public final TextView tvRatingDisclaimer;

  private FragmentFoodIntakeChartContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgFilter, @NonNull Chip chipDateRange, @NonNull Chip chipDateSelect,
      @NonNull ConstraintLayout clFoodIntake, @NonNull FragmentContainerView layoutChart,
      @NonNull TextView tvRatingDisclaimer) {
    this.rootView = rootView;
    this.cgFilter = cgFilter;
    this.chipDateRange = chipDateRange;
    this.chipDateSelect = chipDateSelect;
    this.clFoodIntake = clFoodIntake;
    this.layoutChart = layoutChart;
    this.tvRatingDisclaimer = tvRatingDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodIntakeChartContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodIntakeChartContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_intake_chart_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodIntakeChartContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the code after the block can report which required view was
    // missing.
    missingId: {
      id = R.id.cg_filter;
      ChipGroup cgFilter = ViewBindings.findChildViewById(rootView, id);
      if (cgFilter == null) {
        break missingId;
      }

      id = R.id.chip_date_range;
      Chip chipDateRange = ViewBindings.findChildViewById(rootView, id);
      if (chipDateRange == null) {
        break missingId;
      }

      id = R.id.chip_date_select;
      Chip chipDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (chipDateSelect == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById inspects only descendants of the root, so the
      // root is taken directly by casting. A root that is not a ConstraintLayout fails here,
      // before layout_chart is looked up.
      ConstraintLayout clFoodIntake = (ConstraintLayout) rootView;

      id = R.id.layout_chart;
      FragmentContainerView layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.tv_rating_disclaimer;
      TextView tvRatingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDisclaimer == null) {
        break missingId;
      }

      // rootView is cast again for the root argument; both casts yield the same object as
      // clFoodIntake.
      return new FragmentFoodIntakeChartContainerBinding((ConstraintLayout) rootView, cgFilter,
          chipDateRange, chipDateSelect, clFoodIntake, layoutChart, tvRatingDisclaimer);
    }
    // Example: if cg_filter and both chips exist but layout_chart does not, id still holds
    // R.id.layout_chart and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
