/*
 * Binds the item_hg_food_challenge layout, whose root is a CardView, and exposes that card plus
 * five image views. inflate builds the tree and hands the root to bind. bind treats the root
 * itself as cvContainer, then requires ivClose, ivImage, ivOverlay, ivOverlayWithoutLock and
 * ivStatus in that order. It throws NullPointerException with the resource name of the first one
 * that is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemHgFoodChallengeBinding implements ViewBinding {
  /**
   * The root is typed CardView, so getRoot returns a CardView and card methods can be called on it
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivOverlayWithoutLock;

  @NonNull
  public final ImageView ivStatus;

  private ItemHgFoodChallengeBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull ImageView ivOverlay,
      @NonNull ImageView ivOverlayWithoutLock, @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivOverlay = ivOverlay;
    this.ivOverlayWithoutLock = ivOverlayWithoutLock;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHgFoodChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHgFoodChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hg_food_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHgFoodChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvContainer is not looked up: it is the root cast to CardView, so cvContainer and
      // getRoot() are the same object. A root that is not a CardView fails here with
      // ClassCastException before any child lookup.
      CardView cvContainer = (CardView) rootView;

      id = R.id.ivClose;
      // findChildViewById searches below the root by id and returns null rather than throwing,
      // which lets each missing view be caught by the check that follows.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.ivOverlayWithoutLock;
      ImageView ivOverlayWithoutLock = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayWithoutLock == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      return new ItemHgFoodChallengeBinding((CardView) rootView, cvContainer, ivClose, ivImage,
          ivOverlay, ivOverlayWithoutLock, ivStatus);
    }
    // id is the lookup that failed. For example, it is R.id.ivOverlay when ivClose and ivImage
    // were found but ivOverlay was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
