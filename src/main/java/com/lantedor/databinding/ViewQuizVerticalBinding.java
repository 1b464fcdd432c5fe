/*
 * Wraps a layout whose root is a ConstraintLayout holding an ImageView, a LinearLayout and two
 * TextViews, all exposed as final fields. inflate creates the tree and passes it to bind. bind
 * resolves the four children by id in a fixed order and builds the holder only when every one is
 * found. Otherwise it throws naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ViewQuizVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabel;

  private ViewQuizVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckbox,
      @NonNull LinearLayout llBox, @NonNull TextView tvError, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.llBox = llBox;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it shape the root's layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_quiz_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizVerticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order iv_checkbox, ll_box, tv_error, tv_label. If tv_error and tv_label
    // are both absent, the message names tv_error, because the break happens at the third lookup.
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewQuizVerticalBinding((ConstraintLayout) rootView, ivCheckbox, llBox, tvError,
          tvLabel);
    }
    // id is left at the value whose lookup returned null, and getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
