/*
 * Holds typed references to the views of the heart-rate details layout, so callers reach each one
 * without repeated lookups. Instances come only from bind, either called directly on an inflated
 * tree or reached through an inflate overload, which inflates the layout resource and hands its
 * root to bind. bind resolves each required child by id in a fixed order and throws at the first
 * one it cannot find, naming that id. When every lookup succeeds, it passes all views to the
 * private constructor, which stores them in final fields. The root must be a CoordinatorLayout,
 * and it is reachable both through getRoot and as coordParent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.ui.BarGraph;
import com.lantedor.newArch.ui.LineGraph;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and assigned once, so an instance stays tied to the one view tree it was
 * built from; binding another tree needs a new instance from bind.
 */
public final class IotActivityDetailsHeartRateBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; coordParent refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BarGraph barGraph;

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
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final TextView highestLabel;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LineGraph lineGraph;

  @NonNull
  public final TextView lowestLabel;

  /**
   * A nested binding rather than a view: bind finds the root of the calendar subtree by id and
   * wraps it with IotViewMainCalendar2Binding.bind, so that subtree's children are reached through
   * this object.
   */
  @NonNull
  public final IotViewMainCalendar2Binding mainCalendarView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final TextView scoreSubTitle;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final RelativeLayout viewChart;

  @NonNull
  public final TextView viewChartButton;

  @NonNull
  public final LinearLayout viewGraph;

  @NonNull
  public final TextView viewGraphButton;

  /**
   * Private, so instances exist only after bind has found every view. The argument order must
   * match the call in bind exactly, because many parameters share a type, such as the four
   * ProgressBars and the many TextViews, and a swapped pair would still compile.
   */
  private IotActivityDetailsHeartRateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BarGraph barGraph, @NonNull ProgressBar chart1,
      @NonNull ProgressBar chart2, @NonNull ProgressBar chart3, @NonNull ProgressBar chart4,
      @NonNull TextView chartDesc, @NonNull FrameLayout chartFrameLayout,
      @NonNull TextView chartLabel1, @NonNull TextView chartLabel2, @NonNull TextView chartLabel3,
      @NonNull TextView chartLabel4, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout coordParent, @NonNull TextView highestLabel,
      @NonNull ImageView leftIcon, @NonNull LineGraph lineGraph, @NonNull TextView lowestLabel,
      @NonNull IotViewMainCalendar2Binding mainCalendarView, @NonNull ImageView rightIcon,
      @NonNull RecyclerView rvDetailList, @NonNull TextView scoreSubTitle,
      @NonNull TextView scoreTitle, @NonNull TextView scoreValue, @NonNull RelativeLayout viewChart,
      @NonNull TextView viewChartButton, @NonNull LinearLayout viewGraph,
      @NonNull TextView viewGraphButton) {
    this.rootView = rootView;
    this.appBar = appBar;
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
    this.collapseLayout = collapseLayout;
    this.coordParent = coordParent;
    this.highestLabel = highestLabel;
    this.leftIcon = leftIcon;
    this.lineGraph = lineGraph;
    this.lowestLabel = lowestLabel;
    this.mainCalendarView = mainCalendarView;
    this.rightIcon = rightIcon;
    this.rvDetailList = rvDetailList;
    this.scoreSubTitle = scoreSubTitle;
    this.scoreTitle = scoreTitle;
    this.scoreValue = scoreValue;
    this.viewChart = viewChart;
    this.viewChartButton = viewChartButton;
    this.viewGraph = viewGraph;
    this.viewGraphButton = viewGraphButton;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root is
   * left detached.
   */
  @NonNull
  public static IotActivityDetailsHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it, and the
   * root is added before bind runs.
   */
  @NonNull
  public static IotActivityDetailsHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so it can build layout params for the
    // root from parent while still returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.iot_activity_details_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself. Each
   * result is assigned to a local of a declared class, so a view of another class under a matching
   * id fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static IotActivityDetailsHeartRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found, and only the first missing view is reported. Example: if chart_3 is absent, appBar
    // through chart_2 succeed, id is R.id.chart_3 at the break, and the thrown message ends with
    // the resource name for chart_3.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barGraph;
      BarGraph barGraph = ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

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

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any other class throws
      // ClassCastException here instead of the missing-view exception.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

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
      // Typed as a plain View because only its own children are bound, through the nested binding
      // built next.
      View mainCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mainCalendarView == null) {
        break missingId;
      }
      IotViewMainCalendar2Binding binding_mainCalendarView = IotViewMainCalendar2Binding.bind(mainCalendarView);

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rvDetailList;
      RecyclerView rvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailList == null) {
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

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // again as coordParent.
      return new IotActivityDetailsHeartRateBinding((CoordinatorLayout) rootView, appBar, barGraph,
          chart1, chart2, chart3, chart4, chartDesc, chartFrameLayout, chartLabel1, chartLabel2,
          chartLabel3, chartLabel4, collapseLayout, coordParent, highestLabel, leftIcon, lineGraph,
          lowestLabel, binding_mainCalendarView, rightIcon, rvDetailList, scoreSubTitle, scoreTitle,
          scoreValue, viewChart, viewChartButton, viewGraph, viewGraphButton);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name of the form
    // package:type/entry, which makes the message readable, and NullPointerException is the
    // exception this method uses to signal a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
