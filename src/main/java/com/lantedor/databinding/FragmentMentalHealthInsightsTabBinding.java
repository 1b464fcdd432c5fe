/*
 * Holds typed references to the twenty required views of the fragment_mental_health_insights_tab
 * layout, so callers need no per-view lookups. Either inflate overload inflates that layout and
 * passes the root to bind. bind looks up each id under the root in a fixed order and throws at the
 * first one it cannot find. Otherwise it casts the root to CoordinatorLayout and passes all twenty
 * views to the private constructor. The references never change once set, and getRoot returns the
 * same root object bind was given.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.material.divider.MaterialDivider;
import com.kizitonwose.calendar.view.CalendarView;

public final class FragmentMentalHealthInsightsTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it received,
   * so it is the inflated layout root itself rather than a wrapper around it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A Barrier positions itself from the views it references and draws nothing, yet bind still
   * requires both barriers, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierChart;

  @NonNull
  public final Barrier barrierMhProgress;

  /**
   * Typed only as View, so any widget class under bg_insight satisfies the lookup; narrowing this
   * type would make the assignment in bind demand that subclass.
   */
  @NonNull
  public final View bgInsight;

  @NonNull
  public final Button btnDateMoodBoard;

  @NonNull
  public final AppCompatButton btnTakeAssessment;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clMhProgress;

  @NonNull
  public final ConstraintLayout clMoodBoard;

  @NonNull
  public final ConstraintLayout clMoodGraph;

  @NonNull
  public final MaterialDivider divider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on this one changes several views at once.
   */
  @NonNull
  public final Group grpInsight;

  /**
   * Typed as the charting library's RadarChart, so the layout entry with id layout_chart must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RadarChart layoutChart;

  @NonNull
  public final RecyclerView rvAssessments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvInsightDesc;

  @NonNull
  public final TextView tvInsightTitle;

  @NonNull
  public final TextView tvMhProgressDesc;

  @NonNull
  public final TextView tvMhProgressTitle;

  @NonNull
  public final TextView tvTitleMoodBoard;

  @NonNull
  public final TextView tvTitleMoodGraph;

  /**
   * Private, so instances come only from bind after every view was found. Arguments are positional
   * and many share a type, so swapping two TextView arguments in bind's call would still compile
   * but attach the wrong views.
   */
  private FragmentMentalHealthInsightsTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierChart, @NonNull Barrier barrierMhProgress, @NonNull View bgInsight,
      @NonNull Button btnDateMoodBoard, @NonNull AppCompatButton btnTakeAssessment,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clMhProgress,
      @NonNull ConstraintLayout clMoodBoard, @NonNull ConstraintLayout clMoodGraph,
      @NonNull MaterialDivider divider, @NonNull Group grpInsight, @NonNull RadarChart layoutChart,
      @NonNull RecyclerView rvAssessments, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvInsightDesc, @NonNull TextView tvInsightTitle,
      @NonNull TextView tvMhProgressDesc, @NonNull TextView tvMhProgressTitle,
      @NonNull TextView tvTitleMoodBoard, @NonNull TextView tvTitleMoodGraph) {
    this.rootView = rootView;
    this.barrierChart = barrierChart;
    this.barrierMhProgress = barrierMhProgress;
    this.bgInsight = bgInsight;
    this.btnDateMoodBoard = btnDateMoodBoard;
    this.btnTakeAssessment = btnTakeAssessment;
    this.calendarView = calendarView;
    this.clMhProgress = clMhProgress;
    this.clMoodBoard = clMoodBoard;
    this.clMoodGraph = clMoodGraph;
    this.divider = divider;
    this.grpInsight = grpInsight;
    this.layoutChart = layoutChart;
    this.rvAssessments = rvAssessments;
    this.scrollView = scrollView;
    this.tvInsightDesc = tvInsightDesc;
    this.tvInsightTitle = tvInsightTitle;
    this.tvMhProgressDesc = tvMhProgressDesc;
    this.tvMhProgressTitle = tvMhProgressTitle;
    this.tvTitleMoodBoard = tvTitleMoodBoard;
    this.tvTitleMoodGraph = tvTitleMoodGraph;
  }

  /**
   * Returns the same CoordinatorLayout on every call: the top of the inflated tree that contains
   * all the other fields.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMentalHealthInsightsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentalHealthInsightsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true keeps inflate returning the new root instead
    // of the parent. A non-null parent still supplies LayoutParams for the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.fragment_mental_health_insights_tab, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes this addView call
    // throw a NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after attaching, so if an id is missing the exception is thrown while the
    // root already sits inside the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only those from inflate. The first lookup returning
   * null ends the search, so only that id is reported even when later ones are missing too.
   */
  @NonNull
  public static FragmentMentalHealthInsightsTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if both calendar_view and divider were absent, the lookups would pass
      // barrier_chart through btn_take_assessment, stop at calendar_view, and the message would
      // name only calendar_view.
      id = R.id.barrier_chart;
      Barrier barrierChart = ViewBindings.findChildViewById(rootView, id);
      if (barrierChart == null) {
        break missingId;
      }

      id = R.id.barrier_mh_progress;
      Barrier barrierMhProgress = ViewBindings.findChildViewById(rootView, id);
      if (barrierMhProgress == null) {
        break missingId;
      }

      id = R.id.bg_insight;
      View bgInsight = ViewBindings.findChildViewById(rootView, id);
      if (bgInsight == null) {
        break missingId;
      }

      id = R.id.btn_date_mood_board;
      Button btnDateMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnDateMoodBoard == null) {
        break missingId;
      }

      id = R.id.btn_take_assessment;
      AppCompatButton btnTakeAssessment = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeAssessment == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_mh_progress;
      ConstraintLayout clMhProgress = ViewBindings.findChildViewById(rootView, id);
      if (clMhProgress == null) {
        break missingId;
      }

      id = R.id.cl_mood_board;
      ConstraintLayout clMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (clMoodBoard == null) {
        break missingId;
      }

      id = R.id.cl_mood_graph;
      ConstraintLayout clMoodGraph = ViewBindings.findChildViewById(rootView, id);
      if (clMoodGraph == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grp_insight;
      Group grpInsight = ViewBindings.findChildViewById(rootView, id);
      if (grpInsight == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      RadarChart layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.rv_assessments;
      RecyclerView rvAssessments = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessments == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_insight_desc;
      TextView tvInsightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightDesc == null) {
        break missingId;
      }

      id = R.id.tv_insight_title;
      TextView tvInsightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightTitle == null) {
        break missingId;
      }

      id = R.id.tv_mh_progress_desc;
      TextView tvMhProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMhProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_mh_progress_title;
      TextView tvMhProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMhProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_mood_board;
      TextView tvTitleMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoodBoard == null) {
        break missingId;
      }

      id = R.id.tv_title_mood_graph;
      TextView tvTitleMoodGraph = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoodGraph == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; a root of another class passes every lookup
      // above and then fails here with a ClassCastException.
      return new FragmentMentalHealthInsightsTabBinding((CoordinatorLayout) rootView, barrierChart,
          barrierMhProgress, bgInsight, btnDateMoodBoard, btnTakeAssessment, calendarView,
          clMhProgress, clMoodBoard, clMoodGraph, divider, grpInsight, layoutChart, rvAssessments,
          scrollView, tvInsightDesc, tvInsightTitle, tvMhProgressDesc, tvMhProgressTitle,
          tvTitleMoodBoard, tvTitleMoodGraph);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/calendar_view".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null return, so callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
