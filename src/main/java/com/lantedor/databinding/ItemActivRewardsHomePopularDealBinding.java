/*
 * Binds the popular-deal card layout to typed fields for its claim button, tier and new-tag
 * groups, images and text labels. inflate creates the layout and always finishes in bind, and bind
 * can also be called on its own with a root that is already inflated. bind walks the required ids
 * in a fixed order and builds the object only when each lookup succeeded; the first miss ends in
 * an exception that names the resource. The root card is both the private rootView and the public
 * cvContainer.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances exist only through bind, which fills all fifteen final fields at once and never
 * changes them afterwards.
 */
public final class ItemActivRewardsHomePopularDealBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain Button, so the layout may use any Button subclass under this id.
   */
  @NonNull
  public final Button btnClaim;

  /**
   * The same object as the root returned by getRoot; bind does no lookup for it.
   */
  @NonNull
  public final MaterialCardView cvContainer;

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
  public final TextView tvFullyRedeemed;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNew;

  /**
   * A required child; a layout that lacks tvPartnerName makes bind throw.
   */
  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that a binding cannot be built with views that bind did not check.
   */
  private ItemActivRewardsHomePopularDealBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnClaim, @NonNull MaterialCardView cvContainer,
      @NonNull Group groupNewTag, @NonNull Group grpTier, @NonNull ImageView ivBackgroundTier,
      @NonNull ImageView ivImage, @NonNull ImageView ivLock, @NonNull ImageView ivNew,
      @NonNull ImageView ivTier, @NonNull TextView tvFullyRedeemed, @NonNull TextView tvLocation,
      @NonNull TextView tvNew, @NonNull TextView tvPartnerName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.cvContainer = cvContainer;
    this.groupNewTag = groupNewTag;
    this.grpTier = grpTier;
    this.ivBackgroundTier = ivBackgroundTier;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.ivNew = ivNew;
    this.ivTier = ivTier;
    this.tvFullyRedeemed = tvFullyRedeemed;
    this.tvLocation = tvLocation;
    this.tvNew = tvNew;
    this.tvPartnerName = tvPartnerName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivRewardsHomePopularDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivRewardsHomePopularDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root itself, and any layout params come from
    // the given parent.
    View root = inflater.inflate(R.layout.item_activ_rewards_home_popular_deal, parent, false);
    // Attaching is done by hand here; a true flag with a null parent throws a NullPointerException
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated view goes through the same checks as a direct bind call.
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView for the casts to succeed, and each listed id must exist
   * below it.
   */
  @NonNull
  public static ItemActivRewardsHomePopularDealBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id set for the error below.
    int id;
    // Each break leaves the block with id set to the id that was not found, which the code after
    // the block reports.
    missingId: {
      // Checked first, so when btn_claim is absent it is reported even if later ids are also
      // missing.
      id = R.id.btn_claim;
      Button btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a wrong root type fails with
      // ClassCastException before any missing child is reported.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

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

      // Checked after tvNew and before tvTitle, so its place in the order decides which id is
      // reported when more than one is missing.
      id = R.id.tvPartnerName;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned views.
      return new ItemActivRewardsHomePopularDealBinding((MaterialCardView) rootView, btnClaim,
          cvContainer, groupNewTag, grpTier, ivBackgroundTier, ivImage, ivLock, ivNew, ivTier,
          tvFullyRedeemed, tvLocation, tvNew, tvPartnerName, tvTitle);
    }
    // getResourceName gives the package:type/entry string, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name instead of leaving null fields for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
