/*
 * Binds the views of the fragment_chart_weeks layout. The root is a ScrollView holding a line
 * chart, a bottom divider, two recycler lists and two text views. Both inflate methods produce the
 * tree with the inflater and pass it to bind, which resolves each child by id in declaration
 * order. The binding object exists only after every child is found, so all six public fields are
 * non-null for the life of the object. Callers place getRoot() in the UI and then reach each
 * widget through the fields.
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
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentChartWeeksBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A line chart here, whereas the months layout binds a bar chart under the same field name.
   */
  @NonNull
  public final LineChart chartView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final RecyclerView rvEntries;

  @NonNull
  public final RecyclerView rvWeeks;

  @NonNull
  public final TextView tvKmValue;

  @NonNull
  public final TextView tvTotalDistance;

  private FragmentChartWeeksBinding(@NonNull ScrollView rootView, @NonNull LineChart chartView,
      @NonNull View dividerBottom, @NonNull RecyclerView rvEntries, @NonNull RecyclerView rvWeeks,
      @NonNull TextView tvKmValue, @NonNull TextView tvTotalDistance) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.dividerBottom = dividerBottom;
    this.rvEntries = rvEntries;
    this.rvWeeks = rvWeeks;
    this.tvKmValue = tvKmValue;
    this.tvTotalDistance = tvTotalDistance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartWeeksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartWeeksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without attaching it; the manual addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_chart_weeks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartWeeksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup, control leaves this block with id still naming that view. For
    // example, if only tvKmValue is absent, four lookups succeed before it, tvTotalDistance is
    // never searched, and the error names tvKmValue.
    missingId: {
      id = R.id.chartView;
      LineChart chartView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rvWeeks;
      RecyclerView rvWeeks = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeks == null) {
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

      // The cast assumes the layout's top element is a ScrollView; any other type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentChartWeeksBinding((ScrollView) rootView, chartView, dividerBottom,
          rvEntries, rvWeeks, tvKmValue, tvTotalDistance);
    }
    // Converts the stored id to its resource name for a readable message; the exception type is
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
