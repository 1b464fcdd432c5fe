/*
 * Binds the chat category spinner view layout, a ConstraintLayout root with two required
 * TextViews, txtItem and txtTitle. inflate creates the view unattached, adds it to the parent on
 * request, and passes it to bind. bind looks up both TextViews by id in order and throws on the
 * first one that is absent.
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

public final class SpinnerChatCategoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtTitle;

  private SpinnerChatCategoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtItem, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtItem = txtItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerChatCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form, so the view is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerChatCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_chat_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerChatCategoryViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The lookups run txt_item first, then txt_title. If both are missing, the break happens at
    // txt_item, so only that id appears in the message.
    missingId: {
      id = R.id.txt_item;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SpinnerChatCategoryViewBinding((ConstraintLayout) rootView, txtItem, txtTitle);
    }
    // This line is reached only through a break, with id set to the first TextView that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
