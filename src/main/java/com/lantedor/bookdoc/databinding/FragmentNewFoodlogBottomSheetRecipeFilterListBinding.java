/*
 * Collects the views of a bottom-sheet filter layout into one object whose fields are typed,
 * non-null references. Both inflate methods end in bind, and callers can also pass bind a root
 * they inflated themselves. bind looks up each of the eleven children by id in a fixed order and
 * builds the binding only once every one is found. If any id is absent, the lookup stops and an
 * exception naming that resource is thrown, so a constructed binding never holds a null view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentNewFoodlogBottomSheetRecipeFilterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvRecipeCategory;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMeal;

  @NonNull
  public final TextView tvTools;

  private FragmentNewFoodlogBottomSheetRecipeFilterListBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomMargin, @NonNull ImageView ivClose, @NonNull ImageView ivFilter,
      @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvRecipeCategory,
      @NonNull RecyclerView rvTools, @NonNull TextView tvClearAll, @NonNull TextView tvFilter,
      @NonNull TextView tvLevel, @NonNull TextView tvMeal, @NonNull TextView tvTools) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.ivClose = ivClose;
    this.ivFilter = ivFilter;
    this.rvLevel = rvLevel;
    this.rvRecipeCategory = rvRecipeCategory;
    this.rvTools = rvTools;
    this.tvClearAll = tvClearAll;
    this.tvFilter = tvFilter;
    this.tvLevel = tvLevel;
    this.tvMeal = tvMeal;
    this.tvTools = tvTools;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFoodlogBottomSheetRecipeFilterListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFoodlogBottomSheetRecipeFilterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the value returned is the layout's root and not the
    // parent; the parent, when given, only supplies layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_new_foodlog_bottom_sheet_recipe_filter_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFoodlogBottomSheetRecipeFilterListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so when a lookup fails and breaks out of this block, id
    // still holds exactly the id that was not found.
    missingId: {
      id = R.id.bottomMargin;
      // ViewBindings.findChildViewById searches the children under rootView, and a null result
      // means the layout has no view with that id.
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rvRecipeCategory;
      RecyclerView rvRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipeCategory == null) {
        break missingId;
      }

      id = R.id.rvTools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMeal;
      TextView tvMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeal == null) {
        break missingId;
      }

      id = R.id.tvTools;
      TextView tvTools = ViewBindings.findChildViewById(rootView, id);
      if (tvTools == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The cast assumes the layout's root
      // is a FrameLayout, and any other root type throws ClassCastException.
      return new FragmentNewFoodlogBottomSheetRecipeFilterListBinding((FrameLayout) rootView,
          bottomMargin, ivClose, ivFilter, rvLevel, rvRecipeCategory, rvTools, tvClearAll,
          tvFilter, tvLevel, tvMeal, tvTools);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, a layout
    // lacking tvMeal would fail with "Missing required view with ID: " followed by the
    // package-qualified name ending in id/tvMeal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
