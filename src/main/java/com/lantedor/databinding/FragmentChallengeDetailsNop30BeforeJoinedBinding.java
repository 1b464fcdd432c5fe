/*
 * Gives typed access to the views of the fragment_challenge_details_nop30_before_joined layout.
 * inflate builds that layout and passes its root to bind. bind looks up each required child by ID
 * and returns a binding only when all are present; otherwise it throws a NullPointerException
 * naming the first absent ID. The root must be a ConstraintLayout, and it also serves as the
 * container field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentChallengeDetailsNop30BeforeJoinedBinding implements ViewBinding {
  /**
   * The same object that bind passes as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnJoinFree;

  /**
   * Filled by casting the root rather than by an ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout flJoinBtn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvPosterList;

  @NonNull
  public final NestedScrollView svImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvRegistrationDetails;

  private FragmentChallengeDetailsNop30BeforeJoinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnJoinFree, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull ConstraintLayout flJoinBtn, @NonNull ImageView ivShare,
      @NonNull RecyclerView rvPosterList, @NonNull NestedScrollView svImage,
      @NonNull Toolbar toolbar, @NonNull TextView tvBtnText, @NonNull TextView tvRegistrationDetails) {
    this.rootView = rootView;
    this.btnJoinFree = btnJoinFree;
    this.container = container;
    this.divider = divider;
    this.flJoinBtn = flJoinBtn;
    this.ivShare = ivShare;
    this.rvPosterList = rvPosterList;
    this.svImage = svImage;
    this.toolbar = toolbar;
    this.tvBtnText = tvBtnText;
    this.tvRegistrationDetails = tvRegistrationDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is returned unattached and gets no layout params derived from
   * a parent.
   */
  @NonNull
  public static FragmentChallengeDetailsNop30BeforeJoinedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailsNop30BeforeJoinedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false; parent only helps build layout params, and the root joins
    // it only through addView below.
    View root = inflater.inflate(R.layout.fragment_challenge_details_nop30_before_joined, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailsNop30BeforeJoinedBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the exception after the block names exactly the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.btnJoinFree;
      View btnJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFree == null) {
        break missingId;
      }

      // The root doubles as container. This cast throws ClassCastException if the view given to
      // bind is not a ConstraintLayout, and it runs only after btnJoinFree was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flJoinBtn;
      // The generic lookup returns the declared type with no visible cast; a view of another class
      // under this ID fails with ClassCastException at this assignment.
      ConstraintLayout flJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (flJoinBtn == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rvPosterList;
      RecyclerView rvPosterList = ViewBindings.findChildViewById(rootView, id);
      if (rvPosterList == null) {
        break missingId;
      }

      id = R.id.svImage;
      NestedScrollView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDetails;
      TextView tvRegistrationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDetails == null) {
        break missingId;
      }

      // Reached only when all nine ID lookups succeeded; any absent view skips this return and
      // leads to the exception below.
      return new FragmentChallengeDetailsNop30BeforeJoinedBinding((ConstraintLayout) rootView,
          btnJoinFree, container, divider, flJoinBtn, ivShare, rvPosterList, svImage, toolbar,
          tvBtnText, tvRegistrationDetails);
    }
    // The resource name is in package:type/entry form; for example, an absent
    // tvRegistrationDetails gives a message ending in ":id/tvRegistrationDetails".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
