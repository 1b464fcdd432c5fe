/*
 * Wraps a layout whose root is a ConstraintLayout holding a TextView and an AppCompatButton, both
 * exposed as final fields. inflate creates the views and hands the root to bind. bind resolves
 * both children by id and either returns the holder or throws naming the first id it could not
 * find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ViewLoadChatDialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final AppCompatButton retryLoadingDialogBtn;

  private ViewLoadChatDialogErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMsg, @NonNull AppCompatButton retryLoadingDialogBtn) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.retryLoadingDialogBtn = retryLoadingDialogBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadChatDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadChatDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and is not attached. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_load_chat_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadChatDialogErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // error_msg is checked before retryLoadingDialogBtn, so when both are absent the message names
    // error_msg.
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.retryLoadingDialogBtn;
      AppCompatButton retryLoadingDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryLoadingDialogBtn == null) {
        break missingId;
      }

      // This fails with ClassCastException if the root is not a ConstraintLayout.
      return new ViewLoadChatDialogErrorBinding((ConstraintLayout) rootView, errorMsg,
          retryLoadingDialogBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
