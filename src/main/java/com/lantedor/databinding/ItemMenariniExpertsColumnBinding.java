/*
 * Maps a card layout rooted at a MaterialCardView onto four typed fields: one ImageView and three
 * TextViews. Either inflate overload produces the view tree from the layout resource and passes
 * its root to bind. bind resolves iv_preview, tv_author, tv_date and tv_title in that order. It
 * builds the holder only when all four exist, and otherwise throws a NullPointerException naming
 * the first id it could not find.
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

public final class ItemMenariniExpertsColumnBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemMenariniExpertsColumnBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivPreview, @NonNull TextView tvAuthor, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenariniExpertsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the card is returned without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenariniExpertsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card itself, which bind casts to
    // MaterialCardView.
    View root = inflater.inflate(R.layout.item_menarini_experts_column, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenariniExpertsColumnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: if tv_date is missing, iv_preview and tv_author were found, id still holds
    // R.id.tv_date, and tv_title is never searched.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a MaterialCardView.
      return new ItemMenariniExpertsColumnBinding((MaterialCardView) rootView, ivPreview, tvAuthor,
          tvDate, tvTitle);
    }
    // The full resource name, not the integer, ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
