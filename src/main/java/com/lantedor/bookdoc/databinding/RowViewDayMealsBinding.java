/*
 * Binds a meal-day row layout to typed fields so callers reach its views without their own
 * findViewById calls. A caller gets an instance from inflate, which builds the layout and passes
 * its root to bind, or from bind alone when a row view already exists. bind looks up each of the
 * twenty child views by resource id in a fixed order. Only when all are present does it pass them,
 * with the CardView root, to the private constructor. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class RowViewDayMealsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton addBreakfastMealBtn;

  @NonNull
  public final ImageButton addDinnerMealBtn;

  @NonNull
  public final ImageButton addLunchMealBtn;

  @NonNull
  public final ImageButton addOthersMealBtn;

  @NonNull
  public final View breakfastIndicator;

  @NonNull
  public final ImageView breakfastMealImg;

  @NonNull
  public final LinearLayout btnAddMeal;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dinnerIndicator;

  @NonNull
  public final ImageView dinnerMealImg;

  /**
   * A ConstraintLayout Group is a helper in the tree that controls the visibility of the views it
   * references, so bind finds it by id like any other child.
   */
  @NonNull
  public final Group groupMealsSeparated;

  @NonNull
  public final ImageView ivAddMealBreakfast;

  @NonNull
  public final ImageView ivAddMealDinner;

  @NonNull
  public final ImageView ivAddMealLunch;

  @NonNull
  public final ImageView ivAddMealOthers;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final View lunchIndicator;

  @NonNull
  public final ImageView lunchMealImg;

  @NonNull
  public final View othersIndicator;

  @NonNull
  public final ImageView othersMealImg;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private RowViewDayMealsBinding(@NonNull CardView rootView,
      @NonNull ImageButton addBreakfastMealBtn, @NonNull ImageButton addDinnerMealBtn,
      @NonNull ImageButton addLunchMealBtn, @NonNull ImageButton addOthersMealBtn,
      @NonNull View breakfastIndicator, @NonNull ImageView breakfastMealImg,
      @NonNull LinearLayout btnAddMeal, @NonNull TextView date, @NonNull View dinnerIndicator,
      @NonNull ImageView dinnerMealImg, @NonNull Group groupMealsSeparated,
      @NonNull ImageView ivAddMealBreakfast, @NonNull ImageView ivAddMealDinner,
      @NonNull ImageView ivAddMealLunch, @NonNull ImageView ivAddMealOthers,
      @NonNull ImageView ivOptions, @NonNull View lunchIndicator, @NonNull ImageView lunchMealImg,
      @NonNull View othersIndicator, @NonNull ImageView othersMealImg) {
    this.rootView = rootView;
    this.addBreakfastMealBtn = addBreakfastMealBtn;
    this.addDinnerMealBtn = addDinnerMealBtn;
    this.addLunchMealBtn = addLunchMealBtn;
    this.addOthersMealBtn = addOthersMealBtn;
    this.breakfastIndicator = breakfastIndicator;
    this.breakfastMealImg = breakfastMealImg;
    this.btnAddMeal = btnAddMeal;
    this.date = date;
    this.dinnerIndicator = dinnerIndicator;
    this.dinnerMealImg = dinnerMealImg;
    this.groupMealsSeparated = groupMealsSeparated;
    this.ivAddMealBreakfast = ivAddMealBreakfast;
    this.ivAddMealDinner = ivAddMealDinner;
    this.ivAddMealLunch = ivAddMealLunch;
    this.ivAddMealOthers = ivAddMealOthers;
    this.ivOptions = ivOptions;
    this.lunchIndicator = lunchIndicator;
    this.lunchMealImg = lunchMealImg;
    this.othersIndicator = othersIndicator;
    this.othersMealImg = othersMealImg;
  }

  /**
   * Returns the same CardView on every call; the CardView return type spares callers a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static RowViewDayMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewDayMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params and attachment is left
    // to the flag below.
    View root = inflater.inflate(R.layout.row_view_day_meals, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first required child that cannot be found stops binding with an exception naming that id,
   * so no partly filled binding is created.
   */
  @NonNull
  public static RowViewDayMealsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failed lookup's id when a break
    // lands at the throw below.
    int id;
    // Each break leaves this labeled block, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.addBreakfastMealBtn;
      // findChildViewById searches rootView's descendants but not rootView itself; the result is
      // cast to the declared type at this assignment.
      ImageButton addBreakfastMealBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBreakfastMealBtn == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if several ids are missing, only the first one here is
      // reported.
      id = R.id.addDinnerMealBtn;
      ImageButton addDinnerMealBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDinnerMealBtn == null) {
        break missingId;
      }

      id = R.id.addLunchMealBtn;
      ImageButton addLunchMealBtn = ViewBindings.findChildViewById(rootView, id);
      if (addLunchMealBtn == null) {
        break missingId;
      }

      id = R.id.addOthersMealBtn;
      ImageButton addOthersMealBtn = ViewBindings.findChildViewById(rootView, id);
      if (addOthersMealBtn == null) {
        break missingId;
      }

      id = R.id.breakfastIndicator;
      View breakfastIndicator = ViewBindings.findChildViewById(rootView, id);
      if (breakfastIndicator == null) {
        break missingId;
      }

      id = R.id.breakfastMealImg;
      ImageView breakfastMealImg = ViewBindings.findChildViewById(rootView, id);
      if (breakfastMealImg == null) {
        break missingId;
      }

      id = R.id.btnAddMeal;
      LinearLayout btnAddMeal = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMeal == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dinnerIndicator;
      View dinnerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dinnerIndicator == null) {
        break missingId;
      }

      id = R.id.dinnerMealImg;
      ImageView dinnerMealImg = ViewBindings.findChildViewById(rootView, id);
      if (dinnerMealImg == null) {
        break missingId;
      }

      id = R.id.groupMealsSeparated;
      Group groupMealsSeparated = ViewBindings.findChildViewById(rootView, id);
      if (groupMealsSeparated == null) {
        break missingId;
      }

      id = R.id.ivAddMealBreakfast;
      ImageView ivAddMealBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMealBreakfast == null) {
        break missingId;
      }

      id = R.id.ivAddMealDinner;
      ImageView ivAddMealDinner = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMealDinner == null) {
        break missingId;
      }

      id = R.id.ivAddMealLunch;
      ImageView ivAddMealLunch = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMealLunch == null) {
        break missingId;
      }

      id = R.id.ivAddMealOthers;
      ImageView ivAddMealOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMealOthers == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.lunchIndicator;
      View lunchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lunchIndicator == null) {
        break missingId;
      }

      id = R.id.lunchMealImg;
      ImageView lunchMealImg = ViewBindings.findChildViewById(rootView, id);
      if (lunchMealImg == null) {
        break missingId;
      }

      id = R.id.othersIndicator;
      View othersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (othersIndicator == null) {
        break missingId;
      }

      id = R.id.othersMealImg;
      ImageView othersMealImg = ViewBindings.findChildViewById(rootView, id);
      if (othersMealImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException instead of the missing-id exception.
      return new RowViewDayMealsBinding((CardView) rootView, addBreakfastMealBtn, addDinnerMealBtn,
          addLunchMealBtn, addOthersMealBtn, breakfastIndicator, breakfastMealImg, btnAddMeal,
          date, dinnerIndicator, dinnerMealImg, groupMealsSeparated, ivAddMealBreakfast,
          ivAddMealDinner, ivAddMealLunch, ivAddMealOthers, ivOptions, lunchIndicator,
          lunchMealImg, othersIndicator, othersMealImg);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only ivOptions is absent, all earlier lookups succeed, id equals
    // R.id.ivOptions here, and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
