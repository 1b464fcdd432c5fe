/*
 * Wraps the fragment_food_intake_chart layout, whose root is a BarChart, so bind looks up no
 * children. After a null check, bind casts the root and stores it as both rootView and
 * layoutChart, which therefore refer to one and the same chart.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentFoodIntakeChartBinding implements ViewBinding {
  @NonNull
  private final BarChart rootView;

  @NonNull
  public final BarChart layoutChart;

  private FragmentFoodIntakeChartBinding(@NonNull BarChart rootView,
      @NonNull BarChart layoutChart) {
    this.rootView = rootView;
    this.layoutChart = layoutChart;
  }

  @Override
  @NonNull
  public BarChart getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodIntakeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodIntakeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_intake_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodIntakeChartBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, since the @NonNull annotation alone
    // does not stop it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a BarChart fails this cast with ClassCastException.
    BarChart layoutChart = (BarChart) rootView;
    return new FragmentFoodIntakeChartBinding((BarChart) rootView, layoutChart);
  }
}
