/*
 * Wraps the activity_atw_container layout, whose single view is a FragmentContainerView that
 * serves as both the root and the atwNavigation field. inflate builds it, and bind only casts the
 * root without any id lookup.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class ActivityAtwContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, because bind passes the root twice.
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
    View root = inflater.inflate(R.layout.activity_atw_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtwContainerBinding bind(@NonNull View rootView) {
    // With no child to search, a null root is rejected here by name. A root of any other type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView atwNavigation = (FragmentContainerView) rootView;

    return new ActivityAtwContainerBinding((FragmentContainerView) rootView, atwNavigation);
  }
}
