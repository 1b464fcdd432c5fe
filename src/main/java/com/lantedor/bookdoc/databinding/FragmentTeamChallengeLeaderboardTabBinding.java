/*
 * Binds the team challenge leaderboard tab layout, whose root is a NestedScrollView, to typed
 * fields: a Barrier, a ConstraintLayout container, tabs, a ViewPager2, texts, an image, a
 * background view and a nested people-joined binding. inflate inflates the layout resource and
 * passes the root to bind. bind finds each child by id in a fixed order and throws with the name
 * of the first missing one. Unlike the LinearLayout-rooted bindings, the root is held only as
 * rootView, and clContainer is a child found by id. Resource ids written with underscores, such as
 * barrier_tabs and tab_layout, map to camel-case fields.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.bookdoc.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTeamChallengeLeaderboardTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast to NestedScrollView happens only when the binding is built.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierTabs;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A nested binding for an included layout, not a view.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

  @NonNull
  public final ImageView ivLeaderboardTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActivityLog;

  @NonNull
  public final TextView tvLeaderboard;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View vBgLeaderboard;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; reached only from bind once every child has been found.
   */
  private FragmentTeamChallengeLeaderboardTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierTabs, @NonNull ConstraintLayout clContainer,
      @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
      @NonNull ImageView ivLeaderboardTitle, @NonNull TabLayout tabLayout,
      @NonNull TextView tvActivityLog, @NonNull TextView tvLeaderboard, @NonNull View vBgLeaderboard,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.barrierTabs = barrierTabs;
    this.clContainer = clContainer;
    this.grpPeopleJoined = grpPeopleJoined;
    this.ivLeaderboardTitle = ivLeaderboardTitle;
    this.tabLayout = tabLayout;
    this.tvActivityLog = tvActivityLog;
    this.tvLeaderboard = tvLeaderboard;
    this.vBgLeaderboard = vBgLeaderboard;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static FragmentTeamChallengeLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is always the layout root and never the parent; the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_team_challenge_leaderboard_tab, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeLeaderboardTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id, so the code
    // below can name it.
    missingId: {
      // The id is set before each lookup, so a failure reports this exact view. For example, if
      // barrier_tabs is found but clContainer is not, the message names R.id.clContainer.
      id = R.id.barrier_tabs;
      Barrier barrierTabs = ViewBindings.findChildViewById(rootView, id);
      if (barrierTabs == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.grpPeopleJoined;
      // Only the include's root is checked here; the nested bind call below handles the include's
      // contents.
      View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpPeopleJoined == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding class by calling that class's bind.
      IncludeChallengeDetailsPeopleJoinedBinding binding_grpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

      id = R.id.ivLeaderboardTitle;
      ImageView ivLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvActivityLog;
      TextView tvActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLog == null) {
        break missingId;
      }

      id = R.id.tvLeaderboard;
      TextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      id = R.id.vBgLeaderboard;
      View vBgLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (vBgLeaderboard == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type fails with a
      // ClassCastException here rather than earlier.
      return new FragmentTeamChallengeLeaderboardTabBinding((NestedScrollView) rootView,
          barrierTabs, clContainer, binding_grpPeopleJoined, ivLeaderboardTitle, tabLayout,
          tvActivityLog, tvLeaderboard, vBgLeaderboard, viewpager);
    }
    // The name comes from the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
