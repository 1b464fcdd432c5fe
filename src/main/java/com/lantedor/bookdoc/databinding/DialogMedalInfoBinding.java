/*
 * Binds the dialog_medal_info layout, rooted in a ConstraintLayout, to final fields for one
 * ImageView, six TextViews and one plain View. inflate creates the tree and passes its root to
 * bind. bind checks each id in order and either throws NullPointerException naming the first
 * absent view or builds the binding through the private constructor.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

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
   * Named view after its id R.id.view and typed only as View, so any widget with that id satisfies
   * the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private: instances exist only after bind has found all eight children.
   */
  private DialogMedalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedalImage,
      @NonNull TextView txtChallengeDescp, @NonNull TextView txtChallengeTitle,
      @NonNull TextView txtMedalMetric, @NonNull TextView txtMedalName,
      @NonNull TextView txtMedalStepsOrRank, @NonNull TextView txtMilestoneOrRank,
      @NonNull View view) {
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
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_medal_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id, so only that one is reported. Example: if txt_medal_name
   * and view are both absent, checking stops at txt_medal_name, fifth in order, and view is never
   * looked up.
   */
  @NonNull
  public static DialogMedalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new DialogMedalInfoBinding((ConstraintLayout) rootView, ivMedalImage,
          txtChallengeDescp, txtChallengeTitle, txtMedalMetric, txtMedalName, txtMedalStepsOrRank,
          txtMilestoneOrRank, view);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
