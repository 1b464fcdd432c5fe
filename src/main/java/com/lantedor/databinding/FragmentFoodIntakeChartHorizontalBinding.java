/*
 * Wraps the fragment_food_intake_chart_horizontal layout, whose root is a HorizontalBarChart. bind
 * performs no child lookup: after a null check it casts the root and stores it as both rootView
 * and layoutChart, so the two fields always point to the same chart.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class FragmentFoodIntakeChartHorizontalBinding implements ViewBinding {
  @NonNull
  private final HorizontalBarChart rootView;

  @NonNull
  public final HorizontalBarChart layoutChart;

  private FragmentFoodIntakeChartHorizontalBinding(@NonNull HorizontalBarChart rootView,
      @NonNull HorizontalBarChart layoutChart) {
    this.rootView = rootView;
    this.layoutChart = layoutChart;
  }

  @Override
  @NonNull
  public HorizontalBarChart getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodIntakeChartHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodIntakeChartHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_intake_chart_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodIntakeChartHorizontalBinding bind(@NonNull View rootView) {
    // An explicit guard, since @NonNull is only an annotation; null would otherwise pass through
    // the cast and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    HorizontalBarChart layoutChart = (HorizontalBarChart) rootView;
    return new FragmentFoodIntakeChartHorizontalBinding((HorizontalBarChart) rootView, layoutChart);
  }
}
