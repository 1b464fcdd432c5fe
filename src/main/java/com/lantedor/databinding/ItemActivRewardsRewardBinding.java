/*
 * Binds the reward list-row layout to typed fields for its badge barrier, groups for the new tag,
 * premium and tier, icons, rounded image, text labels and background view. inflate creates the row
 * and always finishes in bind, and bind can also be called on its own with a root that is already
 * inflated. bind checks twenty-one required child ids in a fixed order. It builds the object only
 * if each one is present, and otherwise throws on the first id that is missing. The root
 * ConstraintLayout is stored both as the private rootView and as the public clContainer, which are
 * the same object.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each field it
 * stores was found in the layout.
 */
public final class ItemActivRewardsRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier positions itself from the views it references; it is required, so the layout must
   * declare barrierBadge.
   */
  @NonNull
  public final Barrier barrierBadge;

  /**
   * Not a looked-up child: bind casts the root into this field.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Group groupNewTag;

  /**
   * Setting this Group's visibility applies that visibility to each view the Group references.
   */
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

  /**
   * Typed as RoundedImageView, so the view with id ivImage must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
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

  /**
   * Declared as plain View, so this is the one child whose id any view type can satisfy.
   */
  @NonNull
  public final View vBackground;

  /**
   * Takes the root and every checked child in the order bind passes them; only bind calls it.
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
    // Inflates with no parent and no attach, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivRewardsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it while
    // still returning the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_activ_rewards_reward, parent, false);
    // A true flag needs a non-null parent, because parent is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // The row goes through bind, so an incomplete layout throws here, after any add to the parent
    // has already happened.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the casts to succeed, and every one of the twenty-one
   * ids must be found below it.
   */
  @NonNull
  public static ItemActivRewardsRewardBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id set for the error below.
    int id;
    // Each null lookup breaks out of this labelled block with id still set to the id searched for,
    // which skips the return.
    missingId: {
      // Checked first, so barrierBadge is reported ahead of any later missing id.
      id = R.id.barrierBadge;
      Barrier barrierBadge = ViewBindings.findChildViewById(rootView, id);
      if (barrierBadge == null) {
        break missingId;
      }

      // The cast happens after the barrier check and before the other lookups, so a root of the
      // wrong type throws ClassCastException only if barrierBadge was found.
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
      // The generic lookup is cast to RoundedImageView at this assignment, so a plain ImageView
      // under this id fails here.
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
      // Any view type passes this check, because the target type is View.
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new ItemActivRewardsRewardBinding((ConstraintLayout) rootView, barrierBadge,
          clContainer, groupNewTag, grpPremium, grpTier, ivArrowRight, ivBackgroundTier, ivBookmark,
          ivImage, ivLocation, ivLock, ivNew, ivPremium, ivTier, tvCategory, tvClaimedReward,
          tvFullyRedeemed, tvLocation, tvNew, tvPremium, tvTitle, vBackground);
    }
    // Turns the id into its package:type/entry name; for example, a row without vBackground yields
    // a message ending in id/vBackground.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
