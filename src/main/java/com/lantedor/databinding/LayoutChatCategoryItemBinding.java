/*
 * Binds the chat category item, where the root FrameLayout itself serves as btnChatCategory and
 * only one child, the category thumbnail, is looked up. inflate optionally adds the root to a
 * parent, then passes it to bind. A missing thumbnail raises a NullPointerException that names its
 * id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutChatCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnChatCategory;

  @NonNull
  public final ImageView ivCategoryThumbnail;

  private LayoutChatCategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnChatCategory, @NonNull ImageView ivCategoryThumbnail) {
    this.rootView = rootView;
    this.btnChatCategory = btnChatCategory;
    this.ivCategoryThumbnail = ivCategoryThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the item's root is created without parent LayoutParams and is not attached.
   */
  @NonNull
  public static LayoutChatCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Adding to it is left to the check below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because this field and rootView are the same object. This cast fails
      // with ClassCastException if the root is not a FrameLayout.
      FrameLayout btnChatCategory = (FrameLayout) rootView;

      id = R.id.iv_category_thumbnail;
      ImageView ivCategoryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryThumbnail == null) {
        break missingId;
      }

      return new LayoutChatCategoryItemBinding((FrameLayout) rootView, btnChatCategory,
          ivCategoryThumbnail);
    }
    // Only the thumbnail lookup can break here, so the message always names iv_category_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
