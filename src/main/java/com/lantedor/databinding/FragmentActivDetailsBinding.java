/*
 * Turns an inflated activity-details layout into one object of typed view references, and fails at
 * once if any expected view is absent. The inflate overloads create the view tree from the layout
 * resource and hand its root to bind. bind looks up each child by id, checks it, and passes the
 * full set to the private constructor. bind accepts only a root that is a NestedScrollView. A
 * finished instance holds a non-null reference for every field it exposes, so callers can use them
 * without null checks.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Holds the views of one inflated activity-details layout. All fields are final and set once in
 * the constructor, so the references stay tied to that single view tree.
 */
public final class FragmentActivDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; nsvParent refers to the same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrierAvg;

  @NonNull
  public final View bgAverageData;

  @NonNull
  public final View bgCalendarControls;

  @NonNull
  public final View bgStepsStats;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageButton btnLoadMore;

  @NonNull
  public final ImageView btnNextCalendar;

  @NonNull
  public final ImageView btnPreviousCalendar;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views are positioned against;
   * they show no content.
   */
  @NonNull
  public final Guideline glVertical33;

  @NonNull
  public final Guideline glVertical66;

  @NonNull
  public final BarChart layoutChart;

  @NonNull
  public final View layoutLineLoadMore;

  /**
   * A ConstraintLayout Group passes its visibility on to every view it references. Callers can
   * show or hide that whole set through this one field.
   */
  @NonNull
  public final Group layoutLoadMore;

  @NonNull
  public final Group layoutStepsStats;

  /**
   * Same object as rootView, exposed publicly. bind assigns it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final NestedScrollView nsvParent;

  @NonNull
  public final RecyclerView recyclerViewActivity;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvAvgNumberSteps;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvKcalTxt;

  @NonNull
  public final TextView tvKmTxt;

  @NonNull
  public final TextView tvStepsAverageTitle;

  @NonNull
  public final TextView tvStepsTxt;

  @NonNull
  public final TextView txtAvgCaloriesTitle;

  @NonNull
  public final TextView txtAvgDistanceTitle;

  @NonNull
  public final TextView txtAvgNumberCalories;

  @NonNull
  public final TextView txtAvgNumberDistance;

  @NonNull
  public final TextView txtDataAvgNumber;

  @NonNull
  public final TextView txtDatetimeAvgData;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtUnitAvg;

  @NonNull
  public final View vertical33Separator;

  @NonNull
  public final View vertical66Separator;

  /**
   * Private, so instances come only from bind, which has already checked each argument. The
   * arguments follow the field order.
   */
  private FragmentActivDetailsBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrierAvg,
      @NonNull View bgAverageData, @NonNull View bgCalendarControls, @NonNull View bgStepsStats,
      @NonNull View bottomSeparator, @NonNull ImageButton btnLoadMore,
      @NonNull ImageView btnNextCalendar, @NonNull ImageView btnPreviousCalendar,
      @NonNull Guideline glVertical33, @NonNull Guideline glVertical66,
      @NonNull BarChart layoutChart, @NonNull View layoutLineLoadMore, @NonNull Group layoutLoadMore,
      @NonNull Group layoutStepsStats, @NonNull NestedScrollView nsvParent,
      @NonNull RecyclerView recyclerViewActivity, @NonNull TextView tvActivityType,
      @NonNull TextView tvAvgNumberSteps, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvKcalTxt, @NonNull TextView tvKmTxt, @NonNull TextView tvStepsAverageTitle,
      @NonNull TextView tvStepsTxt, @NonNull TextView txtAvgCaloriesTitle,
      @NonNull TextView txtAvgDistanceTitle, @NonNull TextView txtAvgNumberCalories,
      @NonNull TextView txtAvgNumberDistance, @NonNull TextView txtDataAvgNumber,
      @NonNull TextView txtDatetimeAvgData, @NonNull TextView txtMonthYear,
      @NonNull TextView txtUnitAvg, @NonNull View vertical33Separator,
      @NonNull View vertical66Separator) {
    this.rootView = rootView;
    this.barrierAvg = barrierAvg;
    this.bgAverageData = bgAverageData;
    this.bgCalendarControls = bgCalendarControls;
    this.bgStepsStats = bgStepsStats;
    this.bottomSeparator = bottomSeparator;
    this.btnLoadMore = btnLoadMore;
    this.btnNextCalendar = btnNextCalendar;
    this.btnPreviousCalendar = btnPreviousCalendar;
    this.glVertical33 = glVertical33;
    this.glVertical66 = glVertical66;
    this.layoutChart = layoutChart;
    this.layoutLineLoadMore = layoutLineLoadMore;
    this.layoutLoadMore = layoutLoadMore;
    this.layoutStepsStats = layoutStepsStats;
    this.nsvParent = nsvParent;
    this.recyclerViewActivity = recyclerViewActivity;
    this.tvActivityType = tvActivityType;
    this.tvAvgNumberSteps = tvAvgNumberSteps;
    this.tvDisclaimer = tvDisclaimer;
    this.tvKcalTxt = tvKcalTxt;
    this.tvKmTxt = tvKmTxt;
    this.tvStepsAverageTitle = tvStepsAverageTitle;
    this.tvStepsTxt = tvStepsTxt;
    this.txtAvgCaloriesTitle = txtAvgCaloriesTitle;
    this.txtAvgDistanceTitle = txtAvgDistanceTitle;
    this.txtAvgNumberCalories = txtAvgNumberCalories;
    this.txtAvgNumberDistance = txtAvgNumberDistance;
    this.txtDataAvgNumber = txtDataAvgNumber;
    this.txtDatetimeAvgData = txtDatetimeAvgData;
    this.txtMonthYear = txtMonthYear;
    this.txtUnitAvg = txtUnitAvg;
    this.vertical33Separator = vertical33Separator;
    this.vertical66Separator = vertical66Separator;
  }

  /**
   * Returns the root given to the constructor. It is typed as NestedScrollView rather than View,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. The root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentActivDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params come from it, but attaches only afterwards
   * through addView. When attachToParent is true, parent must be non-null, since addView is called
   * on it.
   */
  @NonNull
  public static FragmentActivDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_activ_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every expected view by id under rootView and builds the binding. If a view is not
   * found, it throws NullPointerException naming the first such id. A view of the wrong type fails
   * with ClassCastException, and so does a root that is not a NestedScrollView.
   */
  @NonNull
  public static FragmentActivDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed check jump straight to the error path below. Only the
    // final return leaves the block normally, so reaching the code after it means a lookup came
    // back null.
    missingId: {
      // id is assigned before each lookup so that, at any break, it still holds the id that was
      // not found.
      id = R.id.barrier_avg;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // variable's declared type on assignment.
      Barrier barrierAvg = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvg == null) {
        break missingId;
      }

      id = R.id.bg_average_data;
      View bgAverageData = ViewBindings.findChildViewById(rootView, id);
      if (bgAverageData == null) {
        break missingId;
      }

      id = R.id.bg_calendar_controls;
      View bgCalendarControls = ViewBindings.findChildViewById(rootView, id);
      if (bgCalendarControls == null) {
        break missingId;
      }

      id = R.id.bg_steps_stats;
      View bgStepsStats = ViewBindings.findChildViewById(rootView, id);
      if (bgStepsStats == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.btn_load_more;
      ImageButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.btn_next_calendar;
      ImageView btnNextCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnNextCalendar == null) {
        break missingId;
      }

      id = R.id.btn_previous_calendar;
      ImageView btnPreviousCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousCalendar == null) {
        break missingId;
      }

      id = R.id.gl_vertical_33;
      Guideline glVertical33 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical33 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_66;
      Guideline glVertical66 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical66 == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      BarChart layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_line_load_more;
      View layoutLineLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineLoadMore == null) {
        break missingId;
      }

      id = R.id.layout_load_more;
      Group layoutLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMore == null) {
        break missingId;
      }

      id = R.id.layout_steps_stats;
      Group layoutStepsStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepsStats == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the NestedScrollView. This cast throws
      // ClassCastException for a root of another type, even when every earlier view was found.
      NestedScrollView nsvParent = (NestedScrollView) rootView;

      // Lookups follow the field order. When several views are missing, the one reported is
      // whichever comes first here; for example, recycler_view_activity is named before
      // tv_activity_type.
      id = R.id.recycler_view_activity;
      RecyclerView recyclerViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActivity == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_avg_number_steps;
      TextView tvAvgNumberSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgNumberSteps == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_kcal_txt;
      TextView tvKcalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTxt == null) {
        break missingId;
      }

      id = R.id.tv_km_txt;
      TextView tvKmTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvKmTxt == null) {
        break missingId;
      }

      id = R.id.tv_steps_average_title;
      TextView tvStepsAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsAverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps_txt;
      TextView tvStepsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTxt == null) {
        break missingId;
      }

      id = R.id.txt_avg_calories_title;
      TextView txtAvgCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.txt_avg_distance_title;
      TextView txtAvgDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgDistanceTitle == null) {
        break missingId;
      }

      id = R.id.txt_avg_number_calories;
      TextView txtAvgNumberCalories = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgNumberCalories == null) {
        break missingId;
      }

      id = R.id.txt_avg_number_distance;
      TextView txtAvgNumberDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgNumberDistance == null) {
        break missingId;
      }

      id = R.id.txt_data_avg_number;
      TextView txtDataAvgNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDataAvgNumber == null) {
        break missingId;
      }

      id = R.id.txt_datetime_avg_data;
      TextView txtDatetimeAvgData = ViewBindings.findChildViewById(rootView, id);
      if (txtDatetimeAvgData == null) {
        break missingId;
      }

      id = R.id.txt_month_year;
      TextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYear == null) {
        break missingId;
      }

      id = R.id.txt_unit_avg;
      TextView txtUnitAvg = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitAvg == null) {
        break missingId;
      }

      id = R.id.vertical_33_separator;
      View vertical33Separator = ViewBindings.findChildViewById(rootView, id);
      if (vertical33Separator == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local is non-null and the constructor can be
      // called.
      id = R.id.vertical_66_separator;
      View vertical66Separator = ViewBindings.findChildViewById(rootView, id);
      if (vertical66Separator == null) {
        break missingId;
      }

      // The root is cast again for the constructor's root parameter, so this argument and
      // nsvParent end up as the same object.
      return new FragmentActivDetailsBinding((NestedScrollView) rootView, barrierAvg,
          bgAverageData, bgCalendarControls, bgStepsStats, bottomSeparator, btnLoadMore,
          btnNextCalendar, btnPreviousCalendar, glVertical33, glVertical66, layoutChart,
          layoutLineLoadMore, layoutLoadMore, layoutStepsStats, nsvParent, recyclerViewActivity,
          tvActivityType, tvAvgNumberSteps, tvDisclaimer, tvKcalTxt, tvKmTxt, tvStepsAverageTitle,
          tvStepsTxt, txtAvgCaloriesTitle, txtAvgDistanceTitle, txtAvgNumberCalories,
          txtAvgNumberDistance, txtDataAvgNumber, txtDatetimeAvgData, txtMonthYear, txtUnitAvg,
          vertical33Separator, vertical66Separator);
    }
    // getResourceName turns the saved int id into a full name in package:type/entry form. For
    // example, an absent tv_disclaimer gives com.lantedor:id/tv_disclaimer, which says more in the
    // message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. Callers going through
    // either inflate overload get the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
