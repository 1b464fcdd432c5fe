/*
 * Binds the item_activ_rewards_home_popular_deal layout, whose root is a CardView, to typed final
 * fields. The inflate overloads create the tree and pass its root to bind; bind looks up each
 * required child in turn and builds the binding through the private constructor only if all are
 * present. rootView and cvContainer refer to the same CardView, since the root is the container.
 * The first absent child stops binding with a NullPointerException that names its resource.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ItemActivRewardsHomePopularDealBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final Group groupNewTag;

  @NonNull
  public final Group grpPremium;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final TextView tvFullyRedeemed;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every lookup has returned a view, so no field is null.
   */
  private ItemActivRewardsHomePopularDealBinding(@NonNull CardView rootView,
      @NonNull CardView cvContainer, @NonNull Group groupNewTag, @NonNull Group grpPremium,
      @NonNull ImageView ivImage, @NonNull ImageView ivLocation, @NonNull ImageView ivLock,
      @NonNull ImageView ivNew, @NonNull ImageView ivPremium, @NonNull TextView tvFullyRedeemed,
      @NonNull TextView tvLocation, @NonNull TextView tvNew, @NonNull TextView tvPartnerName,
      @NonNull TextView tvPremium, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.groupNewTag = groupNewTag;
    this.grpPremium = grpPremium;
    this.ivImage = ivImage;
    this.ivLocation = ivLocation;
    this.ivLock = ivLock;
    this.ivNew = ivNew;
    this.ivPremium = ivPremium;
    this.tvFullyRedeemed = tvFullyRedeemed;
    this.tvLocation = tvLocation;
    this.tvNew = tvNew;
    this.tvPartnerName = tvPartnerName;
    this.tvPremium = tvPremium;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivRewardsHomePopularDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes get no parent
    // LayoutParams; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivRewardsHomePopularDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it always returns the CardView root; the parent,
    // if any, only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.item_activ_rewards_home_popular_deal, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivRewardsHomePopularDealBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before every search so that, after a break, it names the lookup that failed;
    // with tvPartnerName and tvTitle both absent, only tvPartnerName is reported.
    missingId: {
      // findChildViewById does not match the root itself, so the container is taken by casting the
      // root; a non-CardView root throws a ClassCastException before any lookup.
      CardView cvContainer = (CardView) rootView;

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

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvPartnerName;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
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

      // Reached only after all thirteen lookups succeed, with the root passed both as rootView and
      // as cvContainer.
      return new ItemActivRewardsHomePopularDealBinding((CardView) rootView, cvContainer,
          groupNewTag, grpPremium, ivImage, ivLocation, ivLock, ivNew, ivPremium, tvFullyRedeemed,
          tvLocation, tvNew, tvPartnerName, tvPremium, tvTitle);
    }
    // Converts the failing id to its package:type/entry name for the message; an id that is not a
    // known resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
