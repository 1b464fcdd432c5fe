/*
 * Holds typed references to each view of the participant details layout, for code that wants
 * direct field access instead of repeated view lookups. Both inflate overloads end in bind, which
 * searches the inflated tree for each required id in a fixed order. It returns a binding only when
 * every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * CoordinatorLayout root is stored twice, as rootView and as coordParent, and every field is
 * final, so a binding stays tied to one view tree for its whole life.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * by the time one exists, every public field holds a view found in the same tree.
 */
public final class FragmentTeamChallengeParticipantDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the top of the tree through
   * the ViewBinding contract; it is the same object as coordParent.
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
  public final Barrier barrierTitle;

  @NonNull
  public final Button btnScoreItemsSubtitle;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Not looked up by id: bind casts the root itself to CoordinatorLayout and passes it here, so
   * this field and getRoot() return the same instance.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Typed as plain View because bind looks it up without a narrower type; code that needs a
   * subclass must cast it itself.
   */
  @NonNull
  public final View dividerHeaderContent;

  @NonNull
  public final Group grpScoreItemsSubchallenge;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSuffixSubchallenge;

  @NonNull
  public final RecyclerView rvScoreBreakdown;

  @NonNull
  public final RecyclerView rvScoreItems;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvChallengeCategoryDivision;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointBreakdownTitle;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvScoreItemsSubtitle;

  @NonNull
  public final TextView tvScoreItemsTitle;

  @NonNull
  public final TextView tvScoreItemsTitleSubchallenge;

  @NonNull
  public final TextView tvScoreItemsTitleSubchallenge2;

  /**
   * Assigns the arguments with no checks of its own; its non-null guarantees rest on bind, which
   * aborts before reaching this call if any lookup returns null.
   */
  private FragmentTeamChallengeParticipantDetailsBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, Barrier barrierHeaderContent, Barrier barrierScoreBreakdown,
      Barrier barrierScoreItems, Barrier barrierScoreItemsHeader, Barrier barrierScoreItemsTitle,
      Barrier barrierTitle, Button btnScoreItemsSubtitle, ConstraintLayout clContent,
      CoordinatorLayout coordParent, MaterialDivider divider, View dividerHeaderContent,
      Group grpScoreItemsSubchallenge, Guideline guideEnd, Guideline guideStart, ImageView ivPhoto,
      ImageView ivSuffixSubchallenge, RecyclerView rvScoreBreakdown, RecyclerView rvScoreItems,
      NestedScrollView scrollView, MaterialToolbar toolbar, TextView tvChallengeCategoryDivision,
      TextView tvName, TextView tvPointBreakdownTitle, TextView tvRole, TextView tvScoreItemsSubtitle,
      TextView tvScoreItemsTitle, TextView tvScoreItemsTitleSubchallenge,
      TextView tvScoreItemsTitleSubchallenge2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierHeaderContent = barrierHeaderContent;
    this.barrierScoreBreakdown = barrierScoreBreakdown;
    this.barrierScoreItems = barrierScoreItems;
    this.barrierScoreItemsHeader = barrierScoreItemsHeader;
    this.barrierScoreItemsTitle = barrierScoreItemsTitle;
    this.barrierTitle = barrierTitle;
    this.btnScoreItemsSubtitle = btnScoreItemsSubtitle;
    this.clContent = clContent;
    this.coordParent = coordParent;
    this.divider = divider;
    this.dividerHeaderContent = dividerHeaderContent;
    this.grpScoreItemsSubchallenge = grpScoreItemsSubchallenge;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivPhoto = ivPhoto;
    this.ivSuffixSubchallenge = ivSuffixSubchallenge;
    this.rvScoreBreakdown = rvScoreBreakdown;
    this.rvScoreItems = rvScoreItems;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvChallengeCategoryDivision = tvChallengeCategoryDivision;
    this.tvName = tvName;
    this.tvPointBreakdownTitle = tvPointBreakdownTitle;
    this.tvRole = tvRole;
    this.tvScoreItemsSubtitle = tvScoreItemsSubtitle;
    this.tvScoreItemsTitle = tvScoreItemsTitle;
    this.tvScoreItemsTitleSubchallenge = tvScoreItemsTitleSubchallenge;
    this.tvScoreItemsTitleSubchallenge2 = tvScoreItemsTitleSubchallenge2;
  }

  /**
   * Returns the CoordinatorLayout that bind received, so a fragment can hand this object back as
   * its content view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no layout params from
   * a parent; the caller is expected to add the returned root itself.
   */
  @NonNull
  public static FragmentTeamChallengeParticipantDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeParticipantDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here even when attaching is wanted, because inflating with attach set
    // to true returns the parent rather than the layout root, and bind needs the root
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_team_challenge_participant_details, parent, false);
    // Attaching is done by hand after inflation; a caller that passes true must also pass a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind, before the new root is
    // returned to the caller.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout holding every required id among its
   * descendants. If it is not a CoordinatorLayout, the cast further down throws
   * ClassCastException, but only once all earlier lookups have succeeded.
   */
  @NonNull
  public static FragmentTeamChallengeParticipantDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A labeled block acts as a single exit for failures: each failed lookup breaks out of it,
    // skipping the return, and falls through to the error code below with id still holding the id
    // that failed.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the failing view;
      // for example, if app_bar is found but barrier_header_content is not, the exception message
      // names barrier_header_content.
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the children of rootView, so a view with this id
      // at the root itself would not match.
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

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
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

      // The root needs no lookup because it is the view passed in; this cast is where a
      // non-CoordinatorLayout root fails.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      // Lookups run in the same order as the fields; if several views are missing, only the first
      // one in this order is reported.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_suffix_subchallenge;
      ImageView ivSuffixSubchallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffixSubchallenge == null) {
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

      // The scroll view is looked up like any other child, so a layout that wraps its content in a
      // different container fails here rather than later at run time.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point_breakdown_title;
      TextView tvPointBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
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

      // Last lookup; reaching the line below means all required views were found, so the
      // constructor receives no nulls.
      id = R.id.tv_score_items_title_subchallenge_2;
      TextView tvScoreItemsTitleSubchallenge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItemsTitleSubchallenge2 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as coordParent, which
      // keeps getRoot() and coordParent identical.
      return new FragmentTeamChallengeParticipantDetailsBinding((CoordinatorLayout) rootView,
          appBar, barrierHeaderContent, barrierScoreBreakdown, barrierScoreItems,
          barrierScoreItemsHeader, barrierScoreItemsTitle, barrierTitle, btnScoreItemsSubtitle,
          clContent, coordParent, divider, dividerHeaderContent, grpScoreItemsSubchallenge,
          guideEnd, guideStart, ivPhoto, ivSuffixSubchallenge, rvScoreBreakdown, rvScoreItems,
          scrollView, toolbar, tvChallengeCategoryDivision, tvName, tvPointBreakdownTitle, tvRole,
          tvScoreItemsSubtitle, tvScoreItemsTitle, tvScoreItemsTitleSubchallenge,
          tvScoreItemsTitleSubchallenge2);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // in the form package:type/entry, so the message is readable; an id unknown to these resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
