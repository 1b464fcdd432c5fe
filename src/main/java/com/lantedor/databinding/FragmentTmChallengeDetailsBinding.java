/*
 * Binds the fragment_tm_challenge_details layout: a ConstraintLayout root holding an app bar, a
 * toolbar, bottom navigation, a fragment container, and a nested layout_appeal section exposed as
 * its own LayoutStepsAppealChallengeBinding. The inflate methods delegate to bind, which resolves
 * the five children in order and throws a NullPointerException naming the first missing id. The
 * container field gives callers the FragmentContainerView host, but this class does not place or
 * manage fragments in it.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentTmChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView container;

  /**
   * Only the nested binding is kept; the raw view found under layout_appeal is not stored, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutStepsAppealChallengeBinding layoutAppeal;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentTmChallengeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView container, @NonNull LayoutStepsAppealChallengeBinding layoutAppeal,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.layoutAppeal = layoutAppeal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTmChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's kind of layout params
    // without attaching it; attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tm_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTmChallengeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_appeal;
      // Looked up as a plain View and checked for null before the nested bind, so an absent
      // layout_appeal is reported under its own id.
      View layoutAppeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppeal == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, and the
      // toolbar lookup after it is skipped.
      LayoutStepsAppealChallengeBinding binding_layoutAppeal = LayoutStepsAppealChallengeBinding.bind(layoutAppeal);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other root type throws
      // ClassCastException after all lookups pass.
      return new FragmentTmChallengeDetailsBinding((ConstraintLayout) rootView, appBar,
          bottomNavigation, container, binding_layoutAppeal, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
