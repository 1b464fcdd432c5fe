/*
 * Holds direct references to every view a muscle-mass details layout needs, so callers skip
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods
 * or hands an already inflated view to bind. Both paths end in bind, which finds each required
 * descendant by id, wraps the calendar include in its own binding, and passes everything to the
 * private constructor. If any view is absent, bind throws instead of returning a partial object,
 * so every public field is non-null once an instance exists.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.ui.BarGraph;
import com.lantedor.newArch.ui.LineGraph;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot without
 * knowing this concrete type.
 */
public final class IotActivityDetailsMuscleMassBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts the view it is given to RelativeLayout, so a layout
   * whose root is another type fails with ClassCastException there rather than later at use.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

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
  public final LinearLayout detailList;

  @NonNull
  public final CardView headerCardView;

  @NonNull
  public final TextView highestLabel;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LineGraph lineGraph;

  @NonNull
  public final TextView lowestLabel;

  /**
   * Not a raw view but a nested binding built from the included calendar view, so that view's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final IotViewMainCalendar2Binding mainCalendarView;

  @NonNull
  public final ImageView rightIcon;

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
   * Private, so an instance can only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private IotActivityDetailsMuscleMassBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull BarGraph barGraph,
      @NonNull ProgressBar chart1, @NonNull ProgressBar chart2, @NonNull ProgressBar chart3,
      @NonNull ProgressBar chart4, @NonNull TextView chartDesc,
      @NonNull FrameLayout chartFrameLayout, @NonNull TextView chartLabel1,
      @NonNull TextView chartLabel2, @NonNull TextView chartLabel3, @NonNull TextView chartLabel4,
      @NonNull LinearLayout detailList, @NonNull CardView headerCardView,
      @NonNull TextView highestLabel, @NonNull ImageView leftIcon, @NonNull LineGraph lineGraph,
      @NonNull TextView lowestLabel, @NonNull IotViewMainCalendar2Binding mainCalendarView,
      @NonNull ImageView rightIcon, @NonNull TextView scoreSubTitle, @NonNull TextView scoreTitle,
      @NonNull TextView scoreValue, @NonNull RelativeLayout viewChart,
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
    this.rightIcon = rightIcon;
    this.scoreSubTitle = scoreSubTitle;
    this.scoreTitle = scoreTitle;
    this.scoreValue = scoreValue;
    this.viewChart = viewChart;
    this.viewChartButton = viewChartButton;
    this.viewGraph = viewGraph;
    this.viewGraphButton = viewGraphButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static IotActivityDetailsMuscleMassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityDetailsMuscleMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // parent without adding the view yet; attaching is done below, so bind runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.iot_activity_details_muscle_mass, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so the view is already in the parent even if bind then throws for
    // a missing id.
    return bind(root);
  }

  @NonNull
  public static IotActivityDetailsMuscleMassBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that after a break it still holds the id that failed, which
    // the error path below reports.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks out to the error path after
    // the block, and reaching the return inside means every view was found.
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; the result is assigned to the declared type, so a view of
      // another class fails with ClassCastException.
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.barGraph;
      BarGraph barGraph = ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first gap: with chart_1 and chart_2 present but
      // chart_3 missing, the break leaves id at R.id.chart_3 and every later view goes unchecked.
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

      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding on the next line.
      id = R.id.mainCalendarView;
      View mainCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mainCalendarView == null) {
        break missingId;
      }
      // Delegates to the calendar binding's own bind; anything that call throws is not caught here
      // and leaves this method as is.
      IotViewMainCalendar2Binding binding_mainCalendarView = IotViewMainCalendar2Binding.bind(mainCalendarView);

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

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameters exactly, since several neighbours share a type (four ProgressBars, many
      // TextViews) and a swap would still compile.
      return new IotActivityDetailsMuscleMassBinding((RelativeLayout) rootView, addButton, barGraph,
          chart1, chart2, chart3, chart4, chartDesc, chartFrameLayout, chartLabel1, chartLabel2,
          chartLabel3, chartLabel4, detailList, headerCardView, highestLabel, leftIcon, lineGraph,
          lowestLabel, binding_mainCalendarView, rightIcon, scoreSubTitle, scoreTitle, scoreValue,
          viewChart, viewChartButton, viewGraph, viewGraphButton);
    }
    // Converts the failing numeric id into its full resource name, in the form package:id/entry,
    // so the message names the view, e.g. one ending in id/chart_3.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name; no binding object is returned on this
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
