/*
 * Binds the views of the invitation-accepted layout to typed fields. The inflate overloads build
 * the tree from the layout resource and pass the root to bind. bind looks up five required
 * children and builds the binding only when every one is present. The root is cast to
 * ConstraintLayout and is kept only as the value of getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammInvitationAcceptedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJoinFree;

  @NonNull
  public final FrameLayout flJoinBtn;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentWammInvitationAcceptedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnJoinFree, @NonNull FrameLayout flJoinBtn, @NonNull ImageView ivSvg,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoinFree = btnJoinFree;
    this.flJoinBtn = flJoinBtn;
    this.ivSvg = ivSvg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammInvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Callers that need parent layout params use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammInvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView when attachToParent is
    // true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wamm_invitation_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammInvitationAcceptedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup first records its id, so after a break the id names the missing view. For
    // example, if tv_desc is absent, id is R.id.tv_desc, and tv_title is never searched.
    missingId: {
      id = R.id.btnJoinFree;
      Button btnJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFree == null) {
        break missingId;
      }

      id = R.id.flJoinBtn;
      FrameLayout flJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (flJoinBtn == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is not checked. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, even though all five children were found.
      return new FragmentWammInvitationAcceptedBinding((ConstraintLayout) rootView, btnJoinFree,
          flJoinBtn, ivSvg, tvDesc, tvTitle);
    }
    // Reached only by a break. The numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
