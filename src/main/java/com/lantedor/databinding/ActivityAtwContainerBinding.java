/*
 * Wraps the activity_atw_container layout, whose only bound view is its FragmentContainerView
 * root; that root is exposed both through getRoot and as atwNavigation. The inflate overloads
 * inflate the layout and pass it to bind, which makes no child lookups.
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

public final class ActivityAtwContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This is the same object as rootView, not a child found by id.
   */
  @NonNull
  public final FragmentContainerView atwNavigation;

  private ActivityAtwContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView atwNavigation) {
    this.rootView = rootView;
    this.atwNavigation = atwNavigation;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtwContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtwContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Passing attachToParent as true with a null
    // parent fails inside addView.
    View root = inflater.inflate(R.layout.activity_atw_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtwContainerBinding bind(@NonNull View rootView) {
    // Nothing else touches rootView before the cast, and casting null does not throw. Without this
    // check, a null root would be stored silently instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView atwNavigation = (FragmentContainerView) rootView;

    return new ActivityAtwContainerBinding((FragmentContainerView) rootView, atwNavigation);
  }
}
