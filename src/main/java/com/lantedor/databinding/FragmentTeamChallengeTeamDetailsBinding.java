/*
 * Inflates or wraps the team-details layout and collects typed references to its child views, so
 * callers can read them as final fields instead of looking each one up by id. Both inflate
 * overloads end in bind, which checks every required view before building the object through the
 * private constructor. The root view is kept for getRoot and is also exposed as coordParent. The
 * first required id that cannot be found ends bind with a NullPointerException naming that id. No
 * instance is ever returned with a missing view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentTeamChallengeTeamDetailsBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind. getRoot returns it, and coordParent refers to the same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrierHeaderContent;

  @NonNull
  public final Barrier barrierScoreBreakdown;

  @NonNull
  public final Barrier barrierScoreItems;

  @NonNull
  public final Barrier barrierScoreItemsHeader;

  @NonNull
  public final Barrier barrierScoreItemsTitle;

  @NonNull
  public final Button btnScoreItemsSubtitle;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This view is not looked up by id. bind fills it with rootView cast to CoordinatorLayout, so it
   * is always identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final View dividerBreakdown;

  @NonNull
  public final View dividerHeaderContent;

  @NonNull
  public final Group grpScoreItemsSubchallenge;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivSuffixSubchallenge;

  @NonNull
  public final ImageView ivTeamPicture;

  @NonNull
  public final RecyclerView rvScoreBreakdown;

  @NonNull
  public final RecyclerView rvScoreItems;

  @NonNull
  public final RecyclerView rvTop5;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvChallengeCategoryDivision;

  @NonNull
  public final TextView tvLeaderboardTitle;

  @NonNull
  public final TextView tvPointBreakdownTitle;

  @NonNull
  public final TextView tvScoreItemsSubtitle;

  @NonNull
  public final TextView tvScoreItemsTitle;

  @NonNull
  public final TextView tvScoreItemsTitleSubchallenge;

  @NonNull
  public final TextView tvScoreItemsTitleSubchallenge2;

  @NonNull
  public final TextView tvTeamMemberCount;

  @NonNull
  public final TextView tvTeamName;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes a
   * value only after its null check has succeeded.
   */
  private FragmentTeamChallengeTeamDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierHeaderContent,
      @NonNull Barrier barrierScoreBreakdown, @NonNull Barrier barrierScoreItems,
      @NonNull Barrier barrierScoreItemsHeader, @NonNull Barrier barrierScoreItemsTitle,
      @NonNull Button btnScoreItemsSubtitle, @NonNull ConstraintLayout clContent,
      @NonNull CoordinatorLayout coordParent, @NonNull MaterialDivider divider,
      @NonNull View dividerBreakdown, @NonNull View dividerHeaderContent,
      @NonNull Group grpScoreItemsSubchallenge, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView ivSuffixSubchallenge,
      @NonNull ImageView ivTeamPicture, @NonNull RecyclerView rvScoreBreakdown,
      @NonNull RecyclerView rvScoreItems, @NonNull RecyclerView rvTop5,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvChallengeCategoryDivision, @NonNull TextView tvLeaderboardTitle,
      @NonNull TextView tvPointBreakdownTitle, @NonNull TextView tvScoreItemsSubtitle,
      @NonNull TextView tvScoreItemsTitle, @NonNull TextView tvScoreItemsTitleSubchallenge,
      @NonNull TextView tvScoreItemsTitleSubchallenge2, @NonNull TextView tvTeamMemberCount,
      @NonNull TextView tvTeamName) {
    // The arguments are matched to fields by position, and many share a type: five are Barrier and
    // eight are TextView. If two of them are swapped in the call inside bind, the code still
    // compiles but the fields point at the wrong widgets. Any added view must therefore take the
    // same position in this parameter list and in that call.
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierHeaderContent = barrierHeaderContent;
    this.barrierScoreBreakdown = barrierScoreBreakdown;
    this.barrierScoreItems = barrierScoreItems;
    this.barrierScoreItemsHeader = barrierScoreItemsHeader;
    this.barrierScoreItemsTitle = barrierScoreItemsTitle;
    this.btnScoreItemsSubtitle = btnScoreItemsSubtitle;
    this.clContent = clContent;
    this.coordParent = coordParent;
    this.divider = divider;
    this.dividerBreakdown = dividerBreakdown;
    this.dividerHeaderContent = dividerHeaderContent;
    this.grpScoreItemsSubchallenge = grpScoreItemsSubchallenge;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivSuffixSubchallenge = ivSuffixSubchallenge;
    this.ivTeamPicture = ivTeamPicture;
    this.rvScoreBreakdown = rvScoreBreakdown;
    this.rvScoreItems = rvScoreItems;
    this.rvTop5 = rvTop5;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvChallengeCategoryDivision = tvChallengeCategoryDivision;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvPointBreakdownTitle = tvPointBreakdownTitle;
    this.tvScoreItemsSubtitle = tvScoreItemsSubtitle;
    this.tvScoreItemsTitle = tvScoreItemsTitle;
    this.tvScoreItemsTitleSubchallenge = tvScoreItemsTitleSubchallenge;
    this.tvScoreItemsTitleSubchallenge2 = tvScoreItemsTitleSubchallenge2;
    this.tvTeamMemberCount = tvTeamMemberCount;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching. The root's layout params are therefore not generated
    // for any container, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attachToParent is true. With true, LayoutInflater.inflate would
    // return the parent, not the inflated root. Passing parent still lets the XML layout
    // attributes be turned into params suited to that parent's type.
    View root = inflater.inflate(R.layout.fragment_team_challenge_team_details, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one that is absent. It
   * therefore reports only one missing id, even when several are gone.
   */
  @NonNull
  public static FragmentTeamChallengeTeamDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view, leaving its id in `id`.
    int id;
    // A break out of this labeled block skips the return and goes straight to the throw below. At
    // that point id still holds the lookup that failed.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // local type, so a view that exists but has the wrong class fails with a ClassCastException,
      // not with the missing-view message.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_header_content;
      Barrier barrierHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderContent == null) {
        break missingId;
      }

      id = R.id.barrier_score_breakdown;
      Barrier barrierScoreBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (barrierScoreBreakdown == null) {
        break missingId;
      }

      id = R.id.barrier_score_items;
      Barrier barrierScoreItems = ViewBindings.findChildViewById(rootView, id);
      if (barrierScoreItems == null) {
        break missingId;
      }

      id = R.id.barrier_score_items_header;
      Barrier barrierScoreItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierScoreItemsHeader == null) {
        break missingId;
      }

      id = R.id.barrier_score_items_title;
      Barrier barrierScoreItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierScoreItemsTitle == null) {
        break missingId;
      }

      id = R.id.btn_score_items_subtitle;
      Button btnScoreItemsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (btnScoreItemsSubtitle == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // No id is set here and nothing is looked up. If rootView is not a CoordinatorLayout, the
      // cast throws ClassCastException instead of going down the missing-view path.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      // Execution reaches here only if every earlier lookup succeeded, so the order of these
      // blocks decides which id is blamed when several are missing.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_breakdown;
      View dividerBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (dividerBreakdown == null) {
        break missingId;
      }

      id = R.id.divider_header_content;
      View dividerHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeaderContent == null) {
        break missingId;
      }

      id = R.id.grp_score_items_subchallenge;
      Group grpScoreItemsSubchallenge = ViewBindings.findChildViewById(rootView, id);
      if (grpScoreItemsSubchallenge == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_suffix_subchallenge;
      ImageView ivSuffixSubchallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffixSubchallenge == null) {
        break missingId;
      }

      id = R.id.iv_team_picture;
      ImageView ivTeamPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamPicture == null) {
        break missingId;
      }

      id = R.id.rv_score_breakdown;
      RecyclerView rvScoreBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreBreakdown == null) {
        break missingId;
      }

      id = R.id.rv_score_items;
      RecyclerView rvScoreItems = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreItems == null) {
        break missingId;
      }

      // For example, if everything up to this point is found but rv_top_5 is absent, id still
      // equals R.id.rv_top_5 when the block is left. The exception message then ends with that
      // entry's full resource name.
      id = R.id.rv_top_5;
      RecyclerView rvTop5 = ViewBindings.findChildViewById(rootView, id);
      if (rvTop5 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChallengeCategoryDivision;
      TextView tvChallengeCategoryDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeCategoryDivision == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_title;
      TextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tv_point_breakdown_title;
      TextView tvPointBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_items_subtitle;
      TextView tvScoreItemsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItemsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_score_items_title;
      TextView tvScoreItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItemsTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_items_title_subchallenge;
      TextView tvScoreItemsTitleSubchallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItemsTitleSubchallenge == null) {
        break missingId;
      }

      id = R.id.tv_score_items_title_subchallenge_2;
      TextView tvScoreItemsTitleSubchallenge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItemsTitleSubchallenge2 == null) {
        break missingId;
      }

      id = R.id.tv_team_member_count;
      TextView tvTeamMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMemberCount == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it is the only way to reach the return below.
      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and coordParent are the
      // same object.
      return new FragmentTeamChallengeTeamDetailsBinding((CoordinatorLayout) rootView, appBar,
          barrierHeaderContent, barrierScoreBreakdown, barrierScoreItems, barrierScoreItemsHeader,
          barrierScoreItemsTitle, btnScoreItemsSubtitle, clContent, coordParent, divider,
          dividerBreakdown, dividerHeaderContent, grpScoreItemsSubchallenge, guideEnd, guideStart,
          ivSuffixSubchallenge, ivTeamPicture, rvScoreBreakdown, rvScoreItems, rvTop5, scrollView,
          toolbar, tvChallengeCategoryDivision, tvLeaderboardTitle, tvPointBreakdownTitle,
          tvScoreItemsSubtitle, tvScoreItemsTitle, tvScoreItemsTitleSubchallenge,
          tvScoreItemsTitleSubchallenge2, tvTeamMemberCount, tvTeamName);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" name so the message
    // is readable. For an id with no matching resource, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception makes a layout that lacks a required view fail at bind time.
    // Without it, the problem would show up later as a null field access somewhere else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
