/*
 * Holds typed references to the views of a day-meal row whose root is a ConstraintLayout, so
 * callers reach them without their own lookups. Both inflate overloads end in bind, which looks up
 * each of the 17 child views by id in a fixed order and builds the binding only if every one is
 * found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException, so the layout and this class must keep the same ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the layout file [row_view_day_meal.xml]. This class is
 * used with view binding and provides direct access to views in the layout file.
 */
public final class RowViewDayMealBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addMealBtn;

  @NonNull
  public final View bgEdit;

  @NonNull
  public final TextView estimatedCalories;

  @NonNull
  public final TextView estimatedCaloriesTitle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView mealIcon;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final View mealImageBorders;

  @NonNull
  public final TextView mealTitle;

  @NonNull
  public final View mealTitleBackground;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteTitle;

  /**
   * A ConstraintLayout Group is found like any other view here, and changing its visibility
   * applies to the views it references.
   */
  @NonNull
  public final Group notesGroup;

  @NonNull
  public final TextView servingSizeEstimated;

  @NonNull
  public final TextView servingSizeEstimatedTitle;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private RowViewDayMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addMealBtn, @NonNull View bgEdit, @NonNull TextView estimatedCalories,
      @NonNull TextView estimatedCaloriesTitle, @NonNull ImageView ivEdit,
      @NonNull ImageView mealIcon, @NonNull ImageView mealImage, @NonNull View mealImageBorders,
      @NonNull TextView mealTitle, @NonNull View mealTitleBackground, @NonNull TextView name,
      @NonNull TextView note, @NonNull TextView noteTitle, @NonNull Group notesGroup,
      @NonNull TextView servingSizeEstimated, @NonNull TextView servingSizeEstimatedTitle,
      @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.addMealBtn = addMealBtn;
    this.bgEdit = bgEdit;
    this.estimatedCalories = estimatedCalories;
    this.estimatedCaloriesTitle = estimatedCaloriesTitle;
    this.ivEdit = ivEdit;
    this.mealIcon = mealIcon;
    this.mealImage = mealImage;
    this.mealImageBorders = mealImageBorders;
    this.mealTitle = mealTitle;
    this.mealTitleBackground = mealTitleBackground;
    this.name = name;
    this.note = note;
    this.noteTitle = noteTitle;
    this.notesGroup = notesGroup;
    this.servingSizeEstimated = servingSizeEstimated;
    this.servingSizeEstimatedTitle = servingSizeEstimatedTitle;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewDayMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewDayMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding lets parent supply layout params while
    // attachment stays under the flag; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_view_day_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewDayMealBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup returns null and breaks out of this
    // labelled block, id still names the view that was missing.
    missingId: {
      id = R.id.addMealBtn;
      // findChildViewById searches below rootView, so a matching id on the root itself is not
      // found.
      ImageButton addMealBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMealBtn == null) {
        break missingId;
      }

      id = R.id.bgEdit;
      View bgEdit = ViewBindings.findChildViewById(rootView, id);
      if (bgEdit == null) {
        break missingId;
      }

      id = R.id.estimatedCalories;
      TextView estimatedCalories = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCalories == null) {
        break missingId;
      }

      id = R.id.estimatedCaloriesTitle;
      TextView estimatedCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.mealIcon;
      ImageView mealIcon = ViewBindings.findChildViewById(rootView, id);
      if (mealIcon == null) {
        break missingId;
      }

      id = R.id.mealImage;
      ImageView mealImage = ViewBindings.findChildViewById(rootView, id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.mealImageBorders;
      View mealImageBorders = ViewBindings.findChildViewById(rootView, id);
      if (mealImageBorders == null) {
        break missingId;
      }

      id = R.id.mealTitle;
      TextView mealTitle = ViewBindings.findChildViewById(rootView, id);
      if (mealTitle == null) {
        break missingId;
      }

      id = R.id.mealTitleBackground;
      View mealTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (mealTitleBackground == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.notesGroup;
      Group notesGroup = ViewBindings.findChildViewById(rootView, id);
      if (notesGroup == null) {
        break missingId;
      }

      id = R.id.servingSizeEstimated;
      TextView servingSizeEstimated = ViewBindings.findChildViewById(rootView, id);
      if (servingSizeEstimated == null) {
        break missingId;
      }

      id = R.id.servingSizeEstimatedTitle;
      TextView servingSizeEstimatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (servingSizeEstimatedTitle == null) {
        break missingId;
      }

      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new RowViewDayMealBinding((ConstraintLayout) rootView, addMealBtn, bgEdit,
          estimatedCalories, estimatedCaloriesTitle, ivEdit, mealIcon, mealImage, mealImageBorders,
          mealTitle, mealTitleBackground, name, note, noteTitle, notesGroup, servingSizeEstimated,
          servingSizeEstimatedTitle, verticalGuideLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
