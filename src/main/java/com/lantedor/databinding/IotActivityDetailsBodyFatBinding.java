/*
 * Holds typed references to the views of the iot_activity_details_body_fat layout: a score header,
 * a calendar, bar and line graphs, four progress bars with labels, and paired view/button groups.
 * Both inflate overloads build the tree from that layout and pass it to bind. bind checks
 * twenty-seven required children in a fixed order, wraps the included calendar in its own binding,
 * and casts the root to RelativeLayout. The private constructor means bind is the only way to get
 * an instance, and a missing child makes bind throw a NullPointerException naming the first id
 * that was absent.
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

public final class IotActivityDetailsBodyFatBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; the cast there rejects any other root type, so this is always
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton, so the layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final BarGraph barGraph;

  /**
   * Bound from id chart_1, as each chartN and chartLabelN field is bound from an id with an
   * underscore before its digit; the missing-view message uses the underscored name.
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

  @NonNull
  public final LineGraph lineGraph;

  @NonNull
  public final TextView lowestLabel;

  /**
   * Kept as a nested binding rather than a raw view, so the included layout's children are reached
   * through this field's own members.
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

  /**
   * Typed as a RelativeLayout and stored apart from the root layout, so it is never the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout viewChart;

  @NonNull
  public final TextView viewChartButton;

  @NonNull
  public final LinearLayout viewGraph;

  @NonNull
  public final TextView viewGraphButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever left null; the
   * arguments follow the same order as the lookups in bind.
   */
  private IotActivityDetailsBodyFatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull BarGraph barGraph, @NonNull ProgressBar chart1,
      @NonNull ProgressBar chart2, @NonNull ProgressBar chart3, @NonNull ProgressBar chart4,
      @NonNull TextView chartDesc, @NonNull FrameLayout chartFrameLayout,
      @NonNull TextView chartLabel1, @NonNull TextView chartLabel2, @NonNull TextView chartLabel3,
      @NonNull TextView chartLabel4, @NonNull LinearLayout detailList,
      @NonNull CardView headerCardView, @NonNull TextView highestLabel, @NonNull ImageView leftIcon,
      @NonNull LineGraph lineGraph, @NonNull TextView lowestLabel,
      @NonNull IotViewMainCalendar2Binding mainCalendarView, @NonNull ImageView rightIcon,
      @NonNull TextView scoreSubTitle, @NonNull TextView scoreTitle, @NonNull TextView scoreValue,
      @NonNull RelativeLayout viewChart, @NonNull TextView viewChartButton,
      @NonNull LinearLayout viewGraph, @NonNull TextView viewGraphButton) {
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

  /**
   * Returns the view bind received, narrowed to RelativeLayout instead of the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityDetailsBodyFatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityDetailsBodyFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root itself,
    // which bind needs, while parent still supplies layout params; when attachToParent is true
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.iot_activity_details_body_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityDetailsBodyFatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the error path below with id still holding the lookup
    // that failed; reaching the return means all twenty-seven views were found.
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; the found view must also match the declared type or the assignment
      // fails with a ClassCastException.
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.barGraph;
      BarGraph barGraph = ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of their ids, so when several views are absent the
      // one reported is the first in this order, not necessarily the first in the layout.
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
      // Fetched as a plain View because only the nested binding built from it is stored.
      View mainCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mainCalendarView == null) {
        break missingId;
      }
      // The nested binding is created before rightIcon and the later views are checked, so it is
      // built even when one of those later lookups fails.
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

      // viewChart and viewGraph are container views, each looked up next to a TextView with a
      // matching Button suffix, and all four are required like every other view here.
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

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new IotActivityDetailsBodyFatBinding((RelativeLayout) rootView, addButton, barGraph,
          chart1, chart2, chart3, chart4, chartDesc, chartFrameLayout, chartLabel1, chartLabel2,
          chartLabel3, chartLabel4, detailList, headerCardView, highestLabel, leftIcon, lineGraph,
          lowestLabel, binding_mainCalendarView, rightIcon, scoreSubTitle, scoreTitle, scoreValue,
          viewChart, viewChartButton, viewGraph, viewGraphButton);
    }
    // Example: with addButton through chart_2 found but chart_3 absent, the block exits with id
    // equal to R.id.chart_3, so the message ends with the qualified resource name for chart_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
