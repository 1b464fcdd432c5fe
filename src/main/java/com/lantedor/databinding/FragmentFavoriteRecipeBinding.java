/*
 * Binds the fragment_favorite_recipe layout, rooted at a ConstraintLayout, to nineteen typed
 * fields. They cover an app bar with toolbar and text views, a search input with its layout, a
 * ChipGroup, four filter containers typed as ConstraintLayout with their label, icon and count
 * views, a recipe RecyclerView and an empty-state container. Both inflate overloads build the
 * hierarchy and pass it to bind, the single place where views are resolved. bind walks the IDs in
 * a fixed order, stops at the first absent one and throws a NullPointerException carrying that
 * resource's name. Only a complete set reaches the private constructor, and the binding keeps
 * final references as they were at bind time.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFavoriteRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChipGroup cgFilter;

  /**
   * The four chipFilter fields are typed as ConstraintLayout. If the layout declares one of these
   * IDs on a different view class, the cast that findChildViewById's generic result gets at
   * assignment throws ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout chipFilterLevels;

  @NonNull
  public final ConstraintLayout chipFilterMeal;

  @NonNull
  public final ConstraintLayout chipFilterTools;

  @NonNull
  public final ConstraintLayout chipFilterTotal;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Distinct from tvFilterTotalCount, which is a TextView; bind requires both IDs to be present.
   */
  @NonNull
  public final ImageView ivFilterTotalCount;

  @NonNull
  public final ImageView ivFilterTotalIcon;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView rvRecipeList;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFilterLevelsLabel;

  @NonNull
  public final TextView tvFilterMealLabel;

  @NonNull
  public final TextView tvFilterToolsLabel;

  @NonNull
  public final TextView tvFilterTotalCount;

  @NonNull
  public final TextView tvTitle;

  private FragmentFavoriteRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ChipGroup cgFilter,
      @NonNull ConstraintLayout chipFilterLevels, @NonNull ConstraintLayout chipFilterMeal,
      @NonNull ConstraintLayout chipFilterTools, @NonNull ConstraintLayout chipFilterTotal,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivFilterTotalCount,
      @NonNull ImageView ivFilterTotalIcon, @NonNull LinearLayout llEmptyState,
      @NonNull RecyclerView rvRecipeList, @NonNull TextInputLayout tilSearch,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvFilterLevelsLabel, @NonNull TextView tvFilterMealLabel,
      @NonNull TextView tvFilterToolsLabel, @NonNull TextView tvFilterTotalCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cgFilter = cgFilter;
    this.chipFilterLevels = chipFilterLevels;
    this.chipFilterMeal = chipFilterMeal;
    this.chipFilterTools = chipFilterTools;
    this.chipFilterTotal = chipFilterTotal;
    this.etSearch = etSearch;
    this.ivFilterTotalCount = ivFilterTotalCount;
    this.ivFilterTotalIcon = ivFilterTotalIcon;
    this.llEmptyState = llEmptyState;
    this.rvRecipeList = rvRecipeList;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvFilterLevelsLabel = tvFilterLevelsLabel;
    this.tvFilterMealLabel = tvFilterMealLabel;
    this.tvFilterToolsLabel = tvFilterToolsLabel;
    this.tvFilterTotalCount = tvFilterTotalCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the separate addView step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // R.id constants are shared across layouts. An ID that still exists in another layout compiles
    // fine but can be absent from this hierarchy, and then it fails here at runtime rather than at
    // build time.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cg_filter;
      ChipGroup cgFilter = ViewBindings.findChildViewById(rootView, id);
      if (cgFilter == null) {
        break missingId;
      }

      id = R.id.chip_filter_levels;
      ConstraintLayout chipFilterLevels = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterLevels == null) {
        break missingId;
      }

      id = R.id.chip_filter_meal;
      ConstraintLayout chipFilterMeal = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterMeal == null) {
        break missingId;
      }

      id = R.id.chip_filter_tools;
      ConstraintLayout chipFilterTools = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterTools == null) {
        break missingId;
      }

      id = R.id.chip_filter_total;
      ConstraintLayout chipFilterTotal = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterTotal == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter_total_count;
      ImageView ivFilterTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterTotalCount == null) {
        break missingId;
      }

      id = R.id.iv_filter_total_icon;
      ImageView ivFilterTotalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterTotalIcon == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rvRecipeList;
      RecyclerView rvRecipeList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipeList == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup searches every depth below the root, so toolbar resolves whether it is a direct
      // child or nested inside another container such as the app bar.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_filter_levels_label;
      TextView tvFilterLevelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLevelsLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_meal_label;
      TextView tvFilterMealLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMealLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_tools_label;
      TextView tvFilterToolsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterToolsLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_total_count;
      TextView tvFilterTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTotalCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; all nineteen children being found does
      // not protect against a ClassCastException here.
      return new FragmentFavoriteRecipeBinding((ConstraintLayout) rootView, appBar, cgFilter,
          chipFilterLevels, chipFilterMeal, chipFilterTools, chipFilterTotal, etSearch,
          ivFilterTotalCount, ivFilterTotalIcon, llEmptyState, rvRecipeList, tilSearch, toolbar,
          tvDescription, tvFilterLevelsLabel, tvFilterMealLabel, tvFilterToolsLabel,
          tvFilterTotalCount, tvTitle);
    }
    // Suppose the first fourteen lookups succeed but tv_filter_levels_label is missing. Then id
    // holds R.id.tv_filter_levels_label, the message ends with its full resource name, and later
    // IDs such as tvTitle are never checked in that run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
