/*
 * Binds the fragment_challenge_details layout, a CoordinatorLayout screen with a collapsing app
 * bar, cover and joined images, a join section, a TabLayout with a ViewPager2, and an included
 * steps layout. inflate creates the layout unattached, optionally adds it to a parent, and calls
 * bind. bind finds each required view by ID in a fixed order, wraps the included layout in
 * LayoutStepsAppealChallengeBinding, and builds the holder. The first ID not found is named in a
 * NullPointerException. container is the root view itself, so the container field and getRoot
 * return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout cvAvatar;

  @NonNull
  public final LinearLayout cvJoinPaid;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivJoined;

  /**
   * Holds a nested binding for the included steps layout, built by that class's bind from the
   * include's root view.
   */
  @NonNull
  public final LayoutStepsAppealChallengeBinding layoutAppeal;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager2 tabsPager;

  @NonNull
  public final TextView tvJoinPaid;

  /**
   * The constructor is private; bind passes it only views that were all found.
   */
  private FragmentChallengeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout container, @NonNull ConstraintLayout cvAvatar,
      @NonNull LinearLayout cvJoinPaid, @NonNull ImageView ivCover, @NonNull ImageView ivJoined,
      @NonNull LayoutStepsAppealChallengeBinding layoutAppeal, @NonNull LinearLayout llToolbar,
      @NonNull TabLayout tabsLayout, @NonNull ViewPager2 tabsPager, @NonNull TextView tvJoinPaid) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapseLayout = collapseLayout;
    this.container = container;
    this.cvAvatar = cvAvatar;
    this.cvJoinPaid = cvJoinPaid;
    this.ivCover = ivCover;
    this.ivJoined = ivJoined;
    this.layoutAppeal = layoutAppeal;
    this.llToolbar = llToolbar;
    this.tabsLayout = tabsLayout;
    this.tabsPager = tabsPager;
    this.tvJoinPaid = tvJoinPaid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then optionally added, so bind sees the layout root rather than
    // the parent. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can report the missing view's name.
    int id;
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

      // container is the root itself, taken without a lookup. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before the remaining views are searched.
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

      id = R.id.layoutAppeal;
      // The include is fetched as a plain View because its inner structure is handled by its own
      // binding class.
      View layoutAppeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppeal == null) {
        break missingId;
      }
      // The nested bind runs only after the include itself was found.
      LayoutStepsAppealChallengeBinding binding_layoutAppeal = LayoutStepsAppealChallengeBinding.bind(layoutAppeal);

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tabs_pager;
      // tabsLayout and tabsPager are only looked up here; nothing in this class links them, so the
      // caller must connect them.
      ViewPager2 tabsPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsPager == null) {
        break missingId;
      }

      id = R.id.tvJoinPaid;
      TextView tvJoinPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPaid == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new FragmentChallengeDetailsBinding((CoordinatorLayout) rootView, appBar,
          collapseLayout, container, cvAvatar, cvJoinPaid, ivCover, ivJoined, binding_layoutAppeal,
          llToolbar, tabsLayout, tabsPager, tvJoinPaid);
    }
    // For example, if layoutAppeal is absent, id holds R.id.layoutAppeal, the nested bind is never
    // called, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
