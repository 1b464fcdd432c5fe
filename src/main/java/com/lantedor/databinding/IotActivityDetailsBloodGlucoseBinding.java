/*
 * Collects the views of the blood-glucose details layout into one object. There are 29 required
 * views, among them four progress bars with four labels, bar, line and pie charts, and an included
 * calendar wrapped in its own binding. inflate builds the tree from
 * R.layout.iot_activity_details_blood_glucose and passes the root to bind. bind looks up each view
 * in a fixed order and stops with a NullPointerException that names the first id it cannot find. A
 * returned binding therefore has every field set, and getRoot gives the RelativeLayout to place in
 * a window or parent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.ui.BarGraph;
import com.lantedor.newArch.ui.LineGraph;
import com.github.mikephil.charting.charts.PieChart;

public final class IotActivityDetailsBloodGlucoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  /**
   * Typed as the app's own BarGraph class. findChildViewById is generic, so a view of another type
   * at this id fails with ClassCastException when bind assigns it, not with the missing-view
   * error.
   */
  @NonNull
  public final BarGraph barGraph;

  /**
   * chart1 to chart4 are bound from ids chart_1 to chart_4, and chartLabel1 to chartLabel4 from
   * chartLabel_1 to chartLabel_4. The underscore is dropped in field names, so search the layout
   * by the id form.
   */
  @NonNull
  public final ProgressBar chart1;

  @NonNull
  public final ProgressBar chart2;

  @NonNull
  public final ProgressBar chart3;

  @NonNull
  public final ProgressBar chart4;

  @NonNull
  public final TextView chartDesc;

  @NonNull
  public final FrameLayout chartFrameLayout;

  @NonNull
  public final TextView chartLabel1;

  @NonNull
  public final TextView chartLabel2;

  @NonNull
  public final TextView chartLabel3;

  @NonNull
  public final TextView chartLabel4;

  @NonNull
  public final LinearLayout detailList;

  @NonNull
  public final CardView headerCardView;

  @NonNull
  public final TextView highestLabel;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Same type rule as barGraph: the layout must place a LineGraph at this id, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LineGraph lineGraph;

  @NonNull
  public final TextView lowestLabel;

  /**
   * Held as the included calendar layout's binding, not as a View, so code reaches that layout's
   * children through this object.
   */
  @NonNull
  public final IotViewMainCalendar2Binding mainCalendarView;

  /**
   * A PieChart from the MPAndroidChart library, while barGraph and lineGraph are app classes; each
   * declared type must match what the layout declares at its id.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView scoreSubTitle;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView scoreValue;

  /**
   * A plain Button, while addButton is an AppCompatButton. Changing either widget class in the
   * layout means changing the declared type here as well.
   */
  @NonNull
  public final Button switchBtn;

  @NonNull
  public final RelativeLayout viewChart;

  @NonNull
  public final TextView viewChartButton;

  @NonNull
  public final LinearLayout viewGraph;

  @NonNull
  public final TextView viewGraphButton;

  /**
   * Private, so instances come only from bind, which has already null-checked all 29 views; the
   * argument order must match the call in bind exactly because many arguments share a type.
   */
  private IotActivityDetailsBloodGlucoseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull BarGraph barGraph, @NonNull ProgressBar chart1,
      @NonNull ProgressBar chart2, @NonNull ProgressBar chart3, @NonNull ProgressBar chart4,
      @NonNull TextView chartDesc, @NonNull FrameLayout chartFrameLayout,
      @NonNull TextView chartLabel1, @NonNull TextView chartLabel2, @NonNull TextView chartLabel3,
      @NonNull TextView chartLabel4, @NonNull LinearLayout detailList,
      @NonNull CardView headerCardView, @NonNull TextView highestLabel, @NonNull ImageView leftIcon,
      @NonNull LineGraph lineGraph, @NonNull TextView lowestLabel,
      @NonNull IotViewMainCalendar2Binding mainCalendarView, @NonNull PieChart pieChart,
      @NonNull ImageView rightIcon, @NonNull TextView scoreSubTitle, @NonNull TextView scoreTitle,
      @NonNull TextView scoreValue, @NonNull Button switchBtn, @NonNull RelativeLayout viewChart,
      @NonNull TextView viewChartButton, @NonNull LinearLayout viewGraph,
      @NonNull TextView viewGraphButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.barGraph = barGraph;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chart4 = chart4;
    this.chartDesc = chartDesc;
    this.chartFrameLayout = chartFrameLayout;
    this.chartLabel1 = chartLabel1;
    this.chartLabel2 = chartLabel2;
    this.chartLabel3 = chartLabel3;
    this.chartLabel4 = chartLabel4;
    this.detailList = detailList;
    this.headerCardView = headerCardView;
    this.highestLabel = highestLabel;
    this.leftIcon = leftIcon;
    this.lineGraph = lineGraph;
    this.lowestLabel = lowestLabel;
    this.mainCalendarView = mainCalendarView;
    this.pieChart = pieChart;
    this.rightIcon = rightIcon;
    this.scoreSubTitle = scoreSubTitle;
    this.scoreTitle = scoreTitle;
    this.scoreValue = scoreValue;
    this.switchBtn = switchBtn;
    this.viewChart = viewChart;
    this.viewChartButton = viewChartButton;
    this.viewGraph = viewGraph;
    this.viewGraphButton = viewGraphButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityDetailsBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityDetailsBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root rather than the parent.
    // Otherwise bind would search the parent and fail the RelativeLayout cast.
    View root = inflater.inflate(R.layout.iot_activity_details_blood_glucose, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityDetailsBloodGlucoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw after it; success returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.addButton;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.barGraph;
      BarGraph barGraph = ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

      // The four progress bars are looked up before their labels. If both chart_2 and chartLabel_1
      // were missing, chart_2 would be the one reported.
      id = R.id.chart_1;
      ProgressBar chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart_2;
      ProgressBar chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart_3;
      ProgressBar chart3 = ViewBindings.findChildViewById(rootView, id);
      if (chart3 == null) {
        break missingId;
      }

      id = R.id.chart_4;
      ProgressBar chart4 = ViewBindings.findChildViewById(rootView, id);
      if (chart4 == null) {
        break missingId;
      }

      id = R.id.chartDesc;
      TextView chartDesc = ViewBindings.findChildViewById(rootView, id);
      if (chartDesc == null) {
        break missingId;
      }

      id = R.id.chartFrameLayout;
      FrameLayout chartFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartFrameLayout == null) {
        break missingId;
      }

      id = R.id.chartLabel_1;
      TextView chartLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (chartLabel1 == null) {
        break missingId;
      }

      id = R.id.chartLabel_2;
      TextView chartLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (chartLabel2 == null) {
        break missingId;
      }

      id = R.id.chartLabel_3;
      TextView chartLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (chartLabel3 == null) {
        break missingId;
      }

      id = R.id.chartLabel_4;
      TextView chartLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (chartLabel4 == null) {
        break missingId;
      }

      id = R.id.detailList;
      LinearLayout detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.headerCardView;
      CardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.highestLabel;
      TextView highestLabel = ViewBindings.findChildViewById(rootView, id);
      if (highestLabel == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.lineGraph;
      LineGraph lineGraph = ViewBindings.findChildViewById(rootView, id);
      if (lineGraph == null) {
        break missingId;
      }

      id = R.id.lowestLabel;
      TextView lowestLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowestLabel == null) {
        break missingId;
      }

      id = R.id.mainCalendarView;
      // Only the included layout's root is found here, as a plain View. It is then handed to
      // IotViewMainCalendar2Binding.bind, and only that nested binding is kept.
      View mainCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mainCalendarView == null) {
        break missingId;
      }
      IotViewMainCalendar2Binding binding_mainCalendarView = IotViewMainCalendar2Binding.bind(mainCalendarView);

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.scoreSubTitle;
      TextView scoreSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreSubTitle == null) {
        break missingId;
      }

      id = R.id.scoreTitle;
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.scoreValue;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Button switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.viewChart;
      RelativeLayout viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.viewChartButton;
      TextView viewChartButton = ViewBindings.findChildViewById(rootView, id);
      if (viewChartButton == null) {
        break missingId;
      }

      id = R.id.viewGraph;
      LinearLayout viewGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
        break missingId;
      }

      id = R.id.viewGraphButton;
      TextView viewGraphButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGraphButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new IotActivityDetailsBloodGlucoseBinding((RelativeLayout) rootView, addButton,
          barGraph, chart1, chart2, chart3, chart4, chartDesc, chartFrameLayout, chartLabel1,
          chartLabel2, chartLabel3, chartLabel4, detailList, headerCardView, highestLabel, leftIcon,
          lineGraph, lowestLabel, binding_mainCalendarView, pieChart, rightIcon, scoreSubTitle,
          scoreTitle, scoreValue, switchBtn, viewChart, viewChartButton, viewGraph, viewGraphButton);
    }
    // id still holds the id whose lookup failed, because each step assigns id before searching.
    // getResourceName turns it into its full resource name for the message, so the error names the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
