/*
 * Wraps the progress_bar layout, whose root is itself a ProgressBar with no child views to look
 * up. inflate and bind differ only in whether they create the view or receive it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ProgressBarBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // No child lookup would ever touch rootView, so without this check a null would slip through
    // the cast into the binding. This check throws instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException here.
    return new ProgressBarBinding((ProgressBar) rootView);
  }
}
