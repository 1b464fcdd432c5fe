/*
 * Binds the item_challenge_activity_leaderboard CardView row to final fields. The row holds a rank
 * number, a rounded photo, a name, a total-points label and value, an expand arrow, a RecyclerView
 * of point types and a spacer View, plus two Barriers and a Guideline, which are ConstraintLayout
 * helpers. The inflate overloads create the card, and bind resolves all eleven children in
 * declaration order, throwing on the first one missing. The header binding in this package calls
 * bind on a nested view, so this class serves both standalone rows and the card embedded in that
 * header.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChallengeActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierCounters;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView ivArrowExpand;

  @NonNull
  public final RoundedImageView ivPhoto;

  /**
   * rvPointTypes is only located here; this binding sets no adapter or layout manager on it, so
   * the code using it must supply them.
   */
  @NonNull
  public final RecyclerView rvPointTypes;

  /**
   * spaceNotExpanded is typed as a plain View, so its lookup accepts any widget with that id.
   */
  @NonNull
  public final View spaceNotExpanded;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvTotalPointsLabel;

  @NonNull
  public final TextView tvTotalPointsValue;

  private ItemChallengeActivityLeaderboardBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierCounters, @NonNull Barrier barrierHeader,
      @NonNull Guideline guideEnd, @NonNull ImageView ivArrowExpand,
      @NonNull RoundedImageView ivPhoto, @NonNull RecyclerView rvPointTypes,
      @NonNull View spaceNotExpanded, @NonNull TextView tvName, @NonNull TextView tvRankNo,
      @NonNull TextView tvTotalPointsLabel, @NonNull TextView tvTotalPointsValue) {
    this.rootView = rootView;
    this.barrierCounters = barrierCounters;
    this.barrierHeader = barrierHeader;
    this.guideEnd = guideEnd;
    this.ivArrowExpand = ivArrowExpand;
    this.ivPhoto = ivPhoto;
    this.rvPointTypes = rvPointTypes;
    this.spaceNotExpanded = spaceNotExpanded;
    this.tvName = tvName;
    this.tvRankNo = tvRankNo;
    this.tvTotalPointsLabel = tvTotalPointsLabel;
    this.tvTotalPointsValue = tvTotalPointsValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the returned view is always the CardView
    // root that bind casts.
    View root = inflater.inflate(R.layout.item_challenge_activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Eleven lookups run in field order. A layout missing both guide_end and tvName, for
      // example, passes the two barrier checks and reports guide_end.
      id = R.id.barrier_counters;
      Barrier barrierCounters = ViewBindings.findChildViewById(rootView, id);
      if (barrierCounters == null) {
        break missingId;
      }

      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.guide_end;
      // Guideline and Barrier lookups are required just like the visible children, so removing a
      // helper from the layout makes bind throw.
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_expand;
      ImageView ivArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_point_types;
      RecyclerView rvPointTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPointTypes == null) {
        break missingId;
      }

      id = R.id.space_not_expanded;
      View spaceNotExpanded = ViewBindings.findChildViewById(rootView, id);
      if (spaceNotExpanded == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNo;
      TextView tvRankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNo == null) {
        break missingId;
      }

      id = R.id.tv_total_points_label;
      TextView tvTotalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_points_value;
      TextView tvTotalPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsValue == null) {
        break missingId;
      }

      // Each view is passed in the constructor's parameter order. The two Barriers share a type,
      // as do the four TextViews, so a swapped argument would still compile.
      return new ItemChallengeActivityLeaderboardBinding((CardView) rootView, barrierCounters,
          barrierHeader, guideEnd, ivArrowExpand, ivPhoto, rvPointTypes, spaceNotExpanded, tvName,
          tvRankNo, tvTotalPointsLabel, tvTotalPointsValue);
    }
    // id holds the last id assigned before the break, which is the missing child's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
