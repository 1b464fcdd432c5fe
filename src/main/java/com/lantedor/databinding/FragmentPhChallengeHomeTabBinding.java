/*
 * Wraps the fragment_ph_challenge_home_tab layout, whose root is itself a FragmentContainerView.
 * inflate hands that root to bind, which only casts it and needs no child lookups.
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

public final class FragmentPhChallengeHomeTabBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private FragmentPhChallengeHomeTabBinding(@NonNull FragmentContainerView rootView,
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
  public static FragmentPhChallengeHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhChallengeHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ph_challenge_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhChallengeHomeTabBinding bind(@NonNull View rootView) {
    // The cast below would accept null and yield a binding with null fields, so null is rejected
    // explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same object. A root of any other class throws
    // ClassCastException here.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new FragmentPhChallengeHomeTabBinding((FragmentContainerView) rootView, container);
  }
}
