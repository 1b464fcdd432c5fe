/*
 * Binds the views of the fragment_recipe_tab layout to typed, non-null fields, so callers can use
 * them without repeated id lookups. Either inflate method inflates the layout and then calls bind;
 * a caller can also pass an already inflated view straight to bind. bind looks up nineteen child
 * views by id in a fixed order. It builds the instance only when every lookup succeeds, and
 * otherwise throws with the first missing id. The root passed to bind must be a ConstraintLayout,
 * because bind casts it to one before constructing.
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

public final class FragmentRecipeTabBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is kept private and exposed through getRoot with its
   * ConstraintLayout type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChipGroup cgFilter;

  /**
   * The four chip_filter_* views are typed as ConstraintLayout, so callers get layout APIs on them
   * rather than those of a Material chip widget.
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

  private FragmentRecipeTabBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ChipGroup cgFilter, @NonNull ConstraintLayout chipFilterLevels,
      @NonNull ConstraintLayout chipFilterMeal, @NonNull ConstraintLayout chipFilterTools,
      @NonNull ConstraintLayout chipFilterTotal, @NonNull TextInputEditText etSearch,
      @NonNull ImageView ivFilterTotalCount, @NonNull ImageView ivFilterTotalIcon,
      @NonNull LinearLayout llEmptyState, @NonNull RecyclerView rvRecipeList,
      @NonNull TextInputLayout tilSearch, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvFilterLevelsLabel,
      @NonNull TextView tvFilterMealLabel, @NonNull TextView tvFilterToolsLabel,
      @NonNull TextView tvFilterTotalCount, @NonNull TextView tvTitle) {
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

  /**
   * Returns the root given to bind. After inflate(inflater, parent, true), that root is already a
   * child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With no container, LayoutInflater builds no layout
   * params for the root, so the root element's layout_* attributes take effect only once a caller
   * adds it to a parent.
   */
  @NonNull
  public static FragmentRecipeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false. The inflater can then build the root's layout params
    // from parent, and the check below decides whether to add it.
    View root = inflater.inflate(R.layout.fragment_recipe_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the inflated root of this layout. Each view is found by id under
   * rootView, and the cast at construction throws ClassCastException for any root that is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentRecipeTabBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // The labelled block serves as an early exit. Each failed lookup breaks past the return below,
    // so control only reaches the code after the block when some view was missing.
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

      // Lookups run in this fixed order, so it decides which id is reported. For example, if both
      // et_search and toolbar were absent, the message would name et_search because it is checked
      // first.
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

      // Reached only when all nineteen lookups returned non-null views, so no partly filled
      // binding is ever created.
      return new FragmentRecipeTabBinding((ConstraintLayout) rootView, appBar, cgFilter,
          chipFilterLevels, chipFilterMeal, chipFilterTools, chipFilterTotal, etSearch,
          ivFilterTotalCount, ivFilterTotalIcon, llEmptyState, rvRecipeList, tilSearch, toolbar,
          tvDescription, tvFilterLevelsLabel, tvFilterMealLabel, tvFilterToolsLabel,
          tvFilterTotalCount, tvTitle);
    }
    // getResourceName gives the full package:type/entry form for the id left in "id". For tvTitle,
    // the message reads "Missing required view with ID: <package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns nothing on this path. A caller that catches the exception has no binding to use
    // and must inflate or bind again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
