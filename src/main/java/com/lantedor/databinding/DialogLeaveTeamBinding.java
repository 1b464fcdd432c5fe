/*
 * Gives typed access to the eight child views of the dialog_leave_team layout: two dividers, two
 * ConstraintLayout guidelines and four TextViews. Both inflate methods end in bind, which finds
 * each view by ID in declaration order. It builds the binding only when all are present and
 * otherwise throws, naming the first missing ID. Its child IDs and field names match
 * DialogLeaveQuizBinding, with the two guidelines as the only additional members.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogLeaveTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  /**
   * Guidelines draw nothing, yet bind still requires both guide IDs to be present and to be
   * Guideline instances.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views already checked non-null.
   */
  private DialogLeaveTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull View dividerVertical, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull TextView tvDesc, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.tvDesc = tvDesc;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent; attaching, if
    // asked, follows and then needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_leave_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveTeamBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id unchanged, so the throw below reports that ID; e.g. a
    // missing guide_right yields R.id.guide_right.
    missingId: {
      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other root throws ClassCastException here
      // after all eight lookups pass.
      return new DialogLeaveTeamBinding((ConstraintLayout) rootView, dividerHorizontal,
          dividerVertical, guideLeft, guideRight, tvDesc, tvNegative, tvPositive, tvTitle);
    }
    // getResourceName maps the int ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always surfaces as an exception, so a returned binding has every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
