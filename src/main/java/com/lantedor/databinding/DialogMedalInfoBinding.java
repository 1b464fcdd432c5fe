/*
 * Collects the eight child views of the medal info dialog into typed fields: an image, six text
 * views and one plain View, all under a ConstraintLayout root. The static inflate methods build
 * the tree from the layout resource. bind then checks each id in declaration order and constructs
 * the binding only after all eight lookups succeed. When a lookup fails, the id variable, updated
 * before each search, still holds the failing id, and that id goes into the thrown message. The
 * instance keeps no other state.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogMedalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedalImage;

  @NonNull
  public final TextView txtChallengeDescp;

  @NonNull
  public final TextView txtChallengeTitle;

  @NonNull
  public final TextView txtMedalMetric;

  @NonNull
  public final TextView txtMedalName;

  @NonNull
  public final TextView txtMedalStepsOrRank;

  @NonNull
  public final TextView txtMilestoneOrRank;

  /**
   * Declared only as View, so any widget class placed under R.id.view satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View view;

  private DialogMedalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMedalImage, @NonNull TextView txtChallengeDescp,
      @NonNull TextView txtChallengeTitle, @NonNull TextView txtMedalMetric,
      @NonNull TextView txtMedalName, @NonNull TextView txtMedalStepsOrRank,
      @NonNull TextView txtMilestoneOrRank, @NonNull View view) {
    // Every field is assigned exactly once here; the constructor is private, so all values come
    // from a successful bind.
    this.rootView = rootView;
    this.ivMedalImage = ivMedalImage;
    this.txtChallengeDescp = txtChallengeDescp;
    this.txtChallengeTitle = txtChallengeTitle;
    this.txtMedalMetric = txtMedalMetric;
    this.txtMedalName = txtMedalName;
    this.txtMedalStepsOrRank = txtMedalStepsOrRank;
    this.txtMilestoneOrRank = txtMilestoneOrRank;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if present, only shapes the layout params of the inflated root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_medal_info, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Eight searches run in sequence, and each starts from the root, so a failure late in the
      // list still pays for the earlier lookups.
      id = R.id.iv_medal_image;
      ImageView ivMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalImage == null) {
        break missingId;
      }

      id = R.id.txt_challenge_descp;
      TextView txtChallengeDescp = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDescp == null) {
        break missingId;
      }

      id = R.id.txt_challenge_title;
      TextView txtChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTitle == null) {
        break missingId;
      }

      id = R.id.txt_medal_metric;
      TextView txtMedalMetric = ViewBindings.findChildViewById(rootView, id);
      if (txtMedalMetric == null) {
        break missingId;
      }

      id = R.id.txt_medal_name;
      TextView txtMedalName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedalName == null) {
        break missingId;
      }

      id = R.id.txt_medal_steps_or_rank;
      TextView txtMedalStepsOrRank = ViewBindings.findChildViewById(rootView, id);
      if (txtMedalStepsOrRank == null) {
        break missingId;
      }

      id = R.id.txt_milestone_or_rank;
      TextView txtMilestoneOrRank = ViewBindings.findChildViewById(rootView, id);
      if (txtMilestoneOrRank == null) {
        break missingId;
      }

      // This lookup accepts any View, so it fails only when no descendant has this id, not because
      // of its class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here,
      // after all eight lookups succeeded.
      return new DialogMedalInfoBinding((ConstraintLayout) rootView, ivMedalImage,
          txtChallengeDescp, txtChallengeTitle, txtMedalMetric, txtMedalName, txtMedalStepsOrRank,
          txtMilestoneOrRank, view);
    }
    // For a missing txt_medal_metric, the message ends with id/txt_medal_metric, identifying which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
