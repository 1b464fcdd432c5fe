/*
 * Wraps the activity_empty layout, whose root is a single FrameLayout. bind makes no child lookups
 * and exposes that root both through getRoot and as fragmentContainer. inflate builds the tree,
 * attaches it only on request, and passes the root to bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    // Enforces the non-null contract at runtime, failing with the message rootView rather than at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer is the root itself, not a child, so both fields point to one view; a root
    // that is not a FrameLayout throws ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityEmptyBinding((FrameLayout) rootView, fragmentContainer);
  }
}
