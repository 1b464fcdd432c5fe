/*
 * Binds a spinner item layout, a ConstraintLayout holding one text view, to typed fields. inflate
 * builds the row and bind looks up the text view by id, throwing if it is absent, before wrapping
 * both in a binding.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class SpinnerChatCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDropDownItem;

  private SpinnerChatCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDropDownItem) {
    this.rootView = rootView;
    this.txtDropDownItem = txtDropDownItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerChatCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerChatCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attachment depends only on attachToParent; a null parent is
    // allowed only when that flag is false.
    View root = inflater.inflate(R.layout.spinner_chat_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerChatCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before the lookup so the error path after the block can report it.
      id = R.id.txt_drop_down_item;
      TextView txtDropDownItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDropDownItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new SpinnerChatCategoryItemBinding((ConstraintLayout) rootView, txtDropDownItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
