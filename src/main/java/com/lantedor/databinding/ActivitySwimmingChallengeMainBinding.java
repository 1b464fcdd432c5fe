/*
 * Binds the swimming challenge main layout: a ConstraintLayout root with a single fragment
 * container child found by id. inflate inflates the layout, optionally attaches it, and then calls
 * bind. bind throws with the id name if the container is absent, so a returned binding always has
 * navFragment set.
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

/**
 * Unlike the splash binding, the fragment container here is a child of the root, not the root
 * itself, so it is found by a lookup.
 */
public final class ActivitySwimmingChallengeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navFragment;

  private ActivitySwimmingChallengeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navFragment) {
    this.rootView = rootView;
    this.navFragment = navFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwimmingChallengeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivitySwimmingChallengeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_swimming_challenge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwimmingChallengeMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.navFragment;
      // findChildViewById searches below rootView; a view with this id but another class throws
      // ClassCastException instead of breaking out of the block.
      FragmentContainerView navFragment = ViewBindings.findChildViewById(rootView, id);
      if (navFragment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivitySwimmingChallengeMainBinding((ConstraintLayout) rootView, navFragment);
    }
    // With only one lookup, reaching this line always means navFragment was not found, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
