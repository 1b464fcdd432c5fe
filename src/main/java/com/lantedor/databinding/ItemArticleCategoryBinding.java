/*
 * Binds the item_article_category layout, whose ConstraintLayout root holds an ImageView and a
 * TextView, into one object with typed fields. The inflate overloads build the view tree and pass
 * it to bind. bind resolves both children by ID and throws if either is missing, so a returned
 * binding always has both fields set.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemArticleCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategoryName;

  private ItemArticleCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategory, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. The branch below attaches only
    // on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ivCategory is checked first, so when both children are absent the error names ivCategory. A
    // break leaves id on the ID that failed.
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemArticleCategoryBinding((ConstraintLayout) rootView, ivCategory,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
