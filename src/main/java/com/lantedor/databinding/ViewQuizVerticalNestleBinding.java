/*
 * Wraps a quiz layout whose root is a LinearLayout and exposes its one TextView. Both inflate
 * overloads build the view tree and pass it to bind, which finds the child and is the only caller
 * of the private constructor. bind can also be called on a tree inflated elsewhere.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding for the layout R.layout.view_quiz_vertical_nestle.
 */
public final class ViewQuizVerticalNestleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerLabel;

  private ViewQuizVerticalNestleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerLabel) {
    this.rootView = rootView;
    this.answerLabel = answerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizVerticalNestleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizVerticalNestleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to build layout params for the root.
    // The add happens just below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quiz_vertical_nestle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizVerticalNestleBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the ID of the first missing view in id.
    int id;
    missingId: {
      id = R.id.answerLabel;
      // A null result means no view below the root carries this ID. That stops the binding here
      // instead of building one with a null field.
      TextView answerLabel = ViewBindings.findChildViewById(rootView, id);
      if (answerLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewQuizVerticalNestleBinding((LinearLayout) rootView, answerLabel);
    }
    // getResourceName turns the numeric ID into its package:id/answerLabel form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
