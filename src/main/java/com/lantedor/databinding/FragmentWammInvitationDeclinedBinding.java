/*
 * Gives typed access to the views of the fragment_wamm_invitation_declined layout: a join button,
 * a FrameLayout, an image and two text views, with the root ConstraintLayout also exposed as
 * clContent. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each required child by id and either returns a populated binding or throws NullPointerException
 * naming the first id it could not find. The constructor is private and called only from bind, so
 * every field is assigned once with a found view.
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

public final class FragmentWammInvitationDeclinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJoinFree;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flJoinBtn;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentWammInvitationDeclinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnJoinFree, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flJoinBtn, @NonNull ImageView ivSvg, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoinFree = btnJoinFree;
    this.clContent = clContent;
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
  public static FragmentWammInvitationDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammInvitationDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call returns the inflated root rather than
    // parent; parent, when given, still supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_wamm_invitation_declined, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it never reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammInvitationDeclinedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnJoinFree;
      Button btnJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFree == null) {
        break missingId;
      }

      // clContent is the root itself rather than a child lookup, so it can never be missing; the
      // cast requires the layout's root to be a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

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

      return new FragmentWammInvitationDeclinedBinding((ConstraintLayout) rootView, btnJoinFree,
          clContent, flJoinBtn, ivSvg, tvDesc, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed: if btnJoinFree
    // is found but flJoinBtn is not, id is R.id.flJoinBtn and the message ends with its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
