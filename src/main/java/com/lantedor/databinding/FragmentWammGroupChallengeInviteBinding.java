/*
 * Binds the views of the group challenge invite layout to typed fields, so callers can reach each
 * widget without looking it up by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child under that root and calls the private constructor only
 * after all of them are found. The root view is stored twice, as rootView for getRoot and as the
 * container field, so both refer to one object. The fields are final and are set once, at
 * construction.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammGroupChallengeInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etTeamCode;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvShareDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentWammGroupChallengeInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnShare, @NonNull ConstraintLayout container,
      @NonNull EditText etTeamCode, @NonNull ImageView ivCopyCode, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvShareDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnShare = btnShare;
    this.container = container;
    this.etTeamCode = etTeamCode;
    this.ivCopyCode = ivCopyCode;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvShareDescription = tvShareDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammGroupChallengeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammGroupChallengeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_wamm_group_challenge_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammGroupChallengeInviteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so when a check breaks out, id holds the id
    // of the view that was missing. For example, if btnShare is absent, the break happens while id
    // is R.id.btnShare, and the lookups after it are never run.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The container is the root itself, so no id is checked here. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.etTeamCode;
      EditText etTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (etTeamCode == null) {
        break missingId;
      }

      id = R.id.ivCopyCode;
      ImageView ivCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCode == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvShareDescription;
      TextView tvShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWammGroupChallengeInviteBinding((ConstraintLayout) rootView, btnNext,
          btnShare, container, etTeamCode, ivCopyCode, ivImage, tvDescription, tvShareDescription,
          tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
