/*
 * Binds the item_mental_article_m3 layout to a MaterialCardView root plus one ImageView and three
 * TextViews. The ids and field types are the same as in ItemMentalArticleBinding, but a different
 * layout resource is inflated. inflate passes the new tree's root to bind, which resolves the four
 * ids in order. bind returns a populated holder only when all are present, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMentalArticleM3Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvEstReadingTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMentalArticleM3Binding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvAuthor, @NonNull TextView tvEstReadingTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAuthor = tvAuthor;
    this.tvEstReadingTime = tvEstReadingTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentalArticleM3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a standalone card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentalArticleM3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself, not the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.item_mental_article_m3, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentalArticleM3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: if only tv_title is missing, the first three lookups succeed, id ends as
    // R.id.tv_title, and the message names that entry.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_est_reading_time;
      TextView tvEstReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstReadingTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView; the ids alone do not tie
      // the tree to this particular layout.
      return new ItemMentalArticleM3Binding((MaterialCardView) rootView, ivImage, tvAuthor,
          tvEstReadingTime, tvTitle);
    }
    // Converts the failing id to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
