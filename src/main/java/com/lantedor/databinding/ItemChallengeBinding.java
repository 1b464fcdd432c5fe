/*
 * Binds the item_challenge card layout and exposes its overlays, inner container, ribbon group,
 * images and text fields as final public references. The inflate overloads create the view tree
 * and pass its root to bind. bind finds each child by id in a fixed order and fails on the first
 * one that is absent. The root is a CardView and is reachable both through getRoot and through the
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgLockOverlay;

  @NonNull
  public final View bgTextOverlay;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Unlike the other fields this is not looked up by id: it is the root itself, so it and getRoot
   * return the same CardView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final Group grpRibbon;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCyclingLock;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivJoined;

  @NonNull
  public final ImageView ivRibbon;

  @NonNull
  public final TextView tvChallengeDate;

  @NonNull
  public final TextView tvChallengeType;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTitle;

  private ItemChallengeBinding(@NonNull CardView rootView, @NonNull View bgLockOverlay,
      @NonNull View bgTextOverlay, @NonNull ConstraintLayout clContainer,
      @NonNull CardView container, @NonNull Group grpRibbon, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivCyclingLock, @NonNull ImageView ivImage, @NonNull ImageView ivJoined,
      @NonNull ImageView ivRibbon, @NonNull TextView tvChallengeDate,
      @NonNull TextView tvChallengeType, @NonNull TextView tvDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgLockOverlay = bgLockOverlay;
    this.bgTextOverlay = bgTextOverlay;
    this.clContainer = clContainer;
    this.container = container;
    this.grpRibbon = grpRibbon;
    this.ivCalendar = ivCalendar;
    this.ivCyclingLock = ivCyclingLock;
    this.ivImage = ivImage;
    this.ivJoined = ivJoined;
    this.ivRibbon = ivRibbon;
    this.tvChallengeDate = tvChallengeDate;
    this.tvChallengeType = tvChallengeType;
    this.tvDiscount = tvDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done below by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leaves id at the lookup that failed, e.g. R.id.tvDiscount
    // if that view is absent. Views after it in the order are never searched.
    missingId: {
      id = R.id.bgLockOverlay;
      View bgLockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bgLockOverlay == null) {
        break missingId;
      }

      id = R.id.bgTextOverlay;
      View bgTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bgTextOverlay == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // Taken by casting the root rather than by id lookup, because findChildViewById searches
      // only the views below the root. A root that is not a CardView throws ClassCastException
      // here, before the remaining lookups run.
      CardView container = (CardView) rootView;

      id = R.id.grpRibbon;
      Group grpRibbon = ViewBindings.findChildViewById(rootView, id);
      if (grpRibbon == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivCyclingLock;
      ImageView ivCyclingLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCyclingLock == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivJoined;
      ImageView ivJoined = ViewBindings.findChildViewById(rootView, id);
      if (ivJoined == null) {
        break missingId;
      }

      id = R.id.ivRibbon;
      ImageView ivRibbon = ViewBindings.findChildViewById(rootView, id);
      if (ivRibbon == null) {
        break missingId;
      }

      id = R.id.tvChallengeDate;
      TextView tvChallengeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeDate == null) {
        break missingId;
      }

      id = R.id.tvChallengeType;
      TextView tvChallengeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeType == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. rootView and container are the same object
      // here.
      return new ItemChallengeBinding((CardView) rootView, bgLockOverlay, bgTextOverlay, clContainer,
          container, grpRibbon, ivCalendar, ivCyclingLock, ivImage, ivJoined, ivRibbon,
          tvChallengeDate, tvChallengeType, tvDiscount, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view. The failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
