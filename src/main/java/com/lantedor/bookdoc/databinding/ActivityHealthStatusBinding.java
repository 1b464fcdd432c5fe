/*
 * Wraps the root of the activity_health_status layout with no child references, so bind checks
 * only the root and getRoot returns it as a plain View.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class ActivityHealthStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityHealthStatusBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityHealthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthStatusBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise be stored silently; the
    // NullPointerException message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHealthStatusBinding(rootView);
  }
}
