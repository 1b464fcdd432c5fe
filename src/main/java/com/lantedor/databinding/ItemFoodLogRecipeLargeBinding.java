/*
 * Binds the item_food_log_recipe_large layout, whose MaterialCardView root holds a Flow helper,
 * two images and four text views. inflate builds the tree, and bind resolves the seven children by
 * ID, in field order, into final fields. Construction succeeds only when all seven are found;
 * otherwise the first absent ID is reported in a NullPointerException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFoodLogRecipeLargeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Flow is a ConstraintLayout virtual-layout helper; being a View, it is bound like any other
   * child.
   */
  @NonNull
  public final Flow flowTools;

  /**
   * Filled from the child whose ID is iv_favorite, as the lookup in bind shows.
   */
  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTools;

  /**
   * The arguments arrive from bind already checked for null; the constructor only stores them.
   */
  private ItemFoodLogRecipeLargeBinding(@NonNull MaterialCardView rootView,
      @NonNull Flow flowTools, @NonNull ImageView ivFavorite, @NonNull ImageView ivPhoto,
      @NonNull TextView tvDifficulty, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTools) {
    this.rootView = rootView;
    this.flowTools = flowTools;
    this.ivFavorite = ivFavorite;
    this.ivPhoto = ivPhoto;
    this.tvDifficulty = tvDifficulty;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTools = tvTools;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodLogRecipeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attaching fixed at false, then attaches by hand, so the
   * same root View is both added and bound.
   */
  @NonNull
  public static ItemFoodLogRecipeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_log_recipe_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodLogRecipeLargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.flowTools;
      Flow flowTools = ViewBindings.findChildViewById(rootView, id);
      if (flowTools == null) {
        break missingId;
      }

      // This lookup uses R.id.iv_favorite. A layout that has no child with that ID fails here,
      // even if it has a child called ivFavorite.
      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDifficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTools;
      TextView tvTools = ViewBindings.findChildViewById(rootView, id);
      if (tvTools == null) {
        break missingId;
      }

      // The cast to MaterialCardView matches getRoot; another root class fails with
      // ClassCastException.
      return new ItemFoodLogRecipeLargeBinding((MaterialCardView) rootView, flowTools, ivFavorite,
          ivPhoto, tvDifficulty, tvTime, tvTitle, tvTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
