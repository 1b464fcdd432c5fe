/*
 * Holds typed references to the views of the fragment_challenge_details_points layout, whose root
 * is a CoordinatorLayout. inflate creates the view tree and passes its root to bind. bind finds
 * each required child by id in a fixed order and wraps the includedToolbar view in its own
 * AppbarChallengeBinding. The private constructor then keeps everything in final fields.
 * coordParent and the value returned by getRoot are the same root object. A missing id ends
 * binding with a NullPointerException that names it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChallengeDetailsPointsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final ConstraintLayout cvAvatar;

  /**
   * Holds the binding built from the view with id includedToolbar, not that view itself.
   */
  @NonNull
  public final AppbarChallengeBinding includedToolbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivJoined;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager2 tabsPager;

  private FragmentChallengeDetailsPointsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout coordParent, @NonNull ConstraintLayout cvAvatar,
      @NonNull AppbarChallengeBinding includedToolbar, @NonNull ImageView ivCover,
      @NonNull ImageView ivJoined, @NonNull ImageView ivShare, @NonNull TabLayout tabsLayout,
      @NonNull ViewPager2 tabsPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapseLayout = collapseLayout;
    this.coordParent = coordParent;
    this.cvAvatar = cvAvatar;
    this.includedToolbar = includedToolbar;
    this.ivCover = ivCover;
    this.ivJoined = ivJoined;
    this.ivShare = ivShare;
    this.tabsLayout = tabsLayout;
    this.tabsPager = tabsPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so bind receives the layout root rather than the parent even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_details_points, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailsPointsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still names the view that was not found.
    // For example, if appBar and collapse_layout exist but cv_avatar does not, the exception names
    // cv_avatar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, so it adds no lookup; a root that is not a CoordinatorLayout
      // throws ClassCastException here instead of the missing-id NullPointerException.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.cv_avatar;
      ConstraintLayout cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The include is bound only after its view is found; an exception thrown inside
      // AppbarChallengeBinding.bind leaves this method directly and skips the missing-id message
      // below.
      AppbarChallengeBinding binding_includedToolbar = AppbarChallengeBinding.bind(includedToolbar);

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivJoined;
      ImageView ivJoined = ViewBindings.findChildViewById(rootView, id);
      if (ivJoined == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tabs_pager;
      ViewPager2 tabsPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and coordParent end up as the
      // same object.
      return new FragmentChallengeDetailsPointsBinding((CoordinatorLayout) rootView, appBar,
          collapseLayout, coordParent, cvAvatar, binding_includedToolbar, ivCover, ivJoined,
          ivShare, tabsLayout, tabsPager);
    }
    // Only reached through a break, so id is one of the ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
