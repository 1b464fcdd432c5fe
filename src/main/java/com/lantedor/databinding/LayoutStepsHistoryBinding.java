/*
 * Holds typed references to the step history views, which are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate merges the layout's
 * children into parent and binds against that parent, so getRoot() returns the parent itself. bind
 * finds five text views by id, in order, and throws NullPointerException naming the first one
 * missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutStepsHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCountRanking;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvTargetReached;

  private LayoutStepsHistoryBinding(@NonNull View rootView, @NonNull TextView tvCountRanking,
      @NonNull TextView tvDate, @NonNull TextView tvDayTitle, @NonNull TextView tvStepCount,
      @NonNull TextView tvTargetReached) {
    this.rootView = rootView;
    this.tvCountRanking = tvCountRanking;
    this.tvDate = tvDate;
    this.tvDayTitle = tvDayTitle;
    this.tvStepCount = tvStepCount;
    this.tvTargetReached = tvTargetReached;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the views need an existing container to be
   * added to.
   */
  @NonNull
  public static LayoutStepsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so this check fails fast with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. Its return value is not kept because
    // bind searches parent directly.
    inflater.inflate(R.layout.layout_steps_history, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStepsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // As in the other bindings, id is set first so that a break leaves it naming the missing
      // view.
      id = R.id.tv_count_ranking;
      TextView tvCountRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRanking == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_target_reached;
      TextView tvTargetReached = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetReached == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts any View as the root, unlike the other layouts here.
      return new LayoutStepsHistoryBinding(rootView, tvCountRanking, tvDate, tvDayTitle, tvStepCount,
          tvTargetReached);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
