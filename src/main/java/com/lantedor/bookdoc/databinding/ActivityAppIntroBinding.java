/*
 * Wraps the activity_app_intro layout, which exposes no child views, so the binding holds only its
 * root. inflate builds the view, and bind just checks it and stores it.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class ActivityAppIntroBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityAppIntroBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is on the root itself: null throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any view type is accepted as the root.
    return new ActivityAppIntroBinding(rootView);
  }
}
