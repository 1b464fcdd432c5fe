/*
 * Binds the views of the add-meal screen layout to typed final fields, so callers reach each
 * widget without their own lookups. Callers obtain an instance through either inflate overload,
 * which inflates the layout resource and hands its root to bind, or they call bind on an already
 * inflated hierarchy. Inside a labeled block, bind looks up each required child id in a fixed
 * order and stops at the first lookup that returns null. The failing id is then turned into its
 * resource name and thrown as a NullPointerException. The nested upgrade layout is wrapped in its
 * own binding, and the root view is stored twice, as the value of getRoot and as svParent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable once built: every field is final and non-null, and the private
 * constructor leaves the static bind as the only way to create one.
 */
public final class FragmentAddMealBinding implements ViewBinding {
  /**
   * Holds the scroll view passed to bind; bind casts the root to NestedScrollView, so the layout's
   * root element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout bgChangePhoto;

  @NonNull
  public final ChipGroup cgFilter;

  @NonNull
  public final Chip chipFilterBreakfast;

  @NonNull
  public final Chip chipFilterDinner;

  @NonNull
  public final Chip chipFilterLunch;

  @NonNull
  public final Chip chipFilterSnack;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View dateTouchTarget;

  @NonNull
  public final TextInputEditText edCalories;

  @NonNull
  public final TextInputEditText edNotes;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etFoodName;

  /**
   * A ConstraintLayout Group: setting its visibility applies the same visibility to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupMealPhotoError;

  @NonNull
  public final Group groupUpgrade;

  @NonNull
  public final Group grpCalories;

  /**
   * Guidelines are invisible anchors that other views are constrained to; they take part in layout
   * but draw nothing.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivMealPhoto;

  /**
   * A nested binding rather than a view: the views of the included upgrade layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutFoodLogUpgradeBinding layoutUpgrade;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final HorizontalScrollView svMealType;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking up a child
   * id.
   */
  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TextInputLayout tilCalories;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilFoodName;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvMealTypeError;

  @NonNull
  public final TextView tvMealTypeTitle;

  @NonNull
  public final TextView tvTitleCalories;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleFoodName;

  @NonNull
  public final TextView tvTitleNotes;

  @NonNull
  public final TextView tvTitleTags;

  @NonNull
  public final View upgradeBottom;

  @NonNull
  public final View vBorderRed;

  /**
   * Stores each argument unchanged. Arguments are matched by position with the call at the end of
   * bind, and many neighbours share a type (seven TextViews in a row, for example), so swapping
   * two of them would still compile but would bind the wrong widgets.
   */
  private FragmentAddMealBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout bgChangePhoto, @NonNull ChipGroup cgFilter,
      @NonNull Chip chipFilterBreakfast, @NonNull Chip chipFilterDinner,
      @NonNull Chip chipFilterLunch, @NonNull Chip chipFilterSnack,
      @NonNull ConstraintLayout clContent, @NonNull View dateTouchTarget,
      @NonNull TextInputEditText edCalories, @NonNull TextInputEditText edNotes,
      @NonNull TextInputEditText etDate, @NonNull TextInputEditText etFoodName,
      @NonNull Group groupMealPhotoError, @NonNull Group groupUpgrade, @NonNull Group grpCalories,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView ivMealPhoto,
      @NonNull LayoutFoodLogUpgradeBinding layoutUpgrade, @NonNull RecyclerView rvTags,
      @NonNull HorizontalScrollView svMealType, @NonNull NestedScrollView svParent,
      @NonNull TextInputLayout tilCalories, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilFoodName, @NonNull TextInputLayout tilNotes,
      @NonNull TextView tvChangePhoto, @NonNull TextView tvMealTypeError,
      @NonNull TextView tvMealTypeTitle, @NonNull TextView tvTitleCalories,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTitleFoodName,
      @NonNull TextView tvTitleNotes, @NonNull TextView tvTitleTags, @NonNull View upgradeBottom,
      @NonNull View vBorderRed) {
    this.rootView = rootView;
    this.bgChangePhoto = bgChangePhoto;
    this.cgFilter = cgFilter;
    this.chipFilterBreakfast = chipFilterBreakfast;
    this.chipFilterDinner = chipFilterDinner;
    this.chipFilterLunch = chipFilterLunch;
    this.chipFilterSnack = chipFilterSnack;
    this.clContent = clContent;
    this.dateTouchTarget = dateTouchTarget;
    this.edCalories = edCalories;
    this.edNotes = edNotes;
    this.etDate = etDate;
    this.etFoodName = etFoodName;
    this.groupMealPhotoError = groupMealPhotoError;
    this.groupUpgrade = groupUpgrade;
    this.grpCalories = grpCalories;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivMealPhoto = ivMealPhoto;
    this.layoutUpgrade = layoutUpgrade;
    this.rvTags = rvTags;
    this.svMealType = svMealType;
    this.svParent = svParent;
    this.tilCalories = tilCalories;
    this.tilDate = tilDate;
    this.tilFoodName = tilFoodName;
    this.tilNotes = tilNotes;
    this.tvChangePhoto = tvChangePhoto;
    this.tvMealTypeError = tvMealTypeError;
    this.tvMealTypeTitle = tvMealTypeTitle;
    this.tvTitleCalories = tvTitleCalories;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleFoodName = tvTitleFoodName;
    this.tvTitleNotes = tvTitleNotes;
    this.tvTitleTags = tvTitleTags;
    this.upgradeBottom = upgradeBottom;
    this.vBorderRed = vBorderRed;
  }

  /**
   * Returns the root stored by bind, which is the same instance as svParent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes have no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static FragmentAddMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflating with attachToRoot true would return the parent
    // rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_add_meal, parent, false);
    // Attaching is done by hand after inflation; a true flag needs a non-null parent, otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and the lookups search only under root, so the parent's
    // other children never match.
    return bind(root);
  }

  /**
   * rootView must be the root of the add-meal layout, or a hierarchy with the same ids and a
   * NestedScrollView at its top. Otherwise bind throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentAddMealBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break the error path knows exactly
    // which view was missing.
    int id;
    // Any break skips the constructor call and falls through to the error path, so reaching the
    // return at the end means every required view was found.
    missingId: {
      id = R.id.bg_change_photo;
      // The search runs over the descendants of rootView. The order of lookups decides which id is
      // reported when several are absent: only the first one missing is named.
      FrameLayout bgChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (bgChangePhoto == null) {
        break missingId;
      }

      id = R.id.cg_filter;
      ChipGroup cgFilter = ViewBindings.findChildViewById(rootView, id);
      if (cgFilter == null) {
        break missingId;
      }

      id = R.id.chip_filter_breakfast;
      Chip chipFilterBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterBreakfast == null) {
        break missingId;
      }

      id = R.id.chip_filter_dinner;
      Chip chipFilterDinner = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterDinner == null) {
        break missingId;
      }

      id = R.id.chip_filter_lunch;
      Chip chipFilterLunch = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterLunch == null) {
        break missingId;
      }

      id = R.id.chip_filter_snack;
      Chip chipFilterSnack = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterSnack == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.date_touch_target;
      View dateTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (dateTouchTarget == null) {
        break missingId;
      }

      id = R.id.ed_calories;
      TextInputEditText edCalories = ViewBindings.findChildViewById(rootView, id);
      if (edCalories == null) {
        break missingId;
      }

      id = R.id.ed_notes;
      TextInputEditText edNotes = ViewBindings.findChildViewById(rootView, id);
      if (edNotes == null) {
        break missingId;
      }

      id = R.id.et_date;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_food_name;
      TextInputEditText etFoodName = ViewBindings.findChildViewById(rootView, id);
      if (etFoodName == null) {
        break missingId;
      }

      id = R.id.group_meal_photo_error;
      Group groupMealPhotoError = ViewBindings.findChildViewById(rootView, id);
      if (groupMealPhotoError == null) {
        break missingId;
      }

      id = R.id.group_upgrade;
      Group groupUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (groupUpgrade == null) {
        break missingId;
      }

      id = R.id.grp_calories;
      Group grpCalories = ViewBindings.findChildViewById(rootView, id);
      if (grpCalories == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.ivMealPhoto;
      ImageView ivMealPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPhoto == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding below.
      id = R.id.layout_upgrade;
      View layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }
      // The constructor receives the nested binding object, not the included view found above.
      LayoutFoodLogUpgradeBinding binding_layoutUpgrade = LayoutFoodLogUpgradeBinding.bind(layoutUpgrade);

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.sv_meal_type;
      HorizontalScrollView svMealType = ViewBindings.findChildViewById(rootView, id);
      if (svMealType == null) {
        break missingId;
      }

      // No lookup and no null check here, and id is left unchanged. A root of any other type fails
      // with a ClassCastException at this cast, not with the missing-view message.
      NestedScrollView svParent = (NestedScrollView) rootView;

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

      id = R.id.tv_change_photo;
      TextView tvChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoto == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_error;
      TextView tvMealTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeError == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_title;
      TextView tvMealTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_calories;
      TextView tvTitleCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCalories == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_food_name;
      TextView tvTitleFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFoodName == null) {
        break missingId;
      }

      id = R.id.tv_title_notes;
      TextView tvTitleNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotes == null) {
        break missingId;
      }

      id = R.id.tv_title_tags;
      TextView tvTitleTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTags == null) {
        break missingId;
      }

      id = R.id.upgrade_bottom;
      View upgradeBottom = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBottom == null) {
        break missingId;
      }

      id = R.id.v_border_red;
      View vBorderRed = ViewBindings.findChildViewById(rootView, id);
      if (vBorderRed == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again here, so the root
      // field and svParent refer to the same view.
      return new FragmentAddMealBinding((NestedScrollView) rootView, bgChangePhoto, cgFilter,
          chipFilterBreakfast, chipFilterDinner, chipFilterLunch, chipFilterSnack, clContent,
          dateTouchTarget, edCalories, edNotes, etDate, etFoodName, groupMealPhotoError,
          groupUpgrade, grpCalories, guideLeft, guideRight, ivMealPhoto, binding_layoutUpgrade,
          rvTags, svMealType, svParent, tilCalories, tilDate, tilFoodName, tilNotes, tvChangePhoto,
          tvMealTypeError, tvMealTypeTitle, tvTitleCalories, tvTitleDate, tvTitleFoodName,
          tvTitleNotes, tvTitleTags, upgradeBottom, vBorderRed);
    }
    // Runs only after a break. getResourceName returns the full "package:type/entry" form, so a
    // missing cg_filter is reported as something like "com.lantedor:id/cg_filter".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported by throwing right away, so callers never receive a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
