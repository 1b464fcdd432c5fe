/*
 * Holds typed references to the views of the team challenge fragment layout and builds them in one
 * of two ways. inflate turns the layout resource into a view tree and passes its root to bind,
 * while bind takes a tree that is already inflated and resolves each required child by id. Both
 * paths end in the private constructor, so every field is set once and none is null. bind needs a
 * CoordinatorLayout root and stops at the first required view it cannot find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPhTeamChallengeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnJoinFree;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Not found by id but taken from the root itself, so it refers to the very view that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final ConstraintLayout cvAvatar;

  @NonNull
  public final ConstraintLayout flJoinBtn;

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

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references as given and checks nothing.
   */
  private FragmentPhTeamChallengeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnJoinFree,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull CoordinatorLayout coordParent,
      @NonNull ConstraintLayout cvAvatar, @NonNull ConstraintLayout flJoinBtn,
      @NonNull ImageView ivCover, @NonNull ImageView ivJoined, @NonNull ImageView ivShare,
      @NonNull TabLayout tabsLayout, @NonNull ViewPager2 tabsPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnJoinFree = btnJoinFree;
    this.collapseLayout = collapseLayout;
    this.coordParent = coordParent;
    this.cvAvatar = cvAvatar;
    this.flJoinBtn = flJoinBtn;
    this.ivCover = ivCover;
    this.ivJoined = ivJoined;
    this.ivShare = ivShare;
    this.tabsLayout = tabsLayout;
    this.tabsPager = tabsPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * build layout parameters from; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentPhTeamChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhTeamChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is
    // never left to the inflater and is done by hand below; when attachToParent is true, parent
    // must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_ph_team_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the same tree is bound either way.
    return bind(root);
  }

  @NonNull
  public static FragmentPhTeamChallengeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null and the block is left,
      // id still names that view; lookups run in this fixed order, so only the first missing view
      // is reported even if several are absent.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnJoinFree;
      Button btnJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFree == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here, unless one of
      // the three views above is already missing and has ended the block first.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.cv_avatar;
      ConstraintLayout cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.flJoinBtn;
      ConstraintLayout flJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (flJoinBtn == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; this root cast repeats the one already
      // made for coordParent.
      return new FragmentPhTeamChallengeBinding((CoordinatorLayout) rootView, appBar, btnJoinFree,
          collapseLayout, coordParent, cvAvatar, flJoinBtn, ivCover, ivJoined, ivShare, tabsLayout,
          tabsPager, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tabs_pager, for example, gives a message ending in id/tabs_pager rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
