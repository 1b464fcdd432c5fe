/*
 * Binds the fragment_week_steps layout to typed final fields so callers reach each child view
 * without doing their own id lookups. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which
 * resolves every required id in a fixed order and only then calls the private constructor. Since
 * bind throws instead of returning a partial result, each field of a returned binding refers to a
 * view found in that tree. The root must be a ConstraintLayout, and getRoot hands that same object
 * back.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Holds the root and 28 child views, all final and set once in the constructor, so a binding stays
 * tied to the single view tree it was built from and must be rebuilt if that tree is inflated
 * again.
 */
public final class FragmentWeekStepsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLoadMore;

  @NonNull
  public final ImageView btnNextCalendar;

  @NonNull
  public final ImageView btnPreviousCalendar;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ConstraintLayout layoutActivity;

  @NonNull
  public final ConstraintLayout layoutAverage;

  @NonNull
  public final ConstraintLayout layoutAvgCalories;

  @NonNull
  public final ConstraintLayout layoutAvgDistance;

  /**
   * Bound from layout_avg_step, a different id from the layout_avg_steps used for layoutAvgSteps
   * just below, so the two fields are separate views.
   */
  @NonNull
  public final ConstraintLayout layoutAvgStep;

  @NonNull
  public final ConstraintLayout layoutAvgSteps;

  @NonNull
  public final ConstraintLayout layoutCalendar;

  /**
   * Typed as BarChart, so the element with id layout_chart must be that class or a subclass;
   * otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BarChart layoutChart;

  @NonNull
  public final ConstraintLayout layoutHistorySteps;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View layoutLineLoadMore;

  @NonNull
  public final ConstraintLayout layoutLoadMore;

  @NonNull
  public final ConstraintLayout layoutSteps;

  @NonNull
  public final RecyclerView recyclerViewActivity;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView txtAvgCaloriesTitle;

  @NonNull
  public final TextView txtAvgDistanceTitle;

  @NonNull
  public final TextView txtAvgNumberCalories;

  @NonNull
  public final TextView txtAvgNumberDistance;

  @NonNull
  public final TextView txtAvgNumberSteps;

  @NonNull
  public final TextView txtAvgStepsTitle;

  @NonNull
  public final TextView txtDatetimeAvgSteps;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtStepsAvgNumber;

  @NonNull
  public final TextView txtUnitAvg;

  private FragmentWeekStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLoadMore, @NonNull ImageView btnNextCalendar,
      @NonNull ImageView btnPreviousCalendar, @NonNull ImageView imgActivity,
      @NonNull ConstraintLayout layoutActivity, @NonNull ConstraintLayout layoutAverage,
      @NonNull ConstraintLayout layoutAvgCalories, @NonNull ConstraintLayout layoutAvgDistance,
      @NonNull ConstraintLayout layoutAvgStep, @NonNull ConstraintLayout layoutAvgSteps,
      @NonNull ConstraintLayout layoutCalendar, @NonNull BarChart layoutChart,
      @NonNull ConstraintLayout layoutHistorySteps, @NonNull View layoutLineLoadMore,
      @NonNull ConstraintLayout layoutLoadMore, @NonNull ConstraintLayout layoutSteps,
      @NonNull RecyclerView recyclerViewActivity, @NonNull TextView tvActivityType,
      @NonNull TextView txtAvgCaloriesTitle, @NonNull TextView txtAvgDistanceTitle,
      @NonNull TextView txtAvgNumberCalories, @NonNull TextView txtAvgNumberDistance,
      @NonNull TextView txtAvgNumberSteps, @NonNull TextView txtAvgStepsTitle,
      @NonNull TextView txtDatetimeAvgSteps, @NonNull TextView txtMonthYear,
      @NonNull TextView txtStepsAvgNumber, @NonNull TextView txtUnitAvg) {
    // Assignments mirror the parameters one to one. Many neighbouring parameters share a type, so
    // the argument order in bind's constructor call is the only thing tying each field to its id,
    // and a swap there would compile but bind the wrong view.
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.btnNextCalendar = btnNextCalendar;
    this.btnPreviousCalendar = btnPreviousCalendar;
    this.imgActivity = imgActivity;
    this.layoutActivity = layoutActivity;
    this.layoutAverage = layoutAverage;
    this.layoutAvgCalories = layoutAvgCalories;
    this.layoutAvgDistance = layoutAvgDistance;
    this.layoutAvgStep = layoutAvgStep;
    this.layoutAvgSteps = layoutAvgSteps;
    this.layoutCalendar = layoutCalendar;
    this.layoutChart = layoutChart;
    this.layoutHistorySteps = layoutHistorySteps;
    this.layoutLineLoadMore = layoutLineLoadMore;
    this.layoutLoadMore = layoutLoadMore;
    this.layoutSteps = layoutSteps;
    this.recyclerViewActivity = recyclerViewActivity;
    this.tvActivityType = tvActivityType;
    this.txtAvgCaloriesTitle = txtAvgCaloriesTitle;
    this.txtAvgDistanceTitle = txtAvgDistanceTitle;
    this.txtAvgNumberCalories = txtAvgNumberCalories;
    this.txtAvgNumberDistance = txtAvgNumberDistance;
    this.txtAvgNumberSteps = txtAvgNumberSteps;
    this.txtAvgStepsTitle = txtAvgStepsTitle;
    this.txtDatetimeAvgSteps = txtDatetimeAvgSteps;
    this.txtMonthYear = txtMonthYear;
    this.txtStepsAvgNumber = txtStepsAvgNumber;
    this.txtUnitAvg = txtUnitAvg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_ attributes on the root element produce no layout
   * params, and the root stays unattached until the caller adds it.
   */
  @NonNull
  public static FragmentWeekStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach false so it only supplies layout params, and
   * the root is added separately when attachToParent is true. That case therefore requires a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentWeekStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_week_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the binding is built by the same id lookups in bind.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout holding every
   * required id.
   */
  @NonNull
  public static FragmentWeekStepsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path while id still
    // holds the id that failed. The lookup order therefore decides which id is reported: with
    // btn_load_more and txt_unit_avg both absent, the message names only btn_load_more.
    missingId: {
      id = R.id.btn_load_more;
      // findChildViewById returns null rather than throwing when the id is absent, which these
      // checks depend on; a view of the wrong class instead fails at the typed assignment.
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

      id = R.id.img_activity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      ConstraintLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.layout_average;
      ConstraintLayout layoutAverage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAverage == null) {
        break missingId;
      }

      id = R.id.layout_avg_calories;
      ConstraintLayout layoutAvgCalories = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvgCalories == null) {
        break missingId;
      }

      id = R.id.layout_avg_distance;
      ConstraintLayout layoutAvgDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvgDistance == null) {
        break missingId;
      }

      id = R.id.layout_avg_step;
      ConstraintLayout layoutAvgStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvgStep == null) {
        break missingId;
      }

      id = R.id.layout_avg_steps;
      ConstraintLayout layoutAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvgSteps == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      ConstraintLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      BarChart layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_history_steps;
      ConstraintLayout layoutHistorySteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistorySteps == null) {
        break missingId;
      }

      id = R.id.layout_line_load_more;
      View layoutLineLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineLoadMore == null) {
        break missingId;
      }

      id = R.id.layout_load_more;
      ConstraintLayout layoutLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMore == null) {
        break missingId;
      }

      id = R.id.layout_steps;
      ConstraintLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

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

      id = R.id.txt_avg_number_steps;
      TextView txtAvgNumberSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgNumberSteps == null) {
        break missingId;
      }

      id = R.id.txt_avg_steps_title;
      TextView txtAvgStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgStepsTitle == null) {
        break missingId;
      }

      id = R.id.txt_datetime_avg_steps;
      TextView txtDatetimeAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtDatetimeAvgSteps == null) {
        break missingId;
      }

      id = R.id.txt_month_year;
      TextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYear == null) {
        break missingId;
      }

      id = R.id.txt_steps_avg_number;
      TextView txtStepsAvgNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStepsAvgNumber == null) {
        break missingId;
      }

      id = R.id.txt_unit_avg;
      TextView txtUnitAvg = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitAvg == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a different root type fails
      // here with a ClassCastException even after every child was found.
      return new FragmentWeekStepsBinding((ConstraintLayout) rootView, btnLoadMore,
          btnNextCalendar, btnPreviousCalendar, imgActivity, layoutActivity, layoutAverage,
          layoutAvgCalories, layoutAvgDistance, layoutAvgStep, layoutAvgSteps, layoutCalendar,
          layoutChart, layoutHistorySteps, layoutLineLoadMore, layoutLoadMore, layoutSteps,
          recyclerViewActivity, tvActivityType, txtAvgCaloriesTitle, txtAvgDistanceTitle,
          txtAvgNumberCalories, txtAvgNumberDistance, txtAvgNumberSteps, txtAvgStepsTitle,
          txtDatetimeAvgSteps, txtMonthYear, txtStepsAvgNumber, txtUnitAvg);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry form, such as one ending in id/btn_load_more, so the message shows the
    // layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no binding is
    // returned, so callers never see a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
