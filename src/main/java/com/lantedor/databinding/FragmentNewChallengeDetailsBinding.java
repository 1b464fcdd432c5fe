/*
 * Binds the challenge-details screen, whose CoordinatorLayout root holds an app bar with a
 * collapsing toolbar, a TabLayout and a ViewPager, plus join, share and avatar views. inflate
 * builds the tree and calls bind. bind looks up each child by ID in declaration order and returns
 * an instance only if every lookup succeeds. Otherwise it throws with the resource name of the
 * first view it could not find. All fields are final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewChallengeDetailsBinding implements ViewBinding {
  /**
   * Same object as the container field. Both come from the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Not a child lookup. bind stores the root itself here, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout cvAvatar;

  @NonNull
  public final LinearLayout cvJoinFree;

  @NonNull
  public final LinearLayout cvJoinPaid;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivJoined;

  @NonNull
  public final ImageView ivShare;

  /**
   * This class does not connect tabsLayout to tabsPager. Any pairing of tabs with pages is done by
   * code that uses the binding.
   */
  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager tabsPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJoinFree;

  @NonNull
  public final TextView tvJoinPaid;

  /**
   * Private; only bind calls it, and only after every argument has been checked non-null.
   */
  private FragmentNewChallengeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout container, @NonNull ConstraintLayout cvAvatar,
      @NonNull LinearLayout cvJoinFree, @NonNull LinearLayout cvJoinPaid,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivJoined, @NonNull ImageView ivShare,
      @NonNull TabLayout tabsLayout, @NonNull ViewPager tabsPager, @NonNull Toolbar toolbar,
      @NonNull TextView tvJoinFree, @NonNull TextView tvJoinPaid) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapseLayout = collapseLayout;
    this.container = container;
    this.cvAvatar = cvAvatar;
    this.cvJoinFree = cvJoinFree;
    this.cvJoinPaid = cvJoinPaid;
    this.ivAvatar = ivAvatar;
    this.ivJoined = ivJoined;
    this.ivShare = ivShare;
    this.tabsLayout = tabsLayout;
    this.tabsPager = tabsPager;
    this.toolbar = toolbar;
    this.tvJoinFree = tvJoinFree;
    this.tvJoinPaid = tvJoinPaid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. The root is added by hand when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewChallengeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress. A break therefore exits with id naming the
    // missing view. For example, if appBar and collapse_layout are found but cv_avatar is not, id
    // ends as R.id.cv_avatar.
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

      // The cast runs only after appBar and collapse_layout are found. A root that is not a
      // CoordinatorLayout then fails here with ClassCastException instead of the missing-ID
      // message.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.cv_avatar;
      ConstraintLayout cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cvJoinFree;
      LinearLayout cvJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (cvJoinFree == null) {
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

      // The lookup type must match the view in the layout. A view with this ID but another class
      // fails with ClassCastException, not with the missing-ID message.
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

      id = R.id.tvJoinFree;
      TextView tvJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFree == null) {
        break missingId;
      }

      id = R.id.tvJoinPaid;
      TextView tvJoinPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPaid == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object already stored in
      // container.
      return new FragmentNewChallengeDetailsBinding((CoordinatorLayout) rootView, appBar,
          collapseLayout, container, cvAvatar, cvJoinFree, cvJoinPaid, ivAvatar, ivJoined, ivShare,
          tabsLayout, tabsPager, toolbar, tvJoinFree, tvJoinPaid);
    }
    // getResourceName gives the package:type/entry form of the ID. The message therefore names the
    // view by its layout ID rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
