/*
 * Binds the views of the fragment_chart_months layout to typed fields. The root is a ScrollView
 * holding a bar chart, a divider, two recycler lists and two text views. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated tree straight to bind. bind looks up each view by id in a fixed order and constructs
 * the object only after all six are found. Once constructed, every public field is set and final,
 * so callers need no null checks.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentChartMonthsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChart chartView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final RecyclerView rvEntries;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final TextView tvKmValue;

  @NonNull
  public final TextView tvTotalDistance;

  private FragmentChartMonthsBinding(@NonNull ScrollView rootView, @NonNull BarChart chartView,
      @NonNull View dividerBottom, @NonNull RecyclerView rvEntries, @NonNull RecyclerView rvMonths,
      @NonNull TextView tvKmValue, @NonNull TextView tvTotalDistance) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.dividerBottom = dividerBottom;
    this.rvEntries = rvEntries;
    this.rvMonths = rvMonths;
    this.tvKmValue = tvKmValue;
    this.tvTotalDistance = tvTotalDistance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, and the root is added by hand
    // afterwards; passing parent still lets the inflater build layout params suited to it. A true
    // attachToParent needs a non-null parent, because parent.addView runs without a check.
    View root = inflater.inflate(R.layout.fragment_chart_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartMonthsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the lookup that failed. For example, with rvMonths absent,
    // chartView, dividerBottom and rvEntries are found, id is R.id.rvMonths at the break, and only
    // that name reaches the message even if later views are missing too.
    missingId: {
      id = R.id.chartView;
      BarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.rvEntries;
      RecyclerView rvEntries = ViewBindings.findChildViewById(rootView, id);
      if (rvEntries == null) {
        break missingId;
      }

      id = R.id.rvMonths;
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.tvKmValue;
      TextView tvKmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKmValue == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      // The cast needs the root to be a ScrollView; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentChartMonthsBinding((ScrollView) rootView, chartView, dividerBottom,
          rvEntries, rvMonths, tvKmValue, tvTotalDistance);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
