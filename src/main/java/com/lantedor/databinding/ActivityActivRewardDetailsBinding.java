/*
 * Wraps a layout whose only view is its root, a FragmentContainerView, so the binding exposes that
 * one view twice: through getRoot() and through the container field. bind does no id lookups, only
 * a null check and a cast.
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

public final class ActivityActivRewardDetailsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityActivRewardDetailsBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityActivRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activ_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivRewardDetailsBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for the id lookups used by the other bindings; a null root
    // is reported as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object; a root of any other type fails here with
    // ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityActivRewardDetailsBinding((FragmentContainerView) rootView, container);
  }
}
