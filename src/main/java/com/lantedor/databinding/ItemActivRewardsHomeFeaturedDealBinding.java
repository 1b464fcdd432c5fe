/*
 * Binds the featured-deal card layout to typed fields, so callers reach its views without repeated
 * lookups. A caller either calls inflate, which builds the layout and passes the root to bind, or
 * calls bind on a view tree it has already inflated. bind looks up each required child in a fixed
 * order and throws on the first one that is absent. A binding object therefore exists only when
 * every field holds a view. The root card is stored both as the private root and as the public
 * clContainer, and the two are the same object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one reference for each required child; instances come only from bind, because the
 * constructor is private.
 */
public final class ItemActivRewardsHomeFeaturedDealBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view here and in clContainer.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnClaim;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final MaterialCardView clContainer;

  /**
   * Setting this Group's visibility applies that visibility to every view the Group references in
   * the layout.
   */
  @NonNull
  public final Group groupNewTag;

  @NonNull
  public final Group grpTier;

  @NonNull
  public final ImageView ivBackgroundTier;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNew;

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
  public final TextView tvTitle;

  private ItemActivRewardsHomeFeaturedDealBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnClaim, @NonNull MaterialCardView clContainer,
      @NonNull Group groupNewTag, @NonNull Group grpTier, @NonNull ImageView ivBackgroundTier,
      @NonNull ImageView ivImage, @NonNull ImageView ivLock, @NonNull ImageView ivNew,
      @NonNull ImageView ivTier, @NonNull TextView tvCategory, @NonNull TextView tvFullyRedeemed,
      @NonNull TextView tvLocation, @NonNull TextView tvNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.clContainer = clContainer;
    this.groupNewTag = groupNewTag;
    this.grpTier = grpTier;
    this.ivBackgroundTier = ivBackgroundTier;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.ivNew = ivNew;
    this.ivTier = ivTier;
    this.tvCategory = tvCategory;
    this.tvFullyRedeemed = tvFullyRedeemed;
    this.tvLocation = tvLocation;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivRewardsHomeFeaturedDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivRewardsHomeFeaturedDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout params
    // from the parent without adding the view. The inflated root, not the parent, is what comes
    // back.
    View root = inflater.inflate(R.layout.item_activ_rewards_home_featured_deal, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child check in bind runs after the add above, so a layout that lacks an id throws after
    // the root may already be in the parent.
    return bind(root);
  }

  /**
   * Expects a root inflated from the matching layout; a root that is not a MaterialCardView makes
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemActivRewardsHomeFeaturedDealBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id set for the error below.
    int id;
    // In this labelled block, each lookup that returns null breaks out while id still holds the id
    // it searched for, which skips the return.
    missingId: {
      // Lookups run in this order, so when several children are missing only the first is
      // reported; for example, btn_claim is reported before groupNewTag.
      id = R.id.btn_claim;
      MaterialButton btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      // The root needs no search; it is cast and reused as the container field.
      MaterialCardView clContainer = (MaterialCardView) rootView;

      id = R.id.groupNewTag;
      Group groupNewTag = ViewBindings.findChildViewById(rootView, id);
      if (groupNewTag == null) {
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
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups found a view.
      return new ItemActivRewardsHomeFeaturedDealBinding((MaterialCardView) rootView, btnClaim,
          clContainer, groupNewTag, grpTier, ivBackgroundTier, ivImage, ivLock, ivNew, ivTier,
          tvCategory, tvFullyRedeemed, tvLocation, tvNew, tvTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, a
    // layout without tvTitle produces a message that ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
