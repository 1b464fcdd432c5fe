/*
 * Wraps a layout whose root is itself a FragmentContainerView, so bind performs no child lookups.
 * inflate expands the layout and calls bind, which rejects a null root and stores the same view as
 * both root and container.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ActivityZoomOngoingVideoCallBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityZoomOngoingVideoCallBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomOngoingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomOngoingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zoom_ongoing_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomOngoingVideoCallBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup runs that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so container and getRoot return the same object; a root of
    // another type throws ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityZoomOngoingVideoCallBinding((FragmentContainerView) rootView, container);
  }
}
