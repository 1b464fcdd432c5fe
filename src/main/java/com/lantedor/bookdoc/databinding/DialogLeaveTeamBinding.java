/*
 * Binds the dialog_leave_team layout to typed fields. inflate builds the tree from the resource,
 * and bind checks that nine required children exist under a ConstraintLayout root; the private
 * constructor then stores them as final fields. A binding therefore either holds every child,
 * including the two Guidelines and two plain divider Views, or is never created, because bind
 * throws at the first absent id. Callers read the fields and use getRoot as the view to display.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class DialogLeaveTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbConsent;

  /**
   * Typed only as View, so any widget carrying this id passes the lookup. The same holds for
   * dividerVertical.
   */
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  /**
   * Guidelines are looked up like any other child. Removing one from the layout makes bind throw
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind once all nine lookups succeed.
   */
  private DialogLeaveTeamBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbConsent,
      @NonNull View dividerHorizontal, @NonNull View dividerVertical, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTeamName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbConsent = cbConsent;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTeamName = tvTeamName;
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
    // The inflater is told not to attach, so the view is added at most once, by the addView below,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_leave_team, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order from cb_consent to tv_title, and the first absent one sets the
   * reported id. Example: if only tvPositive is absent, the six lookups before it succeed and the
   * message names the tvPositive entry.
   */
  @NonNull
  public static DialogLeaveTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cb_consent;
      CheckBox cbConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbConsent == null) {
        break missingId;
      }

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

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogLeaveTeamBinding((ConstraintLayout) rootView, cbConsent, dividerHorizontal,
          dividerVertical, guideLeft, guideRight, tvNegative, tvPositive, tvTeamName, tvTitle);
    }
    // The message carries the full resource name of the first missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
