/*
 * Gives typed access to the views of the fragment_ph_challenge_posters layout. inflate creates the
 * tree and passes its root to bind, which resolves twenty-six references and hands them to the
 * private constructor. Twenty-five of them are looked up by id below the root in a fixed order,
 * and the first id not found ends bind with a NullPointerException naming that resource. The
 * remaining one, container, is the root itself, so container and getRoot return the same
 * ConstraintLayout. All fields are final and fixed at bind time.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPhChallengePostersBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier barrierRibbonBottom;

  /**
   * Declared as a Guideline, so the view carrying the barrier_ribbon_top id must be a Guideline,
   * or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final Guideline barrierRibbonTop;

  @NonNull
  public final View bgRibbon;

  @NonNull
  public final Button btnJoinFree;

  @NonNull
  public final ConstraintLayout clRibbon;

  /**
   * Same object as rootView. bind sets it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerOneThird;

  @NonNull
  public final View dividerTwoThird;

  /**
   * Typed as ConstraintLayout, so bind requires the view with the flJoinBtn id to be of that
   * class.
   */
  @NonNull
  public final ConstraintLayout flJoinBtn;

  @NonNull
  public final Guideline guideOneThird;

  @NonNull
  public final Guideline guideTwoThird;

  @NonNull
  public final ImageView ivCheckpoints;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final ImageView ivSteps;

  @NonNull
  public final RecyclerView rvPosterList;

  @NonNull
  public final NestedScrollView svImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckpointsTitle;

  @NonNull
  public final TextView tvCheckpointsValue;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRankValue;

  @NonNull
  public final TextView tvStepsTitle;

  @NonNull
  public final TextView tvStepsValue;

  /**
   * Called only from bind once all twenty-five lookups returned views, so no field is null. The
   * order of parameters must match the argument order used in bind, because several of them share
   * a type and a swap would not be caught at compile time.
   */
  private FragmentPhChallengePostersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrierRibbonBottom,
      @NonNull Guideline barrierRibbonTop, @NonNull View bgRibbon, @NonNull Button btnJoinFree,
      @NonNull ConstraintLayout clRibbon, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull View dividerOneThird, @NonNull View dividerTwoThird,
      @NonNull ConstraintLayout flJoinBtn, @NonNull Guideline guideOneThird,
      @NonNull Guideline guideTwoThird, @NonNull ImageView ivCheckpoints,
      @NonNull ImageView ivRank, @NonNull ImageButton ivShare, @NonNull ImageView ivSteps,
      @NonNull RecyclerView rvPosterList, @NonNull NestedScrollView svImage,
      @NonNull Toolbar toolbar, @NonNull TextView tvCheckpointsTitle,
      @NonNull TextView tvCheckpointsValue, @NonNull TextView tvRankTitle,
      @NonNull TextView tvRankValue, @NonNull TextView tvStepsTitle,
      @NonNull TextView tvStepsValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrierRibbonBottom = barrierRibbonBottom;
    this.barrierRibbonTop = barrierRibbonTop;
    this.bgRibbon = bgRibbon;
    this.btnJoinFree = btnJoinFree;
    this.clRibbon = clRibbon;
    this.container = container;
    this.divider = divider;
    this.dividerOneThird = dividerOneThird;
    this.dividerTwoThird = dividerTwoThird;
    this.flJoinBtn = flJoinBtn;
    this.guideOneThird = guideOneThird;
    this.guideTwoThird = guideTwoThird;
    this.ivCheckpoints = ivCheckpoints;
    this.ivRank = ivRank;
    this.ivShare = ivShare;
    this.ivSteps = ivSteps;
    this.rvPosterList = rvPosterList;
    this.svImage = svImage;
    this.toolbar = toolbar;
    this.tvCheckpointsTitle = tvCheckpointsTitle;
    this.tvCheckpointsValue = tvCheckpointsValue;
    this.tvRankTitle = tvRankTitle;
    this.tvRankValue = tvRankValue;
    this.tvStepsTitle = tvStepsTitle;
    this.tvStepsValue = tvStepsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhChallengePostersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root therefore gets no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhChallengePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, never the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_ph_challenge_posters, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with attachToParent true and parent null this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhChallengePostersBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Before each lookup the id is stored, so a break leaves id set to the view that was not
    // found. With several views absent, the one earliest in this sequence is reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById looks only inside the root's children and returns null when the id is
      // absent. Assigning the result to a typed local makes a view of another class fail here with
      // ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier_ribbon_bottom;
      Barrier barrierRibbonBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierRibbonBottom == null) {
        break missingId;
      }

      id = R.id.barrier_ribbon_top;
      Guideline barrierRibbonTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierRibbonTop == null) {
        break missingId;
      }

      id = R.id.bg_ribbon;
      View bgRibbon = ViewBindings.findChildViewById(rootView, id);
      if (bgRibbon == null) {
        break missingId;
      }

      id = R.id.btnJoinFree;
      Button btnJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFree == null) {
        break missingId;
      }

      id = R.id.cl_ribbon;
      ConstraintLayout clRibbon = ViewBindings.findChildViewById(rootView, id);
      if (clRibbon == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup and no null check. findChildViewById would not
      // match the root itself, since it searches only the root's children. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_one_third;
      View dividerOneThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerOneThird == null) {
        break missingId;
      }

      id = R.id.divider_two_third;
      View dividerTwoThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwoThird == null) {
        break missingId;
      }

      id = R.id.flJoinBtn;
      ConstraintLayout flJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (flJoinBtn == null) {
        break missingId;
      }

      id = R.id.guide_one_third;
      Guideline guideOneThird = ViewBindings.findChildViewById(rootView, id);
      if (guideOneThird == null) {
        break missingId;
      }

      id = R.id.guide_two_third;
      Guideline guideTwoThird = ViewBindings.findChildViewById(rootView, id);
      if (guideTwoThird == null) {
        break missingId;
      }

      id = R.id.iv_checkpoints;
      ImageView ivCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckpoints == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      ImageView ivSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps == null) {
        break missingId;
      }

      id = R.id.rvPosterList;
      RecyclerView rvPosterList = ViewBindings.findChildViewById(rootView, id);
      if (rvPosterList == null) {
        break missingId;
      }

      id = R.id.svImage;
      NestedScrollView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_checkpoints_title;
      TextView tvCheckpointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpointsTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkpoints_value;
      TextView tvCheckpointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpointsValue == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_value;
      TextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      id = R.id.tv_steps_title;
      TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps_value;
      TextView tvStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The second cast of rootView repeats the one made
      // for container and hands the same object to the constructor as the root.
      return new FragmentPhChallengePostersBinding((ConstraintLayout) rootView, appBarLayout,
          barrierRibbonBottom, barrierRibbonTop, bgRibbon, btnJoinFree, clRibbon, container, divider,
          dividerOneThird, dividerTwoThird, flJoinBtn, guideOneThird, guideTwoThird, ivCheckpoints,
          ivRank, ivShare, ivSteps, rvPosterList, svImage, toolbar, tvCheckpointsTitle,
          tvCheckpointsValue, tvRankTitle, tvRankValue, tvStepsTitle, tvStepsValue);
    }
    // Only a break reaches this line, so id names the first missing view. getResourceName expands
    // it to a package:type/entry string; for example, if svImage alone were absent, all lookups
    // before it succeed and the message ends with its id/svImage name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
