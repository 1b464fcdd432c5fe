/*
 * Binds the layout_awesome_progress_bar layout, a FrameLayout root exposing a ProgressBar, two
 * ImageViews and a plain View. bind resolves four children by id and throws on the first one
 * absent. The root itself is exposed twice: once through getRoot and once as the flAwesomeProgress
 * field. Both inflate overloads create the tree unattached, attach it only on request, and then
 * call bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutAwesomeProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by an id
   * lookup, so it can never cause a missing-view exception.
   */
  @NonNull
  public final FrameLayout flAwesomeProgress;

  @NonNull
  public final ImageView ivFinishFlag;

  @NonNull
  public final ImageView ivProgressIndicator;

  @NonNull
  public final ProgressBar pbAwesome;

  @NonNull
  public final View vMilestoneIndicator;

  private LayoutAwesomeProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAwesomeProgress, @NonNull ImageView ivFinishFlag,
      @NonNull ImageView ivProgressIndicator, @NonNull ProgressBar pbAwesome,
      @NonNull View vMilestoneIndicator) {
    this.rootView = rootView;
    this.flAwesomeProgress = flAwesomeProgress;
    this.ivFinishFlag = ivFinishFlag;
    this.ivProgressIndicator = ivProgressIndicator;
    this.pbAwesome = pbAwesome;
    this.vMilestoneIndicator = vMilestoneIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwesomeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwesomeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_awesome_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwesomeProgressBarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The cast happens first, so a root that is not a FrameLayout fails with ClassCastException
      // before any child is searched. The other layouts here cast only after their lookups.
      FrameLayout flAwesomeProgress = (FrameLayout) rootView;

      id = R.id.iv_finish_flag;
      ImageView ivFinishFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishFlag == null) {
        break missingId;
      }

      id = R.id.iv_progress_indicator;
      ImageView ivProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressIndicator == null) {
        break missingId;
      }

      // For example, if iv_finish_flag and iv_progress_indicator exist but pb_awesome is missing,
      // id holds R.id.pb_awesome and v_milestone_indicator is never looked up.
      id = R.id.pb_awesome;
      ProgressBar pbAwesome = ViewBindings.findChildViewById(rootView, id);
      if (pbAwesome == null) {
        break missingId;
      }

      id = R.id.v_milestone_indicator;
      View vMilestoneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vMilestoneIndicator == null) {
        break missingId;
      }

      // This second cast repeats the first one and cannot fail here, since the same reference
      // already passed it.
      return new LayoutAwesomeProgressBarBinding((FrameLayout) rootView, flAwesomeProgress,
          ivFinishFlag, ivProgressIndicator, pbAwesome, vMilestoneIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
