/*
 * Binds item_article_v2_featured, a ConstraintLayout root with one ImageView and five TextViews.
 * Both inflate overloads create the tree and pass it to bind, and bind may also be called directly
 * on a tree inflated elsewhere. The lookups run in a fixed order and stop at the first missing
 * child. An instance therefore exists only when all six children were found, and its public fields
 * never change afterward.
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

public final class ItemArticleV2FeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArticleImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvReadingTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all six lookups returned non-null views.
   */
  private ItemArticleV2FeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArticleImage, @NonNull TextView tvAuthor, @NonNull TextView tvFeatured,
      @NonNull TextView tvPublishDate, @NonNull TextView tvReadingTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArticleImage = ivArticleImage;
    this.tvAuthor = tvAuthor;
    this.tvFeatured = tvFeatured;
    this.tvPublishDate = tvPublishDate;
    this.tvReadingTime = tvReadingTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleV2FeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleV2FeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params. Attaching is left to the branch
    // below, which needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_v2_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleV2FeaturedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order ivArticleImage, tvAuthor, tvFeatured, tvPublishDate, tvReadingTime,
    // tvTitle. For example, with tvPublishDate and tvTitle both absent, the break happens at the
    // fourth check and id names tvPublishDate.
    missingId: {
      id = R.id.ivArticleImage;
      ImageView ivArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImage == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvFeatured;
      TextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tvReadingTime;
      TextView tvReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemArticleV2FeaturedBinding((ConstraintLayout) rootView, ivArticleImage, tvAuthor,
          tvFeatured, tvPublishDate, tvReadingTime, tvTitle);
    }
    // Only a break reaches this point. id still holds the ID that failed, and its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
