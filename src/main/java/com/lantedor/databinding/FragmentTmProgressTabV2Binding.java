/*
 * Binds the views of the fragment_tm_progress_tab_v2 layout into one object whose public final
 * fields hold each required child, so callers reach views without repeated lookups. Control enters
 * through either inflate overload, which inflates the layout and hands the root to bind, or
 * directly through bind for a view tree that already exists. bind looks up every required id under
 * the root in a fixed order. It either builds the object through the private constructor or throws
 * on the first id it cannot find. The root must be a NestedScrollView, and that same instance is
 * stored both as the private root and as the public scrollView field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances are built only through bind, and only after every lookup has returned a view, so every
 * field is non-null once an instance exists; the class holds view references and nothing else.
 */
@SuppressWarnings("all")
public final class FragmentTmProgressTabV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind stores this same
   * object in scrollView as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier is a ConstraintLayout helper positioned from the views it references, so it is bound
   * like any other child even though it shows no content; all six barriers here are required by
   * bind.
   */
  @NonNull
  public final Barrier barrierBmi;

  @NonNull
  public final Barrier barrierEvents;

  @NonNull
  public final Barrier barrierHeightEnd;

  @NonNull
  public final Barrier barrierMonthlyChallengeTitle;

  @NonNull
  public final Barrier barrierRecords;

  @NonNull
  public final Barrier barrierStats;

  @NonNull
  public final Button btnExploreMore;

  @NonNull
  public final Button btnLeaderboard;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final ConstraintLayout clBmi;

  @NonNull
  public final CardView cvActivityTypes;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerHeight;

  /**
   * The view under this id must be a ConstraintLayout or a subclass, because the lookup result is
   * assigned to this type.
   */
  @NonNull
  public final ConstraintLayout flTmPrizeDesc;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to every view it references, so
   * changing the visibility of grpPointRecords affects those views together.
   */
  @NonNull
  public final Group grpPointRecords;

  /**
   * Guidelines give fixed positions for other views to constrain against and show no content; both
   * guideStart and guideEnd are required by bind.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivArrowRightBmi;

  @NonNull
  public final ImageView ivBodyOutline;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final LinearLayout llActivityTypesHolder;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvFoodRecords;

  /**
   * Same instance as rootView, because bind casts the root itself instead of searching for a child
   * with this role.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBmiRangeLabel;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvChallengeCategoryDivision;

  @NonNull
  public final TextView tvEventsTitle;

  @NonNull
  public final TextView tvFoodRecordsTitle;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvMonthlyChallengeTitle;

  @NonNull
  public final TextView tvProgressSubtitle;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvTmPrizeDesc;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final TextView tvWeightValue;

  @NonNull
  public final View vBgTmPrize;

  /**
   * Only bind calls this, after all lookups have succeeded, so each argument is non-null. The
   * argument order must match the call in bind exactly, because many neighbouring parameters share
   * a type and a swap would still compile.
   */
  private FragmentTmProgressTabV2Binding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierBmi, @NonNull Barrier barrierEvents,
      @NonNull Barrier barrierHeightEnd, @NonNull Barrier barrierMonthlyChallengeTitle,
      @NonNull Barrier barrierRecords, @NonNull Barrier barrierStats, @NonNull Button btnExploreMore,
      @NonNull Button btnLeaderboard, @NonNull Button btnViewMore,
      @NonNull ConstraintLayout clBmi, @NonNull CardView cvActivityTypes,
      @NonNull View dividerHeight, @NonNull ConstraintLayout flTmPrizeDesc,
      @NonNull Group grpPointRecords, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivArrowRightBmi, @NonNull ImageView ivBodyOutline,
      @NonNull ImageView ivTrophy, @NonNull LinearLayout llActivityTypesHolder,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvFoodRecords,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBmiRangeLabel,
      @NonNull TextView tvBmiTitle, @NonNull TextView tvBmiValue,
      @NonNull TextView tvChallengeCategoryDivision, @NonNull TextView tvEventsTitle,
      @NonNull TextView tvFoodRecordsTitle, @NonNull TextView tvHeightTitle,
      @NonNull TextView tvHeightValue, @NonNull TextView tvMonthlyChallengeTitle,
      @NonNull TextView tvProgressSubtitle, @NonNull TextView tvProgressTitle,
      @NonNull TextView tvTmPrizeDesc, @NonNull TextView tvWeightTitle,
      @NonNull TextView tvWeightValue, @NonNull View vBgTmPrize) {
    this.rootView = rootView;
    this.barrierBmi = barrierBmi;
    this.barrierEvents = barrierEvents;
    this.barrierHeightEnd = barrierHeightEnd;
    this.barrierMonthlyChallengeTitle = barrierMonthlyChallengeTitle;
    this.barrierRecords = barrierRecords;
    this.barrierStats = barrierStats;
    this.btnExploreMore = btnExploreMore;
    this.btnLeaderboard = btnLeaderboard;
    this.btnViewMore = btnViewMore;
    this.clBmi = clBmi;
    this.cvActivityTypes = cvActivityTypes;
    this.dividerHeight = dividerHeight;
    this.flTmPrizeDesc = flTmPrizeDesc;
    this.grpPointRecords = grpPointRecords;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivArrowRightBmi = ivArrowRightBmi;
    this.ivBodyOutline = ivBodyOutline;
    this.ivTrophy = ivTrophy;
    this.llActivityTypesHolder = llActivityTypesHolder;
    this.rvEvents = rvEvents;
    this.rvFoodRecords = rvFoodRecords;
    this.scrollView = scrollView;
    this.tvBmiRangeLabel = tvBmiRangeLabel;
    this.tvBmiTitle = tvBmiTitle;
    this.tvBmiValue = tvBmiValue;
    this.tvChallengeCategoryDivision = tvChallengeCategoryDivision;
    this.tvEventsTitle = tvEventsTitle;
    this.tvFoodRecordsTitle = tvFoodRecordsTitle;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHeightValue = tvHeightValue;
    this.tvMonthlyChallengeTitle = tvMonthlyChallengeTitle;
    this.tvProgressSubtitle = tvProgressSubtitle;
    this.tvProgressTitle = tvProgressTitle;
    this.tvTmPrizeDesc = tvTmPrizeDesc;
    this.tvWeightTitle = tvWeightTitle;
    this.tvWeightValue = tvWeightValue;
    this.vBgTmPrize = vBgTmPrize;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because LayoutInflater is given no container, the
   * layout parameters on the XML root are not resolved against one.
   */
  @NonNull
  public static FragmentTmProgressTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentTmProgressTabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent therefore only supplies
    // layout parameters, and the returned view is the layout's own root rather than the parent.
    // Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_tm_progress_tab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Binds an existing tree. rootView must be the NestedScrollView root of this layout; otherwise
   * the cast further down throws ClassCastException, unless an earlier lookup has already failed.
   */
  @NonNull
  public static FragmentTmProgressTabV2Binding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that when a lookup fails and control leaves the block, it
    // still holds the id that was not found.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out to the error path after
    // the block, and only the path where every lookup succeeds reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this sequence is reported.
      id = R.id.barrier_bmi;
      // findChildViewById returns its result as the declared type without checking it, so a view
      // of another class under this id fails with ClassCastException at this assignment.
      Barrier barrierBmi = ViewBindings.findChildViewById(rootView, id);
      if (barrierBmi == null) {
        break missingId;
      }

      id = R.id.barrier_events;
      Barrier barrierEvents = ViewBindings.findChildViewById(rootView, id);
      if (barrierEvents == null) {
        break missingId;
      }

      id = R.id.barrier_height_end;
      Barrier barrierHeightEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeightEnd == null) {
        break missingId;
      }

      id = R.id.barrier_monthly_challenge_title;
      Barrier barrierMonthlyChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierMonthlyChallengeTitle == null) {
        break missingId;
      }

      id = R.id.barrier_records;
      Barrier barrierRecords = ViewBindings.findChildViewById(rootView, id);
      if (barrierRecords == null) {
        break missingId;
      }

      id = R.id.barrier_stats;
      Barrier barrierStats = ViewBindings.findChildViewById(rootView, id);
      if (barrierStats == null) {
        break missingId;
      }

      id = R.id.btn_explore_more;
      Button btnExploreMore = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreMore == null) {
        break missingId;
      }

      id = R.id.btn_leaderboard;
      Button btnLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboard == null) {
        break missingId;
      }

      id = R.id.btn_view_more;
      Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.cl_bmi;
      ConstraintLayout clBmi = ViewBindings.findChildViewById(rootView, id);
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.cv_activity_types;
      CardView cvActivityTypes = ViewBindings.findChildViewById(rootView, id);
      if (cvActivityTypes == null) {
        break missingId;
      }

      id = R.id.divider_height;
      View dividerHeight = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeight == null) {
        break missingId;
      }

      id = R.id.fl_tm_prize_desc;
      ConstraintLayout flTmPrizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (flTmPrizeDesc == null) {
        break missingId;
      }

      id = R.id.grp_point_records;
      Group grpPointRecords = ViewBindings.findChildViewById(rootView, id);
      if (grpPointRecords == null) {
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

      id = R.id.iv_arrow_right_bmi;
      ImageView ivArrowRightBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightBmi == null) {
        break missingId;
      }

      id = R.id.iv_body_outline;
      ImageView ivBodyOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyOutline == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.ll_activity_types_holder;
      LinearLayout llActivityTypesHolder = ViewBindings.findChildViewById(rootView, id);
      if (llActivityTypesHolder == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rv_food_records;
      RecyclerView rvFoodRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodRecords == null) {
        break missingId;
      }

      // The root itself fills the scrollView role. It is cast rather than looked up because
      // findChildViewById skips the view it is given and searches only below it.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_bmi_range_label;
      TextView tvBmiRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiRangeLabel == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      // This id is camel case, unlike its neighbours, so the layout must declare it exactly as
      // tvChallengeCategoryDivision for the lookup to succeed.
      id = R.id.tvChallengeCategoryDivision;
      TextView tvChallengeCategoryDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeCategoryDivision == null) {
        break missingId;
      }

      id = R.id.tv_events_title;
      TextView tvEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventsTitle == null) {
        break missingId;
      }

      id = R.id.tv_food_records_title;
      TextView tvFoodRecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodRecordsTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_monthly_challenge_title;
      TextView tvMonthlyChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_subtitle;
      TextView tvProgressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_tm_prize_desc;
      TextView tvTmPrizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTmPrizeDesc == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      id = R.id.v_bg_tm_prize;
      View vBgTmPrize = ViewBindings.findChildViewById(rootView, id);
      if (vBgTmPrize == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as scrollView, because
      // scrollView was cast from the same object above.
      return new FragmentTmProgressTabV2Binding((NestedScrollView) rootView, barrierBmi,
          barrierEvents, barrierHeightEnd, barrierMonthlyChallengeTitle, barrierRecords,
          barrierStats, btnExploreMore, btnLeaderboard, btnViewMore, clBmi, cvActivityTypes,
          dividerHeight, flTmPrizeDesc, grpPointRecords, guideEnd, guideStart, ivArrowRightBmi,
          ivBodyOutline, ivTrophy, llActivityTypesHolder, rvEvents, rvFoodRecords, scrollView,
          tvBmiRangeLabel, tvBmiTitle, tvBmiValue, tvChallengeCategoryDivision, tvEventsTitle,
          tvFoodRecordsTitle, tvHeightTitle, tvHeightValue, tvMonthlyChallengeTitle,
          tvProgressSubtitle, tvProgressTitle, tvTmPrizeDesc, tvWeightTitle, tvWeightValue,
          vBgTmPrize);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message; for
    // example, if tv_bmi_value were absent, the text would end in a name of the form
    // package:id/tv_bmi_value.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here at bind time, not later as a null field access, and no
    // partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
