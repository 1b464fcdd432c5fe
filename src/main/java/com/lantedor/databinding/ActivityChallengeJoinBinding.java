/*
 * Wraps the activity_challenge_join layout, whose root is a single FragmentContainerView exposed
 * both through getRoot and as container. The inflate overloads inflate the layout and pass it to
 * bind, which makes no child lookups.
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

public final class ActivityChallengeJoinBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This is the same object as rootView, not a child found by id.
   */
  @NonNull
  public final FragmentContainerView container;

  private ActivityChallengeJoinBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityChallengeJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_challenge_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeJoinBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityChallengeJoinBinding((FragmentContainerView) rootView, container);
  }
}
