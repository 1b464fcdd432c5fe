/*
 * Gives the voucher screen's layout typed view references. inflate builds the tree from
 * R.layout.activ_reward_activity_my_voucher and hands its root to bind, which finds each required
 * view by id and passes them all to the private constructor. Callers then read the public final
 * fields instead of searching the tree themselves, and the instance keeps no other state. bind
 * also works on a tree inflated elsewhere, but its root must be a CoordinatorLayout and every
 * listed id must be present, or it throws before any binding is created.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivRewardActivityMyVoucherBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Filled from the root view itself rather than by an id lookup, so coordParent and getRoot() are
   * the same CoordinatorLayout object.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final EditText searchFilterEditText;

  @NonNull
  public final FrameLayout searchFilterFrameLayout;

  @NonNull
  public final ImageView searchFilterImageView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself checks nothing.
   */
  private ActivRewardActivityMyVoucherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView centerTitle,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull CoordinatorLayout coordParent,
      @NonNull FrameLayout headerView, @NonNull ImageView leftIcon,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rightIcon,
      @NonNull EditText searchFilterEditText, @NonNull FrameLayout searchFilterFrameLayout,
      @NonNull ImageView searchFilterImageView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.centerTitle = centerTitle;
    this.collapseLayout = collapseLayout;
    this.coordParent = coordParent;
    this.headerView = headerView;
    this.leftIcon = leftIcon;
    this.recyclerView = recyclerView;
    this.rightIcon = rightIcon;
    this.searchFilterEditText = searchFilterEditText;
    this.searchFilterFrameLayout = searchFilterFrameLayout;
    this.searchFilterImageView = searchFilterImageView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Here the parent only supplies
    // layout params, and attaching through addView below keeps the returned view as the layout
    // root. Attaching inside inflate would return the parent instead, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activ_reward_activity_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardActivityMyVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it; a run where all
    // views are found returns from inside and never reaches that code.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, since this view is the root itself. A root of another class
      // fails here with ClassCastException, after appBar, centerTitle and collapseLayout have
      // already been found.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.searchFilterEditText;
      EditText searchFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEditText == null) {
        break missingId;
      }

      id = R.id.searchFilterFrameLayout;
      FrameLayout searchFilterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterFrameLayout == null) {
        break missingId;
      }

      id = R.id.searchFilterImageView;
      ImageView searchFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterImageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivRewardActivityMyVoucherBinding((CoordinatorLayout) rootView, appBar,
          centerTitle, collapseLayout, coordParent, headerView, leftIcon, recyclerView, rightIcon,
          searchFilterEditText, searchFilterFrameLayout, searchFilterImageView, tabLayout);
    }
    // id still holds the id that was not found. For example, if every view through rightIcon
    // exists but searchFilterEditText does not, the message names R.id.searchFilterEditText, and
    // searchFilterFrameLayout onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
