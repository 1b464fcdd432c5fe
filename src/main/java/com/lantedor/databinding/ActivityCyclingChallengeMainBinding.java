/*
 * Binds the activity_cycling_challenge_main layout, whose ConstraintLayout root holds a fragment
 * container and an included sync toolbar. bind finds the container, then finds the include's root
 * view and wraps it in a SyncToolbarBinding. The toolbar's own views are therefore reached through
 * layoutSyncToolbar rather than through fields here.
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

public final class ActivityCyclingChallengeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView cyclingNavFragment;

  @NonNull
  public final SyncToolbarBinding layoutSyncToolbar;

  private ActivityCyclingChallengeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView cyclingNavFragment,
      @NonNull SyncToolbarBinding layoutSyncToolbar) {
    this.rootView = rootView;
    this.cyclingNavFragment = cyclingNavFragment;
    this.layoutSyncToolbar = layoutSyncToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCyclingChallengeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCyclingChallengeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cycling_challenge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCyclingChallengeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cycling_nav_fragment;
      FragmentContainerView cyclingNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (cyclingNavFragment == null) {
        break missingId;
      }

      id = R.id.layoutSyncToolbar;
      // The included layout is looked up as a plain View because only its root carries this id;
      // the typed wrapper is built after the null check.
      View layoutSyncToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSyncToolbar == null) {
        break missingId;
      }
      // SyncToolbarBinding.bind is called only after the null check, so it always receives the
      // included view.
      SyncToolbarBinding binding_layoutSyncToolbar = SyncToolbarBinding.bind(layoutSyncToolbar);

      return new ActivityCyclingChallengeMainBinding((ConstraintLayout) rootView, cyclingNavFragment,
          binding_layoutSyncToolbar);
    }
    // Reached when either lookup returned null; id then holds cycling_nav_fragment or
    // layoutSyncToolbar, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
