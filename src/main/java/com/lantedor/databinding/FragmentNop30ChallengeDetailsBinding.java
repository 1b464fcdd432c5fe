/*
 * Binds the two views of the fragment_nop30_challenge_details layout, a BottomNavigationView and a
 * FrameLayout, to fields. inflate creates the root and passes it to bind, which looks up
 * bottomNavigation and then container. If one is absent it throws a NullPointerException naming
 * the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentNop30ChallengeDetailsBinding implements ViewBinding {
  /**
   * The same object bind receives, cast to ConstraintLayout; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  private FragmentNop30ChallengeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container) {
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
  public static FragmentNop30ChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNop30ChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the layout parameters without
    // adding the view; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nop30_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNop30ChallengeDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // bottomNavigation is checked first, so if both views are absent the error names
    // bottomNavigation.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout, with both
      // children present, throws ClassCastException here.
      return new FragmentNop30ChallengeDetailsBinding((ConstraintLayout) rootView, bottomNavigation,
          container);
    }
    // Because id was set before each lookup, after a break it holds the missing id, which
    // getResourceName turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
