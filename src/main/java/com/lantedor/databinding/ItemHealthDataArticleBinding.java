/*
 * Binds the item_health_data_article layout, a MaterialCardView with an image and three text
 * views. Both inflate overloads end in bind, which looks up ivImage, tvAuthor, tvEstReadingTime
 * and tvTitle in that order. The binding is built only if all four exist.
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

public final class ItemHealthDataArticleBinding implements ViewBinding {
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

  private ItemHealthDataArticleBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvAuthor, @NonNull TextView tvEstReadingTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAuthor = tvAuthor;
    this.tvEstReadingTime = tvEstReadingTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the MaterialCardView root stored by the constructor, narrowing ViewBinding's View
   * return type.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthDataArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthDataArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_data_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthDataArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The first null lookup jumps past the return to the exception, so later IDs are never
    // checked. With both tvAuthor and tvTitle absent, the message names tvAuthor.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvEstReadingTime;
      TextView tvEstReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstReadingTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; other types fail with ClassCastException.
      return new ItemHealthDataArticleBinding((MaterialCardView) rootView, ivImage, tvAuthor,
          tvEstReadingTime, tvTitle);
    }
    // getResourceName is called only on the failure path, so a successful bind does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
