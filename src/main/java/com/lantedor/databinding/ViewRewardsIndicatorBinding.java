/*
 * Binds a rewards indicator layout: a ConstraintLayout holding a progress frame, a progress bar,
 * an indicator image and three text labels. inflate builds the tree and passes it to bind. bind
 * looks up each of the six children by ID in a fixed order and creates the binding only when all
 * six are found. The first missing child stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding for the layout R.layout.view_rewards_indicator.
 */
public final class ViewRewardsIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ProgressBar progressBarRewardCycleClaim;

  @NonNull
  public final ImageView tvIndicator;

  @NonNull
  public final TextView txtAboveProgress;

  @NonNull
  public final TextView txtBelowProgress;

  @NonNull
  public final TextView txtDaysLeft;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * final field holds a real view.
   */
  private ViewRewardsIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull ProgressBar progressBarRewardCycleClaim,
      @NonNull ImageView tvIndicator, @NonNull TextView txtAboveProgress,
      @NonNull TextView txtBelowProgress, @NonNull TextView txtDaysLeft) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.progressBarRewardCycleClaim = progressBarRewardCycleClaim;
    this.tvIndicator = tvIndicator;
    this.txtAboveProgress = txtAboveProgress;
    this.txtBelowProgress = txtBelowProgress;
    this.txtDaysLeft = txtDaysLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when requested, is done by the
    // addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_rewards_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsIndicatorBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the ID of the first missing view in id.
    int id;
    missingId: {
      // Order matters for the error message. For example, if fl_progress and
      // progress_bar_reward_cycle_claim are found but tv_indicator is not, the break leaves id set
      // to R.id.tv_indicator. The three text lookups after it never run, and the message names
      // tv_indicator.
      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar_reward_cycle_claim;
      ProgressBar progressBarRewardCycleClaim = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRewardCycleClaim == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      // findChildViewById is generic, so the type check happens at this assignment. If the layout
      // used a widget class under this ID that is not an ImageView, a ClassCastException would be
      // thrown here instead of the missing-view exception.
      ImageView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.txt_above_progress;
      TextView txtAboveProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtAboveProgress == null) {
        break missingId;
      }

      id = R.id.txt_below_progress;
      TextView txtBelowProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtBelowProgress == null) {
        break missingId;
      }

      id = R.id.txt_days_left;
      TextView txtDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysLeft == null) {
        break missingId;
      }

      // The root itself is never searched for; it is only cast, so the layout's root must be a
      // ConstraintLayout.
      return new ViewRewardsIndicatorBinding((ConstraintLayout) rootView, flProgress,
          progressBarRewardCycleClaim, tvIndicator, txtAboveProgress, txtBelowProgress,
          txtDaysLeft);
    }
    // This line is reached only through a break, so id always holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
