/*
 * Binds the item_new_foodlog_recipe layout: a MaterialCardView root holding a Flow, two image
 * views and four text views. bind casts the root first, then looks up each of the seven children
 * by id. It constructs the binding when all are found and otherwise throws a NullPointerException
 * naming the first missing id.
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

public final class ItemNewFoodlogRecipeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, the same object getRoot returns, not to a child view.
   */
  @NonNull
  public final MaterialCardView container;

  /**
   * Typed as the ConstraintLayout Flow helper; a view of another class under flowTools fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final Flow flowTools;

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

  private ItemNewFoodlogRecipeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull Flow flowTools, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivPhoto, @NonNull TextView tvDifficulty, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTools) {
    this.rootView = rootView;
    this.container = container;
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
  public static ItemNewFoodlogRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFoodlogRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for addView; bind then runs on the inflated
    // card, which stays in parent if bind throws.
    View root = inflater.inflate(R.layout.item_new_foodlog_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFoodlogRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned and before any child lookup, so a root of
      // another class fails with ClassCastException rather than taking the missing-id path.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.flowTools;
      Flow flowTools = ViewBindings.findChildViewById(rootView, id);
      if (flowTools == null) {
        break missingId;
      }

      // This id is snake_case (iv_favorite) while the rest are camel case, so the field name
      // ivFavorite does not match the id literally.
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

      // Example: if tvTitle alone is absent, the five earlier lookups succeed, id is left as
      // R.id.tvTitle, and tvTools is never searched.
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

      return new ItemNewFoodlogRecipeBinding((MaterialCardView) rootView, container, flowTools,
          ivFavorite, ivPhoto, tvDifficulty, tvTime, tvTitle, tvTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
