/*
 * Binds a small layout whose root FrameLayout also serves as the category button and contains one
 * thumbnail ImageView. Both inflate overloads create the view and delegate to bind, where the
 * thumbnail is the only lookup that can fail.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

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

  @NonNull
  public static LayoutChatCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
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
      // The root itself becomes btnChatCategory with no lookup, so this field and getRoot return
      // the same FrameLayout. A root that is not a FrameLayout throws ClassCastException here,
      // before any search.
      FrameLayout btnChatCategory = (FrameLayout) rootView;

      // The thumbnail is the only child looked up, so it is the only id that can reach the error
      // message below.
      id = R.id.iv_category_thumbnail;
      ImageView ivCategoryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryThumbnail == null) {
        break missingId;
      }

      return new LayoutChatCategoryItemBinding((FrameLayout) rootView, btnChatCategory,
          ivCategoryThumbnail);
    }
    // Converts the id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
