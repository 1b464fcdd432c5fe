/*
 * Binds a layout whose root is a ConstraintLayout holding a bottom navigation bar and a fragment
 * container, and exposes both as final fields. inflate creates the view tree and forwards its root
 * to bind. bind looks the two children up by ID and throws with the resource name of the first one
 * that is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentPhChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * This class only keeps the reference; it performs no fragment transactions on the container.
   */
  @NonNull
  public final FragmentContainerView container;

  private FragmentPhChallengeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ph_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhChallengeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the exception names bottomNavigation rather
      // than container.
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentPhChallengeDetailsBinding((ConstraintLayout) rootView, bottomNavigation,
          container);
    }
    // getResourceName yields the full name in package:type/entry form, so when only the container
    // is absent the message ends in id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
