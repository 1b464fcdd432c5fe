/*
 * Binds the chat category spinner item layout, whose root is a ConstraintLayout holding one
 * required TextView. Both inflate overloads create the layout unattached, add it to the parent
 * when asked, and pass the new root to bind. bind looks the TextView up by id and throws if it is
 * missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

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
    // With no parent, the view gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerChatCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens in addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_chat_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerChatCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.txt_drop_down_item;
      TextView txtDropDownItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDropDownItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new SpinnerChatCategoryItemBinding((ConstraintLayout) rootView, txtDropDownItem);
    }
    // This runs only after the break above, with id naming the missing TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
