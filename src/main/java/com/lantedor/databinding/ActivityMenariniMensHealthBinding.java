/*
 * Wraps the activity_menarini_mens_health layout, whose top element is itself a
 * FragmentContainerView. Unlike the lookup-based bindings, bind searches for nothing: it checks
 * for null, casts the root, and stores that one view as both the root and the container field.
 * inflate builds the view and attaches it to a parent only when asked.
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

public final class ActivityMenariniMensHealthBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one root view for both.
   */
  @NonNull
  public final FragmentContainerView container;

  private ActivityMenariniMensHealthBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityMenariniMensHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenariniMensHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menarini_mens_health, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenariniMensHealthBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message "rootView" when a null root is passed in,
    // instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself rather than a descendant, so a root of any other type
    // throws ClassCastException here.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityMenariniMensHealthBinding((FragmentContainerView) rootView, container);
  }
}
