/*
 * Holds typed references to the views of the add-meal form layout and creates them from a view
 * tree. The inflate methods build that tree from the layout resource and hand its root to bind.
 * bind looks up each required view by resource ID inside the root and stops at the first one it
 * cannot find, throwing an exception that names that ID. When every lookup succeeds, bind passes
 * the views to the private constructor. The root must be a ScrollView; it is returned by getRoot
 * and also exposed as svParent.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and is set once by the constructor, which only bind calls, after
 * each lookup has returned non-null, so a caller never receives a binding with a null view.
 */
public final class FragmentAddMealBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as svParent, because bind
   * passes the root, cast to ScrollView, for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout helper whose position follows the views it references; it is bound here
   * like any ordinary view.
   */
  @NonNull
  public final Barrier barrierMealNameError;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ToggleButton btnBreakfast;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ToggleButton btnDinner;

  @NonNull
  public final ToggleButton btnLunch;

  @NonNull
  public final ToggleButton btnOthers;

  @NonNull
  public final TextInputEditText edCalories;

  @NonNull
  public final TextInputEditText edDate;

  @NonNull
  public final TextInputEditText edFoodName;

  @NonNull
  public final TextInputEditText edNotes;

  @NonNull
  public final TextInputEditText edServingSize;

  /**
   * A ConstraintLayout Group; setting its visibility applies to all the views it references, so
   * one call can show or hide a set of views together.
   */
  @NonNull
  public final Group groupMealPhotoError;

  @NonNull
  public final Group groupMealTypeError;

  @NonNull
  public final Guideline guidelineMiddleVertical;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMealPhoto;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Not found by ID: bind casts the root itself, so this is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final TextInputLayout tilCalories;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilFoodName;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextInputLayout tilServingSize;

  @NonNull
  public final TextView tvMealDateError;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvMealNameError;

  @NonNull
  public final TextView tvMealNameManualSelection;

  @NonNull
  public final TextView tvMealPhotoRequired;

  @NonNull
  public final TextView tvMealTypeError;

  @NonNull
  public final TextView tvMealTypeLabel;

  @NonNull
  public final TextView tvServingSizeError;

  @NonNull
  public final View vBorderRed;

  @NonNull
  public final View vOverlay;

  /**
   * Private, so bind is the only way to create an instance, and bind only reaches this call once
   * all of its null checks have passed.
   */
  private FragmentAddMealBinding(@NonNull ScrollView rootView, @NonNull Barrier barrierMealNameError,
      @NonNull Button btnAdd, @NonNull ToggleButton btnBreakfast, @NonNull AppCompatButton btnCancel,
      @NonNull ToggleButton btnDinner, @NonNull ToggleButton btnLunch,
      @NonNull ToggleButton btnOthers, @NonNull TextInputEditText edCalories,
      @NonNull TextInputEditText edDate, @NonNull TextInputEditText edFoodName,
      @NonNull TextInputEditText edNotes, @NonNull TextInputEditText edServingSize,
      @NonNull Group groupMealPhotoError, @NonNull Group groupMealTypeError,
      @NonNull Guideline guidelineMiddleVertical, @NonNull ImageView ivCamera,
      @NonNull ImageView ivMealPhoto, @NonNull ImageView ivPicture, @NonNull ScrollView svParent,
      @NonNull TextInputLayout tilCalories, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilFoodName, @NonNull TextInputLayout tilNotes,
      @NonNull TextInputLayout tilServingSize, @NonNull TextView tvMealDateError,
      @NonNull TextView tvMealName, @NonNull TextView tvMealNameError,
      @NonNull TextView tvMealNameManualSelection, @NonNull TextView tvMealPhotoRequired,
      @NonNull TextView tvMealTypeError, @NonNull TextView tvMealTypeLabel,
      @NonNull TextView tvServingSizeError, @NonNull View vBorderRed, @NonNull View vOverlay) {
    // No checks happen here; the non-null guarantee of every field rests entirely on bind's
    // lookups.
    this.rootView = rootView;
    this.barrierMealNameError = barrierMealNameError;
    this.btnAdd = btnAdd;
    this.btnBreakfast = btnBreakfast;
    this.btnCancel = btnCancel;
    this.btnDinner = btnDinner;
    this.btnLunch = btnLunch;
    this.btnOthers = btnOthers;
    this.edCalories = edCalories;
    this.edDate = edDate;
    this.edFoodName = edFoodName;
    this.edNotes = edNotes;
    this.edServingSize = edServingSize;
    this.groupMealPhotoError = groupMealPhotoError;
    this.groupMealTypeError = groupMealTypeError;
    this.guidelineMiddleVertical = guidelineMiddleVertical;
    this.ivCamera = ivCamera;
    this.ivMealPhoto = ivMealPhoto;
    this.ivPicture = ivPicture;
    this.svParent = svParent;
    this.tilCalories = tilCalories;
    this.tilDate = tilDate;
    this.tilFoodName = tilFoodName;
    this.tilNotes = tilNotes;
    this.tilServingSize = tilServingSize;
    this.tvMealDateError = tvMealDateError;
    this.tvMealName = tvMealName;
    this.tvMealNameError = tvMealNameError;
    this.tvMealNameManualSelection = tvMealNameManualSelection;
    this.tvMealPhotoRequired = tvMealPhotoRequired;
    this.tvMealTypeError = tvMealTypeError;
    this.tvMealTypeLabel = tvMealTypeLabel;
    this.tvServingSizeError = tvServingSizeError;
    this.vBorderRed = vBorderRed;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that was given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentAddMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the root that bind
    // receives is the layout's own root rather than the parent. The parent still supplies layout
    // params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_add_meal, parent, false);
    // Calling with attachToParent true and a null parent reaches parent.addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works on the inflated root whether or not it was attached, because every lookup
    // searches below that root.
    return bind(root);
  }

  @NonNull
  public static FragmentAddMealBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A labeled block stands in for early exits: any failed lookup breaks straight to the
    // exception after the block, skipping the return. For example, if btn_add is absent, the
    // barrier lookup passes, id is then set to R.id.btn_add, the lookup returns null, and the
    // break leaves id pointing at btn_add.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first one in
      // this order is reported.
      id = R.id.barrier_meal_name_error;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type on assignment, so a view of another class under this ID fails with
      // ClassCastException, not the missing-view exception.
      Barrier barrierMealNameError = ViewBindings.findChildViewById(rootView, id);
      if (barrierMealNameError == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_breakfast;
      ToggleButton btnBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (btnBreakfast == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_dinner;
      ToggleButton btnDinner = ViewBindings.findChildViewById(rootView, id);
      if (btnDinner == null) {
        break missingId;
      }

      id = R.id.btn_lunch;
      ToggleButton btnLunch = ViewBindings.findChildViewById(rootView, id);
      if (btnLunch == null) {
        break missingId;
      }

      id = R.id.btn_others;
      ToggleButton btnOthers = ViewBindings.findChildViewById(rootView, id);
      if (btnOthers == null) {
        break missingId;
      }

      id = R.id.ed_calories;
      TextInputEditText edCalories = ViewBindings.findChildViewById(rootView, id);
      if (edCalories == null) {
        break missingId;
      }

      id = R.id.ed_date;
      TextInputEditText edDate = ViewBindings.findChildViewById(rootView, id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.ed_food_name;
      TextInputEditText edFoodName = ViewBindings.findChildViewById(rootView, id);
      if (edFoodName == null) {
        break missingId;
      }

      id = R.id.ed_notes;
      TextInputEditText edNotes = ViewBindings.findChildViewById(rootView, id);
      if (edNotes == null) {
        break missingId;
      }

      id = R.id.ed_serving_size;
      TextInputEditText edServingSize = ViewBindings.findChildViewById(rootView, id);
      if (edServingSize == null) {
        break missingId;
      }

      id = R.id.group_meal_photo_error;
      Group groupMealPhotoError = ViewBindings.findChildViewById(rootView, id);
      if (groupMealPhotoError == null) {
        break missingId;
      }

      id = R.id.group_meal_type_error;
      Group groupMealTypeError = ViewBindings.findChildViewById(rootView, id);
      if (groupMealTypeError == null) {
        break missingId;
      }

      id = R.id.guideline_middle_vertical;
      Guideline guidelineMiddleVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleVertical == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_meal_photo;
      ImageView ivMealPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPhoto == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. id is left unchanged here, and a
      // root that is not a ScrollView fails with ClassCastException.
      ScrollView svParent = (ScrollView) rootView;

      // id still holds R.id.iv_picture from the previous step and is overwritten before this
      // lookup can fail, so the error message stays accurate.
      id = R.id.til_calories;
      TextInputLayout tilCalories = ViewBindings.findChildViewById(rootView, id);
      if (tilCalories == null) {
        break missingId;
      }

      id = R.id.til_date;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.til_food_name;
      TextInputLayout tilFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tilFoodName == null) {
        break missingId;
      }

      id = R.id.til_notes;
      TextInputLayout tilNotes = ViewBindings.findChildViewById(rootView, id);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.til_serving_size;
      TextInputLayout tilServingSize = ViewBindings.findChildViewById(rootView, id);
      if (tilServingSize == null) {
        break missingId;
      }

      id = R.id.tv_meal_date_error;
      TextView tvMealDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDateError == null) {
        break missingId;
      }

      // Uses the resource ID tvMealName exactly as written, unlike the underscore-separated IDs
      // around it; renaming the ID in the layout means changing this reference too.
      id = R.id.tvMealName;
      TextView tvMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvMealName == null) {
        break missingId;
      }

      id = R.id.tv_meal_name_error;
      TextView tvMealNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvMealNameError == null) {
        break missingId;
      }

      id = R.id.tv_meal_name_manual_selection;
      TextView tvMealNameManualSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvMealNameManualSelection == null) {
        break missingId;
      }

      id = R.id.tv_meal_photo_required;
      TextView tvMealPhotoRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvMealPhotoRequired == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_error;
      TextView tvMealTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeError == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_label;
      TextView tvMealTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_serving_size_error;
      TextView tvServingSizeError = ViewBindings.findChildViewById(rootView, id);
      if (tvServingSizeError == null) {
        break missingId;
      }

      id = R.id.v_border_red;
      View vBorderRed = ViewBindings.findChildViewById(rootView, id);
      if (vBorderRed == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every local view above is non-null.
      id = R.id.v_overlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and svParent refer to one
      // object.
      return new FragmentAddMealBinding((ScrollView) rootView, barrierMealNameError, btnAdd,
          btnBreakfast, btnCancel, btnDinner, btnLunch, btnOthers, edCalories, edDate, edFoodName,
          edNotes, edServingSize, groupMealPhotoError, groupMealTypeError, guidelineMiddleVertical,
          ivCamera, ivMealPhoto, ivPicture, svParent, tilCalories, tilDate, tilFoodName, tilNotes,
          tilServingSize, tvMealDateError, tvMealName, tvMealNameError, tvMealNameManualSelection,
          tvMealPhotoRequired, tvMealTypeError, tvMealTypeLabel, tvServingSizeError, vBorderRed,
          vOverlay);
    }
    // Reached only through a break, when id holds the ID of the lookup that failed.
    // getResourceName turns it into the full package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever receiving a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
