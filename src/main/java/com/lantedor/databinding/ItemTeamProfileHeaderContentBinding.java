/*
 * Binds the team profile header layout and keeps references to fourteen views under its
 * ConstraintLayout root: a barrier, two guidelines, a button, a MaterialCardView, two ImageViews
 * and seven TextViews. inflate creates R.layout.item_team_profile_header_content and passes the
 * root to bind. bind looks each view up by id, in the same order as the fields, and only then
 * calls the private constructor. The first absent view ends binding with a NullPointerException
 * naming its id, so a holder either has every field set or is never built.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTeamProfileHeaderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier follows the outer edge of the views it references, so views constrained to it shift
   * when those views change size.
   */
  @NonNull
  public final Barrier barrierTeamTitle;

  /**
   * Typed as a plain android.widget.Button, so bind accepts any Button subclass at
   * R.id.btn_edit_team_name, including MaterialButton.
   */
  @NonNull
  public final Button btnEditTeamName;

  @NonNull
  public final MaterialCardView cvTeamInfo;

  /**
   * guideEnd and guideStart are layout-only Guidelines; they draw nothing and affect only views
   * constrained to them.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Uses the same R.id.ivPhoto as the leaderboard row binding, which binds it as a
   * RoundedImageView; here any ImageView is accepted, and each binding searches only its own root.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * Its id, R.id.tv_sub_challenge, is snake_case, while tvTeamDesc uses a camelCase id; check the
   * exact id form in the layout before renaming either.
   */
  @NonNull
  public final TextView tvSubChallenge;

  @NonNull
  public final TextView tvTeamDesc;

  @NonNull
  public final TextView tvTeamInfoContent;

  @NonNull
  public final TextView tvTeamInfoTitle;

  @NonNull
  public final TextView tvTeamMemberCount;

  @NonNull
  public final TextView tvTeamMembersTitle;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all fourteen
   * lookups succeed.
   */
  private ItemTeamProfileHeaderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTeamTitle, @NonNull Button btnEditTeamName,
      @NonNull MaterialCardView cvTeamInfo, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView ivPhoto, @NonNull ImageView ivTakePhoto,
      @NonNull TextView tvSubChallenge, @NonNull TextView tvTeamDesc,
      @NonNull TextView tvTeamInfoContent, @NonNull TextView tvTeamInfoTitle,
      @NonNull TextView tvTeamMemberCount, @NonNull TextView tvTeamMembersTitle,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.barrierTeamTitle = barrierTeamTitle;
    this.btnEditTeamName = btnEditTeamName;
    this.cvTeamInfo = cvTeamInfo;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivPhoto = ivPhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.tvSubChallenge = tvSubChallenge;
    this.tvTeamDesc = tvTeamDesc;
    this.tvTeamInfoContent = tvTeamInfoContent;
    this.tvTeamInfoTitle = tvTeamInfoTitle;
    this.tvTeamMemberCount = tvTeamMemberCount;
    this.tvTeamMembersTitle = tvTeamMembersTitle;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamProfileHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamProfileHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header root itself; the parent only supplies LayoutParams,
    // and addView attaches the root afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_profile_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamProfileHeaderContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups follow field order; for example, if both tv_team_info_title and tv_team_name are
    // absent, the message names tv_team_info_title.
    missingId: {
      id = R.id.barrier_team_title;
      Barrier barrierTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTeamTitle == null) {
        break missingId;
      }

      id = R.id.btn_edit_team_name;
      Button btnEditTeamName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTeamName == null) {
        break missingId;
      }

      id = R.id.cv_team_info;
      MaterialCardView cvTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvTeamInfo == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_sub_challenge;
      TextView tvSubChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChallenge == null) {
        break missingId;
      }

      id = R.id.tvTeamDesc;
      TextView tvTeamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamDesc == null) {
        break missingId;
      }

      id = R.id.tv_team_info_content;
      TextView tvTeamInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_team_info_title;
      TextView tvTeamInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_team_member_count;
      TextView tvTeamMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_team_members_title;
      TextView tvTeamMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMembersTitle == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemTeamProfileHeaderContentBinding((ConstraintLayout) rootView, barrierTeamTitle,
          btnEditTeamName, cvTeamInfo, guideEnd, guideStart, ivPhoto, ivTakePhoto, tvSubChallenge,
          tvTeamDesc, tvTeamInfoContent, tvTeamInfoTitle, tvTeamMemberCount, tvTeamMembersTitle,
          tvTeamName);
    }
    // id holds the constant of the lookup that broke out, turned here into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
