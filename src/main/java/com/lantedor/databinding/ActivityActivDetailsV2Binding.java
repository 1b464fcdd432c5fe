/*
 * Holds typed references to the views of the activity_activ_details_v2 layout, so calling code can
 * reach each widget without its own lookups. Both inflate overloads end in bind, and bind is the
 * only place instances are created. bind looks up every listed id under the given root and wraps
 * the included layoutAppeal view in its own binding. It passes all results to the private
 * constructor only if every lookup succeeds. All fields are final and set once, and a missing id
 * aborts the whole bind with an exception naming that id, so a partly filled binding is never
 * returned.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ActivityActivDetailsV2Binding implements ViewBinding {
  /**
   * Top-level view of the layout, reached only through getRoot(). It is the very object passed to
   * bind, cast to CoordinatorLayout, so bind fails with ClassCastException if the root has another
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrierSteps;

  @NonNull
  public final CardView cVHistoricalData;

  @NonNull
  public final ChipGroup cgFilter;

  @NonNull
  public final Chip chipFilterMonth;

  @NonNull
  public final Chip chipFilterWeek;

  @NonNull
  public final Chip chipFilterYear;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final CardView cvOverview;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final LinearLayoutCompat lLDateButton;

  /**
   * Not a View but the binding of an included layout, built by
   * LayoutStepsAppealChallengeBinding.bind from the view with id layoutAppeal. The included
   * layout's widgets are reached through this object rather than by a view lookup here.
   */
  @NonNull
  public final LayoutStepsAppealChallengeBinding layoutAppeal;

  @NonNull
  public final BarChart layoutChart;

  @NonNull
  public final RecyclerView rVHistoricalData;

  @NonNull
  public final HorizontalScrollView sVDateType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDailyAverage;

  @NonNull
  public final AppCompatTextView tvDailyAverageCount;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final TextView tvHistoricalData;

  @NonNull
  public final AppCompatTextView tvOverviewTitle;

  @NonNull
  public final AppCompatTextView tvTodayDate;

  @NonNull
  public final AppCompatTextView tvTodayTotalCount;

  @NonNull
  public final AppCompatTextView tvTodayTotalTitle;

  @NonNull
  public final AppCompatTextView tvTodayTotalUnit;

  @NonNull
  public final AppCompatTextView tvTotalYear;

  @NonNull
  public final AppCompatTextView tvTotalYearCount;

  @NonNull
  public final AppCompatTextView tvViewMore;

  private ActivityActivDetailsV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierSteps,
      @NonNull CardView cVHistoricalData, @NonNull ChipGroup cgFilter,
      @NonNull Chip chipFilterMonth, @NonNull Chip chipFilterWeek, @NonNull Chip chipFilterYear,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvHeader, @NonNull CardView cvOverview,
      @NonNull Guideline guideBottom, @NonNull Guideline guideEnd, @NonNull Guideline guideMiddle,
      @NonNull Guideline guideStart, @NonNull Guideline guideTop,
      @NonNull LinearLayoutCompat lLDateButton,
      @NonNull LayoutStepsAppealChallengeBinding layoutAppeal, @NonNull BarChart layoutChart,
      @NonNull RecyclerView rVHistoricalData, @NonNull HorizontalScrollView sVDateType,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvDailyAverage, @NonNull AppCompatTextView tvDailyAverageCount,
      @NonNull AppCompatTextView tvDateTitle, @NonNull AppCompatTextView tvDisclaimer,
      @NonNull TextView tvHistoricalData, @NonNull AppCompatTextView tvOverviewTitle,
      @NonNull AppCompatTextView tvTodayDate, @NonNull AppCompatTextView tvTodayTotalCount,
      @NonNull AppCompatTextView tvTodayTotalTitle, @NonNull AppCompatTextView tvTodayTotalUnit,
      @NonNull AppCompatTextView tvTotalYear, @NonNull AppCompatTextView tvTotalYearCount,
      @NonNull AppCompatTextView tvViewMore) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierSteps = barrierSteps;
    this.cVHistoricalData = cVHistoricalData;
    this.cgFilter = cgFilter;
    this.chipFilterMonth = chipFilterMonth;
    this.chipFilterWeek = chipFilterWeek;
    this.chipFilterYear = chipFilterYear;
    this.clContent = clContent;
    this.cvHeader = cvHeader;
    this.cvOverview = cvOverview;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideMiddle = guideMiddle;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.lLDateButton = lLDateButton;
    this.layoutAppeal = layoutAppeal;
    this.layoutChart = layoutChart;
    this.rVHistoricalData = rVHistoricalData;
    this.sVDateType = sVDateType;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDailyAverage = tvDailyAverage;
    this.tvDailyAverageCount = tvDailyAverageCount;
    this.tvDateTitle = tvDateTitle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvHistoricalData = tvHistoricalData;
    this.tvOverviewTitle = tvOverviewTitle;
    this.tvTodayDate = tvTodayDate;
    this.tvTodayTotalCount = tvTodayTotalCount;
    this.tvTodayTotalTitle = tvTodayTotalTitle;
    this.tvTodayTotalUnit = tvTodayTotalUnit;
    this.tvTotalYear = tvTotalYear;
    this.tvTotalYearCount = tvTotalYearCount;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Returns the same root object stored by the constructor, typed as CoordinatorLayout rather than
   * as plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root layout_ attributes are not
   * turned into LayoutParams; the result is not inside any parent.
   */
  @NonNull
  public static ActivityActivDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it only to build the root's LayoutParams, and
   * attaching is done separately below. attachToParent true needs a non-null parent, otherwise
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityActivDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent, which is what bind needs to cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_activ_details_v2, parent, false);
    // Attaching happens before bind, so if bind then throws, the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one missing.
   * For example, if toolbar is absent, id is left at R.id.toolbar, the break skips every later
   * lookup, and the code after the block reports that id. rootView is cast to CoordinatorLayout
   * only once every lookup has passed.
   */
  @NonNull
  public static ActivityActivDetailsV2Binding bind(@NonNull View rootView) {
    // Holds the id tried most recently; it is declared outside the labeled block so the error path
    // after the block can still read it.
    int id;
    // Each break missingId jumps past the return to the error path below; the block has no normal
    // exit, because its last statement is the return.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // variable's type at this assignment, so a view with the right id but a different class
      // fails with ClassCastException here instead of yielding null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrierSteps;
      Barrier barrierSteps = ViewBindings.findChildViewById(rootView, id);
      if (barrierSteps == null) {
        break missingId;
      }

      id = R.id.cVHistoricalData;
      CardView cVHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (cVHistoricalData == null) {
        break missingId;
      }

      id = R.id.cgFilter;
      ChipGroup cgFilter = ViewBindings.findChildViewById(rootView, id);
      if (cgFilter == null) {
        break missingId;
      }

      id = R.id.chipFilterMonth;
      Chip chipFilterMonth = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterMonth == null) {
        break missingId;
      }

      id = R.id.chipFilterWeek;
      Chip chipFilterWeek = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterWeek == null) {
        break missingId;
      }

      id = R.id.chipFilterYear;
      Chip chipFilterYear = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterYear == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.cvOverview;
      CardView cvOverview = ViewBindings.findChildViewById(rootView, id);
      if (cvOverview == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideMiddle;
      Guideline guideMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guideMiddle == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.lLDateButton;
      LinearLayoutCompat lLDateButton = ViewBindings.findChildViewById(rootView, id);
      if (lLDateButton == null) {
        break missingId;
      }

      // Looked up as a plain View, because this id belongs to an included layout that is wrapped
      // in a binding of its own rather than stored directly.
      id = R.id.layoutAppeal;
      View layoutAppeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppeal == null) {
        break missingId;
      }
      // Built before the remaining checks, so if a later id is missing, this nested binding is
      // discarded along with everything else.
      LayoutStepsAppealChallengeBinding binding_layoutAppeal = LayoutStepsAppealChallengeBinding.bind(layoutAppeal);

      id = R.id.layoutChart;
      BarChart layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.rVHistoricalData;
      RecyclerView rVHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (rVHistoricalData == null) {
        break missingId;
      }

      id = R.id.sVDateType;
      HorizontalScrollView sVDateType = ViewBindings.findChildViewById(rootView, id);
      if (sVDateType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDailyAverage;
      AppCompatTextView tvDailyAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAverage == null) {
        break missingId;
      }

      id = R.id.tvDailyAverageCount;
      AppCompatTextView tvDailyAverageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAverageCount == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      AppCompatTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvHistoricalData;
      TextView tvHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalData == null) {
        break missingId;
      }

      id = R.id.tvOverviewTitle;
      AppCompatTextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayDate;
      AppCompatTextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.tvTodayTotalCount;
      AppCompatTextView tvTodayTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTotalCount == null) {
        break missingId;
      }

      id = R.id.tvTodayTotalTitle;
      AppCompatTextView tvTodayTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayTotalUnit;
      AppCompatTextView tvTodayTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTotalUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalYear;
      AppCompatTextView tvTotalYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYear == null) {
        break missingId;
      }

      id = R.id.tvTotalYearCount;
      AppCompatTextView tvTotalYearCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYearCount == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Arguments must match the
      // constructor's parameters position by position. Many neighbouring parameters share a type,
      // such as the AppCompatTextView run, so swapping two of them would still compile but would
      // bind the wrong view to a field.
      return new ActivityActivDetailsV2Binding((CoordinatorLayout) rootView, appBar, barrierSteps,
          cVHistoricalData, cgFilter, chipFilterMonth, chipFilterWeek, chipFilterYear, clContent,
          cvHeader, cvOverview, guideBottom, guideEnd, guideMiddle, guideStart, guideTop,
          lLDateButton, binding_layoutAppeal, layoutChart, rVHistoricalData, sVDateType,
          scrollView, toolbar, tvDailyAverage, tvDailyAverageCount, tvDateTitle, tvDisclaimer,
          tvHistoricalData, tvOverviewTitle, tvTodayDate, tvTodayTotalCount, tvTodayTotalTitle,
          tvTodayTotalUnit, tvTotalYear, tvTotalYearCount, tvViewMore);
    }
    // Turns the numeric id of the first missing view into its resource name, in package:type/entry
    // form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so the failure surfaces at
    // the bind or inflate call unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
