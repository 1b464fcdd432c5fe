/*
 * Holds typed references to the views of the multi-entry challenge details screen, whose root is a
 * CoordinatorLayout. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up ten required child views by id in a fixed order and then either builds an instance or
 * throws, naming the first id it could not find. Callers reach the views through the public final
 * fields and hand getRoot to the host. An instance holds only these references, all set once in
 * the private constructor.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMultiEntryChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not found by id: bind fills this with the root view itself, so container and getRoot return
   * the same CoordinatorLayout object.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout cvAvatar;

  @NonNull
  public final LinearLayout cvJoinPaid;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivJoined;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager tabsPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJoinPaid;

  private FragmentMultiEntryChallengeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout container,
      @NonNull ConstraintLayout cvAvatar, @NonNull LinearLayout cvJoinPaid,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivJoined, @NonNull ImageView ivShare,
      @NonNull TabLayout tabsLayout, @NonNull ViewPager tabsPager, @NonNull Toolbar toolbar,
      @NonNull TextView tvJoinPaid) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.cvAvatar = cvAvatar;
    this.cvJoinPaid = cvJoinPaid;
    this.ivAvatar = ivAvatar;
    this.ivJoined = ivJoined;
    this.ivShare = ivShare;
    this.tabsLayout = tabsLayout;
    this.tabsPager = tabsPager;
    this.toolbar = toolbar;
    this.tvJoinPaid = tvJoinPaid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiEntryChallengeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiEntryChallengeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToParent to false lets LayoutInflater build the root's
    // layout params from parent while still returning the root rather than parent. bind needs the
    // root, so any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_multi_entry_challenge_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiEntryChallengeDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none of them has this id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout. Any other type fails this cast with
      // ClassCastException before the remaining lookups run, not with the missing-view error
      // below.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.cv_avatar;
      ConstraintLayout cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cvJoinPaid;
      LinearLayout cvJoinPaid = ViewBindings.findChildViewById(rootView, id);
      if (cvJoinPaid == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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
      ViewPager tabsPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvJoinPaid;
      TextView tvJoinPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPaid == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new FragmentMultiEntryChallengeDetailsBinding((CoordinatorLayout) rootView, appBar,
          container, cvAvatar, cvJoinPaid, ivAvatar, ivJoined, ivShare, tabsLayout, tabsPager,
          toolbar, tvJoinPaid);
    }
    // Reached only through a break, when id still holds the id that failed. For example, if appBar
    // and cv_avatar are found but cvJoinPaid is not, the message ends with the resource name of
    // cvJoinPaid in the form package:id/cvJoinPaid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
