/*
 * Binds the fragment_team_challenge_details layout, whose CoordinatorLayout root holds an
 * AppBarLayout, a Toolbar, a TabLayout, a ViewPager2, three ImageViews, an avatar ConstraintLayout
 * and a LinearLayout join block with its TextView. Both inflate overloads end in bind. bind
 * resolves ten child ids in a fixed order and either returns a complete instance or throws a
 * NullPointerException naming the first missing id. The container field is the root itself rather
 * than a looked-up child, so it and getRoot() are the same view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTeamChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not found by id; bind assigns the root itself here, so it duplicates rootView.
   */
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

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager2 tabsPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJoinPaid;

  /**
   * Private; only bind calls it, once all ten lookups and the root cast have succeeded.
   */
  private FragmentTeamChallengeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout container,
      @NonNull ConstraintLayout cvAvatar, @NonNull LinearLayout cvJoinPaid,
      @NonNull ImageView ivCover, @NonNull ImageView ivJoined, @NonNull ImageView ivShare,
      @NonNull TabLayout tabsLayout, @NonNull ViewPager2 tabsPager, @NonNull Toolbar toolbar,
      @NonNull TextView tvJoinPaid) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.cvAvatar = cvAvatar;
    this.cvJoinPaid = cvJoinPaid;
    this.ivCover = ivCover;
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
  public static FragmentTeamChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appBar;
      // Each lookup's result is cast to its local's declared type on assignment. A view with the
      // right id but a different class throws ClassCastException instead of being reported
      // missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Cast after appBar is found but before the other nine lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException at this point.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.cv_avatar;
      ConstraintLayout cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cvJoinPaid;
      // Typed as LinearLayout, so the view with id cvJoinPaid must be one, even though the cv
      // prefix matches cvAvatar, which is a ConstraintLayout.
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

      id = R.id.tvJoinPaid;
      TextView tvJoinPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPaid == null) {
        break missingId;
      }

      // Every reference is non-null here, which keeps the @NonNull promise of the public fields.
      return new FragmentTeamChallengeDetailsBinding((CoordinatorLayout) rootView, appBar, container,
          cvAvatar, cvJoinPaid, ivCover, ivJoined, ivShare, tabsLayout, tabsPager, toolbar,
          tvJoinPaid);
    }
    // The message carries the full resource name, for example ending in id/tabs_pager when only
    // the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
