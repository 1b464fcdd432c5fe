/*
 * Gives typed access to the views of the fragment_challenge_details_hg_food layout, so callers
 * need not look each one up themselves. inflate builds the view tree from that layout and hands
 * its root to bind. bind finds each required child by ID in a fixed order. It returns a binding
 * only when every one is present, and otherwise throws a NullPointerException naming the first ID
 * it could not find. The root must be a ConstraintLayout, and the container field refers to that
 * same root object rather than to a separate child.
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

public final class FragmentChallengeDetailsHgFoodBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here as it passes for container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnJoinFree;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so container and getRoot() are
   * the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout flJoinBtn;

  @NonNull
  public final ImageView ivBtnJoined;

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
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWebsite;

  private FragmentChallengeDetailsHgFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnJoinFree, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull ConstraintLayout flJoinBtn, @NonNull ImageView ivBtnJoined,
      @NonNull ImageView ivShare, @NonNull RecyclerView rvPosterList,
      @NonNull NestedScrollView svImage, @NonNull Toolbar toolbar, @NonNull TextView tvBtnText,
      @NonNull TextView tvStartDate, @NonNull TextView tvTerms, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.btnJoinFree = btnJoinFree;
    this.container = container;
    this.divider = divider;
    this.flJoinBtn = flJoinBtn;
    this.ivBtnJoined = ivBtnJoined;
    this.ivShare = ivShare;
    this.rvPosterList = rvPosterList;
    this.svImage = svImage;
    this.toolbar = toolbar;
    this.tvBtnText = tvBtnText;
    this.tvStartDate = tvStartDate;
    this.tvTerms = tvTerms;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached, and the inflater builds no layout
   * params for it from a parent.
   */
  @NonNull
  public static FragmentChallengeDetailsHgFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailsHgFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the root joins parent only through the explicit addView
    // below, and only when attachToParent is true; parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_challenge_details_hg_food, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailsHgFoodBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it still names the view that was absent
    // and the message below can report it.
    int id;
    // Any failed lookup leaves this block through break; only a run in which every lookup succeeds
    // reaches the return inside it.
    missingId: {
      id = R.id.btnJoinFree;
      View btnJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFree == null) {
        break missingId;
      }

      // The root itself serves as container. This cast throws ClassCastException if the view given
      // to bind is not a ConstraintLayout, and it is reached only after btnJoinFree was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flJoinBtn;
      // findChildViewById is generic, so the result is assigned to the declared type with no
      // explicit cast; a view of another class under this ID fails at this assignment.
      ConstraintLayout flJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (flJoinBtn == null) {
        break missingId;
      }

      id = R.id.ivBtnJoined;
      ImageView ivBtnJoined = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnJoined == null) {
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

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Reached only after all twelve ID lookups succeeded.
      return new FragmentChallengeDetailsHgFoodBinding((ConstraintLayout) rootView, btnJoinFree,
          container, divider, flJoinBtn, ivBtnJoined, ivShare, rvPosterList, svImage, toolbar,
          tvBtnText, tvStartDate, tvTerms, tvWebsite);
    }
    // getResourceName gives the full package:type/entry name; for example, if divider is absent,
    // id still holds R.id.divider and the message ends in ":id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
