/*
 * Binds the views of the item_activ_rewards_home_featured_deal layout to typed final fields so
 * callers reach each child without repeated lookups. The inflate overloads build the view tree and
 * pass its root to bind, which resolves each required child id in a fixed order and calls the
 * private constructor only when every lookup has succeeded. The root is itself the container, so
 * rootView and clContainer hold the same ConstraintLayout. A missing child makes bind throw a
 * NullPointerException naming that child's resource, so no instance is ever built with a null
 * field.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemActivRewardsHomeFeaturedDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Group groupNewTag;

  @NonNull
  public final Group grpPremium;

  @NonNull
  public final Group grpTier;

  @NonNull
  public final ImageView ivBackgroundTier;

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
   * Only bind calls this, after all lookups have succeeded, so each argument is non-null.
   */
  private ItemActivRewardsHomeFeaturedDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Group groupNewTag, @NonNull Group grpPremium,
      @NonNull Group grpTier, @NonNull ImageView ivBackgroundTier, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLock, @NonNull ImageView ivNew,
      @NonNull ImageView ivPremium, @NonNull ImageView ivTier, @NonNull TextView tvCategory,
      @NonNull TextView tvFullyRedeemed, @NonNull TextView tvLocation, @NonNull TextView tvNew,
      @NonNull TextView tvPremium, @NonNull TextView tvTitle, @NonNull View vBackground) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.groupNewTag = groupNewTag;
    this.grpPremium = grpPremium;
    this.grpTier = grpTier;
    this.ivBackgroundTier = ivBackgroundTier;
    this.ivImage = ivImage;
    this.ivLocation = ivLocation;
    this.ivLock = ivLock;
    this.ivNew = ivNew;
    this.ivPremium = ivPremium;
    this.ivTier = ivTier;
    this.tvCategory = tvCategory;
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
  public static ItemActivRewardsHomeFeaturedDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivRewardsHomeFeaturedDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; the parent is still passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.item_activ_rewards_home_featured_deal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivRewardsHomeFeaturedDealBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so after a break id still holds the lookup that failed;
    // if both groupNewTag and tvTitle are absent, the block stops at groupNewTag and only that
    // name is reported.
    missingId: {
      // The container is the root itself, not a child found by id, because findChildViewById skips
      // the root and searches only below it; the cast throws a ClassCastException if the root is
      // not a ConstraintLayout.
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

      id = R.id.ivBackgroundTier;
      ImageView ivBackgroundTier = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundTier == null) {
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

      // Reached only when all seventeen lookups succeed; the root is passed twice, as rootView and
      // as clContainer.
      return new ItemActivRewardsHomeFeaturedDealBinding((ConstraintLayout) rootView, clContainer,
          groupNewTag, grpPremium, grpTier, ivBackgroundTier, ivImage, ivLocation, ivLock, ivNew,
          ivPremium, ivTier, tvCategory, tvFullyRedeemed, tvLocation, tvNew, tvPremium, tvTitle,
          vBackground);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
