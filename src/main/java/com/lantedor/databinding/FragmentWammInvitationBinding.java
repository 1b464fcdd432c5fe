/*
 * Binds the views of the invitation layout to typed fields. The inflate overloads build the tree
 * and pass its root to bind. bind looks up six children by id and casts the root into clContent.
 * It then constructs the binding with every field non-null. A missing child ends binding with a
 * NullPointerException that names the first absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnDecline;

  /**
   * This field is not found by a lookup. bind casts the root itself into it, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A layout guideline rather than a visible widget, yet bind still requires it. A layout without
   * guideline_center_vertical fails to bind.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView ivTeamChallenge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  private FragmentWammInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnDecline,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guidelineCenterVertical,
      @NonNull ImageView ivTeamChallenge, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.clContent = clContent;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.ivTeamChallenge = ivTeamChallenge;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wamm_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammInvitationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The id is updated before each search, so a break leaves the failing id in place. For
    // example, if btnDecline is absent, id is R.id.btnDecline, and the guideline and text views
    // are never looked up.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      // The root is cast here without an id check. If it is not a ConstraintLayout, the cast
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.ivTeamChallenge;
      ImageView ivTeamChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamChallenge == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The rootView argument and clContent refer to
      // the same object.
      return new FragmentWammInvitationBinding((ConstraintLayout) rootView, btnAccept, btnDecline,
          clContent, guidelineCenterVertical, ivTeamChallenge, tvDescription, tvDescription2,
          tvTitle);
    }
    // Only a break reaches this line. getResourceName gives the package:type/entry name of the
    // missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
