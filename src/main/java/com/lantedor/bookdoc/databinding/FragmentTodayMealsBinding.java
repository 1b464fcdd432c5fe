/*
 * Exposes the fragment_today_meals layout through typed fields: a meals list, today's total
 * calories, a daily target, their labels and units, and two plain View children. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up the nine required
 * children in declaration order and either builds the binding or throws, naming the first ID it
 * did not find. The root must be a ConstraintLayout, which bind casts to before calling the
 * private constructor.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTodayMealsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same reference that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daysTarget;

  @NonNull
  public final TextView daysTargetLabel;

  @NonNull
  public final TextView daysTargetUnit;

  @NonNull
  public final RecyclerView mealsList;

  @NonNull
  public final TextView todayTotalCalories;

  @NonNull
  public final TextView todayTotalCaloriesLabel;

  /**
   * todaysTargetUnit and daysTargetUnit are separate views under different IDs. Despite their
   * near-identical names, changing one does not affect the other.
   */
  @NonNull
  public final TextView todaysTargetUnit;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View totalCaloriesBackground;

  @NonNull
  public final View verticalSeparator;

  private FragmentTodayMealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daysTarget, @NonNull TextView daysTargetLabel,
      @NonNull TextView daysTargetUnit, @NonNull RecyclerView mealsList,
      @NonNull TextView todayTotalCalories, @NonNull TextView todayTotalCaloriesLabel,
      @NonNull TextView todaysTargetUnit, @NonNull View totalCaloriesBackground,
      @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.daysTarget = daysTarget;
    this.daysTargetLabel = daysTargetLabel;
    this.daysTargetUnit = daysTargetUnit;
    this.mealsList = mealsList;
    this.todayTotalCalories = todayTotalCalories;
    this.todayTotalCaloriesLabel = todayTotalCaloriesLabel;
    this.todaysTargetUnit = todaysTargetUnit;
    this.totalCaloriesBackground = totalCaloriesBackground;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself.
    // Attaching with addView afterwards keeps bind working on that root instead of on parent.
    View root = inflater.inflate(R.layout.fragment_today_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayMealsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view just searched for,
    // and the code after the block turns that ID into an error.
    missingId: {
      id = R.id.daysTarget;
      TextView daysTarget = ViewBindings.findChildViewById(rootView, id);
      if (daysTarget == null) {
        break missingId;
      }

      id = R.id.daysTargetLabel;
      TextView daysTargetLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysTargetLabel == null) {
        break missingId;
      }

      id = R.id.daysTargetUnit;
      TextView daysTargetUnit = ViewBindings.findChildViewById(rootView, id);
      if (daysTargetUnit == null) {
        break missingId;
      }

      id = R.id.mealsList;
      RecyclerView mealsList = ViewBindings.findChildViewById(rootView, id);
      if (mealsList == null) {
        break missingId;
      }

      id = R.id.todayTotalCalories;
      TextView todayTotalCalories = ViewBindings.findChildViewById(rootView, id);
      if (todayTotalCalories == null) {
        break missingId;
      }

      id = R.id.todayTotalCaloriesLabel;
      TextView todayTotalCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (todayTotalCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.todaysTargetUnit;
      TextView todaysTargetUnit = ViewBindings.findChildViewById(rootView, id);
      if (todaysTargetUnit == null) {
        break missingId;
      }

      id = R.id.totalCaloriesBackground;
      View totalCaloriesBackground = ViewBindings.findChildViewById(rootView, id);
      if (totalCaloriesBackground == null) {
        break missingId;
      }

      id = R.id.verticalSeparator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      return new FragmentTodayMealsBinding((ConstraintLayout) rootView, daysTarget, daysTargetLabel,
          daysTargetUnit, mealsList, todayTotalCalories, todayTotalCaloriesLabel, todaysTargetUnit,
          totalCaloriesBackground, verticalSeparator);
    }
    // For example, if mealsList is absent while the three day-target views exist, the fourth
    // lookup breaks out and the message names id/mealsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
