/*
 * Binds the item_mental_article layout, rooted at a MaterialCardView, to one ImageView and three
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up iv_image,
 * tv_author, tv_est_reading_time and tv_title in that order. It either returns a populated holder
 * or throws a NullPointerException naming the first missing id.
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

public final class ItemMentalArticleBinding implements ViewBinding {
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

  private ItemMentalArticleBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvAuthor, @NonNull TextView tvEstReadingTime, @NonNull TextView tvTitle) {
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
  public static ItemMentalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned card is detached and lacks parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself rather than the parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.item_mental_article, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentalArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: a missing tv_est_reading_time leaves id at R.id.tv_est_reading_time after the first
    // two are found, and tv_title is then skipped.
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

      // bind checks only ids and types, so any tree whose root is a MaterialCardView and which
      // holds these four ids is accepted, whichever layout it came from.
      return new ItemMentalArticleBinding((MaterialCardView) rootView, ivImage, tvAuthor,
          tvEstReadingTime, tvTitle);
    }
    // The name is resolved through rootView's Resources for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
