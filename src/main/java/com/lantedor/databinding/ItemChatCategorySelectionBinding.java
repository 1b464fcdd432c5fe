/*
 * Wraps the chat category selection layout, whose root view is itself the TextView. The binding
 * therefore does no child lookups, and getRoot is the only view it exposes.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemChatCategorySelectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChatCategorySelectionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCategorySelectionBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure checked here. A root
    // that is not a TextView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatCategorySelectionBinding((TextView) rootView);
  }
}
