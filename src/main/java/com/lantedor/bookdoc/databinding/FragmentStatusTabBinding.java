/*
 * Binds the status tab layout's views to typed fields. The inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind looks up eight child views by id and,
 * only when every one is found, wraps them together with the root in one immutable holder. The
 * first view not found ends the lookup and throws, so a holder is never built with a missing view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentStatusTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPb;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvMedals;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvOverGoal;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so bind is the only caller, and it passes values only after every lookup has returned
   * non-null.
   */
  private FragmentStatusTabBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivPb,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvMedals,
      @NonNull TextView tvCompleted, @NonNull TextView tvDistanceTitle,
      @NonNull TextView tvOverGoal, @NonNull TextView tvRewardTitle, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivPb = ivPb;
    this.pbProgress = pbProgress;
    this.rvMedals = rvMedals;
    this.tvCompleted = tvCompleted;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvOverGoal = tvOverGoal;
    this.tvRewardTitle = tvRewardTitle;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root is inflated without a container to resolve its
    // layout parameters against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_status_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing view's
    // id. The success path returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.iv_pb;
      ImageView ivPb = ViewBindings.findChildViewById(rootView, id);
      if (ivPb == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvMedals;
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_over_goal;
      TextView tvOverGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvOverGoal == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a NestedScrollView.
      return new FragmentStatusTabBinding((NestedScrollView) rootView, ivPb, pbProgress, rvMedals,
          tvCompleted, tvDistanceTitle, tvOverGoal, tvRewardTitle, tvScore);
    }
    // getResourceName turns the numeric id into its full package, type and name form, so the
    // message names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
