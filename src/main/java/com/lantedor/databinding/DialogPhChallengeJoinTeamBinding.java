/*
 * Gives typed, non-null access to the views of the dialog_ph_challenge_join_team layout: a close
 * button, two action buttons, an image and two text views under a ConstraintLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by ID and
 * calls the private constructor only after every lookup succeeds, so each public field of a
 * returned instance is set. A layout without one of these IDs makes bind throw rather than return
 * a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogPhChallengeJoinTeamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view a caller attaches or displays, while
   * the public fields point into its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogPhChallengeJoinTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnNeutral, @NonNull Button btnPositive,
      @NonNull ImageView ivSvg, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.ivSvg = ivSvg;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhChallengeJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhChallengeJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching is left to the
    // check below; attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_ph_challenge_join_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhChallengeJoinTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      Button btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all six children were found.
      return new DialogPhChallengeJoinTeamBinding((ConstraintLayout) rootView, btnDialogClose,
          btnNeutral, btnPositive, ivSvg, tvDescription, tvTitle);
    }
    // Reached only through break, with id still holding the failed lookup; lookups run in
    // alphabetical ID order, so if btn_neutral and tv_title are both absent the message names
    // btn_neutral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
