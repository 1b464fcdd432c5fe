/*
 * Binds the item_challenge_leaderboard_v2 layout, whose views are merged directly into a parent
 * the caller supplies instead of sitting under a root of their own. inflate adds the layout's
 * children to that parent and then runs bind on the parent itself. As a result, the binding's root
 * is the parent, which may also contain other views. bind resolves fourteen child ids in order and
 * stops at the first one missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * ViewBinding for item_challenge_leaderboard_v2 (merge layout).
 */
public final class ItemChallengeLeaderboardV2Binding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the children were merged into, not a node
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final Group grpMetricTertiary;

  @NonNull
  public final Guideline guidePicture;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSuffix;

  /**
   * Exposed only as a reference; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final TextView tvMetricMain;

  @NonNull
  public final TextView tvMetricSecondary;

  @NonNull
  public final TextView tvMetricTertiary;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRole;

  private ItemChallengeLeaderboardV2Binding(
      @NonNull View rootView,
      @NonNull Barrier barrierContent,
      @NonNull Barrier barrierTitle,
      @NonNull Group grpMetricTertiary,
      @NonNull Guideline guidePicture,
      @NonNull ImageView ivPicture,
      @NonNull ImageView ivRank,
      @NonNull ImageView ivSuffix,
      @NonNull RecyclerView rvPoints,
      @NonNull TextView tvMetricMain,
      @NonNull TextView tvMetricSecondary,
      @NonNull TextView tvMetricTertiary,
      @NonNull TextView tvName,
      @NonNull TextView tvRank,
      @NonNull TextView tvRole
  ) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.barrierTitle = barrierTitle;
    this.grpMetricTertiary = grpMetricTertiary;
    this.guidePicture = guidePicture;
    this.ivPicture = ivPicture;
    this.ivRank = ivRank;
    this.ivSuffix = ivSuffix;
    this.rvPoints = rvPoints;
    this.tvMetricMain = tvMetricMain;
    this.tvMetricSecondary = tvMetricSecondary;
    this.tvMetricTertiary = tvMetricTertiary;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent-less overload and no attach flag exist, because the merged children need an existing
   * parent to be added to.
   */
  @NonNull
  public static ItemChallengeLeaderboardV2Binding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent
  ) {
    // An explicit runtime check, since @NonNull alone does not stop a null. Failing here gives a
    // message naming the argument before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the merged views become direct children of
    // parent. The returned value, the parent itself, is not needed.
    inflater.inflate(R.layout.item_challenge_leaderboard_v2, parent);
    // Binding on parent makes it the view that getRoot later returns.
    return bind(parent);
  }

  @NonNull
  public static ItemChallengeLeaderboardV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup, e.g. R.id.rv_points if the list is absent. Only that
    // first missing view is reported.
    missingId: {
      id = R.id.barrier_content;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.grp_metric_tertiary;
      Group grpMetricTertiary = ViewBindings.findChildViewById(rootView, id);
      if (grpMetricTertiary == null) {
        break missingId;
      }

      id = R.id.guide_picture;
      Guideline guidePicture = ViewBindings.findChildViewById(rootView, id);
      if (guidePicture == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_suffix;
      ImageView ivSuffix = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffix == null) {
        break missingId;
      }

      id = R.id.rv_points;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.tv_metric_main;
      TextView tvMetricMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricMain == null) {
        break missingId;
      }

      id = R.id.tv_metric_secondary;
      TextView tvMetricSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricSecondary == null) {
        break missingId;
      }

      id = R.id.tv_metric_tertiary;
      TextView tvMetricTertiary = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricTertiary == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // rootView is passed without a cast, so a parent of any View type is accepted as the root.
      return new ItemChallengeLeaderboardV2Binding(rootView, barrierContent, barrierTitle,
          grpMetricTertiary, guidePicture, ivPicture, ivRank, ivSuffix, rvPoints, tvMetricMain,
          tvMetricSecondary, tvMetricTertiary, tvName, tvRank, tvRole);
    }
    // The exception message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
