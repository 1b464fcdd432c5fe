/*
 * Binds the item_activ_rewards_reward layout to typed final fields, with the ConstraintLayout root
 * doubling as clContainer. The inflate overloads build the tree and hand its root to bind, which
 * searches for each required child by id in a fixed order and calls the private constructor only
 * when all are found. Unlike the other bindings, the first lookup, for barrierBadge, runs before
 * the root is cast to its container type. A missing child ends binding with a NullPointerException
 * naming its resource, so a returned binding never holds a null field.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemActivRewardsRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBadge;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Group groupNewTag;

  @NonNull
  public final Group grpPremium;

  @NonNull
  public final Group grpTier;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBackgroundTier;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClaimedReward;

  @NonNull
  public final TextView tvFullyRedeemed;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * twenty-one lookups succeed.
   */
  private ItemActivRewardsRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBadge, @NonNull ConstraintLayout clContainer,
      @NonNull Group groupNewTag, @NonNull Group grpPremium, @NonNull Group grpTier,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivBackgroundTier,
      @NonNull ImageView ivBookmark, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLock, @NonNull ImageView ivNew,
      @NonNull ImageView ivPremium, @NonNull ImageView ivTier, @NonNull TextView tvCategory,
      @NonNull TextView tvClaimedReward, @NonNull TextView tvFullyRedeemed,
      @NonNull TextView tvLocation, @NonNull TextView tvNew, @NonNull TextView tvPremium,
      @NonNull TextView tvTitle, @NonNull View vBackground) {
    this.rootView = rootView;
    this.barrierBadge = barrierBadge;
    this.clContainer = clContainer;
    this.groupNewTag = groupNewTag;
    this.grpPremium = grpPremium;
    this.grpTier = grpTier;
    this.ivArrowRight = ivArrowRight;
    this.ivBackgroundTier = ivBackgroundTier;
    this.ivBookmark = ivBookmark;
    this.ivImage = ivImage;
    this.ivLocation = ivLocation;
    this.ivLock = ivLock;
    this.ivNew = ivNew;
    this.ivPremium = ivPremium;
    this.ivTier = ivTier;
    this.tvCategory = tvCategory;
    this.tvClaimedReward = tvClaimedReward;
    this.tvFullyRedeemed = tvFullyRedeemed;
    this.tvLocation = tvLocation;
    this.tvNew = tvNew;
    this.tvPremium = tvPremium;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivRewardsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and its layout_ attributes get no parent
    // LayoutParams; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivRewardsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the parent, when given, only
    // decides the LayoutParams type.
    View root = inflater.inflate(R.layout.item_activ_rewards_reward, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivRewardsRewardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Setting id before each search leaves the failing id in place after a break; if ivBookmark
    // and vBackground are both missing, only ivBookmark is reported.
    missingId: {
      // This lookup comes before the root cast, so a missing barrier is reported as a
      // NullPointerException even when the root is not a ConstraintLayout.
      id = R.id.barrierBadge;
      Barrier barrierBadge = ViewBindings.findChildViewById(rootView, id);
      if (barrierBadge == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the container is taken by casting it; a root of
      // another type throws a ClassCastException at this point.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.groupNewTag;
      Group groupNewTag = ViewBindings.findChildViewById(rootView, id);
      if (groupNewTag == null) {
        break missingId;
      }

      id = R.id.grpPremium;
      Group grpPremium = ViewBindings.findChildViewById(rootView, id);
      if (grpPremium == null) {
        break missingId;
      }

      id = R.id.grpTier;
      Group grpTier = ViewBindings.findChildViewById(rootView, id);
      if (grpTier == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivBackgroundTier;
      ImageView ivBackgroundTier = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundTier == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivTier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvClaimedReward;
      TextView tvClaimedReward = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimedReward == null) {
        break missingId;
      }

      id = R.id.tvFullyRedeemed;
      TextView tvFullyRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvFullyRedeemed == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; the root is passed both as rootView and
      // as clContainer.
      return new ItemActivRewardsRewardBinding((ConstraintLayout) rootView, barrierBadge,
          clContainer, groupNewTag, grpPremium, grpTier, ivArrowRight, ivBackgroundTier, ivBookmark,
          ivImage, ivLocation, ivLock, ivNew, ivPremium, ivTier, tvCategory, tvClaimedReward,
          tvFullyRedeemed, tvLocation, tvNew, tvPremium, tvTitle, vBackground);
    }
    // Turns the failing id into its package:type/entry name for the message; getResourceName
    // throws Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
