/*
 * Binds a medal item made of a card, a medal image and three text views for description, title and
 * a won-this line. The inflate overloads create the layout and delegate to bind, which resolves
 * the five views in declaration order and fails fast on the first one missing. The resulting
 * object keeps the root and all five references as final fields. The ids mix snake_case and
 * camelCase, and each lookup uses the exact id the layout must declare.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemChallengeMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cvMedal is found as a child of the root, so the card sits inside the root ConstraintLayout
   * rather than being the root itself.
   */
  @NonNull
  public final CardView cvMedal;

  @NonNull
  public final ImageView ivMedalImage;

  @NonNull
  public final TextView tvMedalDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWonThisReferral;

  private ItemChallengeMedalBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvMedal,
      @NonNull ImageView ivMedalImage, @NonNull TextView tvMedalDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvWonThisReferral) {
    this.rootView = rootView;
    this.cvMedal = cvMedal;
    this.ivMedalImage = ivMedalImage;
    this.tvMedalDescription = tvMedalDescription;
    this.tvTitle = tvTitle;
    this.tvWonThisReferral = tvWonThisReferral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeMedalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one is
      // reported, cv_medal ahead of iv_medal_image and so on.
      id = R.id.cv_medal;
      // The generic result of findChildViewById is cast to the declared type, so a view with this
      // id but a different class fails with ClassCastException.
      CardView cvMedal = ViewBindings.findChildViewById(rootView, id);
      if (cvMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal_image;
      ImageView ivMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalImage == null) {
        break missingId;
      }

      id = R.id.tv_medal_description;
      TextView tvMedalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDescription == null) {
        break missingId;
      }

      // These last two ids are camelCase while the earlier ones are snake_case; renaming an id in
      // the layout means changing it here too.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWonThisReferral;
      TextView tvWonThisReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvWonThisReferral == null) {
        break missingId;
      }

      return new ItemChallengeMedalBinding((ConstraintLayout) rootView, cvMedal, ivMedalImage,
          tvMedalDescription, tvTitle, tvWonThisReferral);
    }
    // id holds the id of the failed lookup. For example, if only the won-this view is absent, id
    // is R.id.tvWonThisReferral, and getResourceName yields its full resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
