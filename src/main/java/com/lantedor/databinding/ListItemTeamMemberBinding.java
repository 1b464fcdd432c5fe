/*
 * Binds the list_item_team_member layout, whose ConstraintLayout root holds a remove button, a
 * circular member image, name and rank text, and a stats area with points and steps rows. Either
 * inflate overload builds the tree and passes it to bind, which resolves nine ids in a fixed order
 * and builds the binding only when all are present. The first missing id stops the lookups and is
 * reported by name in a NullPointerException. Fields are final and set once in the private
 * constructor, so a binding always refers to the same views as its root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemTeamMemberBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind; getRoot returns it with that type so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final CircleImageView ivMemberImage;

  /**
   * Container layouts are bound as well as text views, so a caller can change them directly, for
   * example their visibility.
   */
  @NonNull
  public final LinearLayout llStats;

  @NonNull
  public final LinearLayout llTotalPoints;

  @NonNull
  public final LinearLayout llTotalSteps;

  @NonNull
  public final AppCompatTextView tvMemberName;

  @NonNull
  public final AppCompatTextView tvMemberRank;

  @NonNull
  public final AppCompatTextView tvTotalPoints;

  @NonNull
  public final AppCompatTextView tvTotalSteps;

  private ListItemTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRemove, @NonNull CircleImageView ivMemberImage,
      @NonNull LinearLayout llStats, @NonNull LinearLayout llTotalPoints,
      @NonNull LinearLayout llTotalSteps, @NonNull AppCompatTextView tvMemberName,
      @NonNull AppCompatTextView tvMemberRank, @NonNull AppCompatTextView tvTotalPoints,
      @NonNull AppCompatTextView tvTotalSteps) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivMemberImage = ivMemberImage;
    this.llStats = llStats;
    this.llTotalPoints = llTotalPoints;
    this.llTotalSteps = llTotalSteps;
    this.tvMemberName = tvMemberName;
    this.tvMemberRank = tvMemberRank;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalSteps = tvTotalSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attaching off returns the layout's own ConstraintLayout
    // root, which bind needs; when requested, addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.list_item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTeamMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids here mix camelCase and snake_case names; each must match the layout exactly,
      // because a lookup that returns null ends bind with an exception.
      id = R.id.btnRemove;
      AppCompatButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivMemberImage;
      CircleImageView ivMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberImage == null) {
        break missingId;
      }

      id = R.id.llStats;
      LinearLayout llStats = ViewBindings.findChildViewById(rootView, id);
      if (llStats == null) {
        break missingId;
      }

      id = R.id.ll_total_points;
      LinearLayout llTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPoints == null) {
        break missingId;
      }

      id = R.id.ll_total_steps;
      LinearLayout llTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSteps == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      AppCompatTextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMemberRank;
      AppCompatTextView tvMemberRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRank == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_total_steps;
      AppCompatTextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list, since several arguments share
      // a type; swapping llTotalPoints and llTotalSteps, both LinearLayout, would compile and bind
      // the wrong views.
      return new ListItemTeamMemberBinding((ConstraintLayout) rootView, btnRemove, ivMemberImage,
          llStats, llTotalPoints, llTotalSteps, tvMemberName, tvMemberRank, tvTotalPoints,
          tvTotalSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
