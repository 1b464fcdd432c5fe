/*
 * Inflates or wraps the dialog_prompt_yes_no layout and exposes only its ConstraintLayout root,
 * with no child view fields, so bind performs no id lookups.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class DialogPromptYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, after its null check on the root.
   */
  private DialogPromptYesNoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params; attaching, if asked, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prompt_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptYesNoBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this check is what stops a null root. Casting
    // null succeeds, so without it the result would be a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new DialogPromptYesNoBinding((ConstraintLayout) rootView);
  }
}
