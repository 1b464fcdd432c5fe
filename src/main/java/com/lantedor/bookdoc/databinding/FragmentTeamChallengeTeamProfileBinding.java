/*
 * Gives typed access to the team profile screen's views: a LinearLayout root holding a button,
 * four plain View dividers, seven text views, eight image views (one a RoundedImageView) and an
 * included white toolbar. Both inflate overloads end in bind. bind looks up twenty-one children by
 * id in the same order as the fields, wraps the toolbar in its own binding, and throws naming the
 * first id that is absent, so a returned object has no null field.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentTeamChallengeTeamProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so container and getRoot() are
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView etTeamName;

  /**
   * Holds the included toolbar's own binding, not the bare view, so its inner views are reached
   * through it.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivPerson;

  /**
   * The field class comes from the roundedimageview library rather than the Android framework.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTeamBg;

  @NonNull
  public final TextView tvDateCreated;

  @NonNull
  public final TextView tvDateCreatedValue;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberValue;

  @NonNull
  public final TextView tvTeamDesc;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentTeamChallengeTeamProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull TextView etTeamName, @NonNull ViewSettingsToolbarWhiteBinding includedToolbar,
      @NonNull ImageView ivDate, @NonNull ImageView ivEdit, @NonNull ImageView ivFlag,
      @NonNull ImageView ivInvite, @NonNull ImageView ivPerson, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivTakePhoto, @NonNull ImageView ivTeamBg, @NonNull TextView tvDateCreated,
      @NonNull TextView tvDateCreatedValue, @NonNull TextView tvMember,
      @NonNull TextView tvMemberValue, @NonNull TextView tvTeamDesc, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etTeamName = etTeamName;
    this.includedToolbar = includedToolbar;
    this.ivDate = ivDate;
    this.ivEdit = ivEdit;
    this.ivFlag = ivFlag;
    this.ivInvite = ivInvite;
    this.ivPerson = ivPerson;
    this.ivPhoto = ivPhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTeamBg = ivTeamBg;
    this.tvDateCreated = tvDateCreated;
    this.tvDateCreatedValue = tvDateCreatedValue;
    this.tvMember = tvMember;
    this.tvMemberValue = tvMemberValue;
    this.tvTeamDesc = tvTeamDesc;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeTeamProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeTeamProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root itself, not parent, depends on passing false here. addView does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_challenge_team_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeTeamProfileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the error names that view.
    int id;
    missingId: {
      // Checks run in field order, so if both btnNext and tvTeamName are absent the error names
      // btnNext.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // This step has no lookup and cannot fail on a missing id. It only reuses the root, which
      // must be a LinearLayout or the cast throws.
      LinearLayout container = (LinearLayout) rootView;

      // The dividers are typed as plain View, so any view class under these ids is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // Bound as TextView, so an EditText placed under this id also fits, since it extends
      // TextView.
      id = R.id.etTeamName;
      TextView etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so the toolbar's binding exists before any later
      // id is checked.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // The generic result is assigned straight to RoundedImageView; a view of another class under
      // this id throws ClassCastException rather than leaving the block.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivTeamBg;
      ImageView ivTeamBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamBg == null) {
        break missingId;
      }

      id = R.id.tvDateCreated;
      TextView tvDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tvDateCreatedValue;
      TextView tvDateCreatedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreatedValue == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberValue;
      TextView tvMemberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberValue == null) {
        break missingId;
      }

      id = R.id.tvTeamDesc;
      TextView tvTeamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamDesc == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through the earlier cast, as container.
      return new FragmentTeamChallengeTeamProfileBinding((LinearLayout) rootView, btnNext, container,
          divider, divider2, divider3, divider4, etTeamName, binding_includedToolbar, ivDate, ivEdit,
          ivFlag, ivInvite, ivPerson, ivPhoto, ivTakePhoto, ivTeamBg, tvDateCreated,
          tvDateCreatedValue, tvMember, tvMemberValue, tvTeamDesc, tvTeamName);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:id/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
