/*
 * Gives typed access to the item_wamm_challenge_group layout: a CardView root containing a
 * ConstraintLayout, two Barriers, a RecyclerView, four RoundedImageViews, two ImageViews, four
 * TextViews and three plain Views. inflate builds the tree from the layout and passes the root to
 * bind. bind looks up seventeen children by id in a fixed order and stops at the first one absent,
 * throwing NullPointerException with its resource name. Only when every lookup succeeds does the
 * private constructor run, so each public field is non-null on a returned object. The root itself
 * is exposed twice, through getRoot() and through cvContainer.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWammChallengeGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Barrier is a ConstraintLayout helper view, and bind treats it like any other required child,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierDivider;

  @NonNull
  public final Barrier barrierLeftTotalSteps;

  @NonNull
  public final View bottomPadding;

  /**
   * Found by id lookup, unlike cvContainer, which is the root cast to CardView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Same object as rootView: bind assigns it by casting the root, never by an id lookup.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivInvite;

  /**
   * RoundedImageView comes from the makeramen library. The generic lookup casts to the declared
   * type, so a plain ImageView under this id in the layout would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivMore1;

  @NonNull
  public final RoundedImageView ivMore2;

  @NonNull
  public final RoundedImageView ivMore3;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final TextView tvTotalStepsTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHeader;

  private ItemWammChallengeGroupBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierDivider, @NonNull Barrier barrierLeftTotalSteps,
      @NonNull View bottomPadding, @NonNull ConstraintLayout clContainer,
      @NonNull CardView cvContainer, @NonNull ImageView ivArrowDown, @NonNull ImageView ivInvite,
      @NonNull RoundedImageView ivMore1, @NonNull RoundedImageView ivMore2,
      @NonNull RoundedImageView ivMore3, @NonNull RoundedImageView ivPhoto,
      @NonNull RecyclerView rvMemberList, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvTotalSteps, @NonNull TextView tvTotalStepsTitle, @NonNull View vDivider,
      @NonNull View vHeader) {
    this.rootView = rootView;
    this.barrierDivider = barrierDivider;
    this.barrierLeftTotalSteps = barrierLeftTotalSteps;
    this.bottomPadding = bottomPadding;
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.ivArrowDown = ivArrowDown;
    this.ivInvite = ivInvite;
    this.ivMore1 = ivMore1;
    this.ivMore2 = ivMore2;
    this.ivMore3 = ivMore3;
    this.ivPhoto = ivPhoto;
    this.rvMemberList = rvMemberList;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalStepsTitle = tvTotalStepsTitle;
    this.vDivider = vDivider;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWammChallengeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWammChallengeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it without being attached.
    // Attaching happens only through addView when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_wamm_challenge_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWammChallengeGroupBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Lookup order follows the field order. For example, with the two barriers and bottomPadding
      // found but clContainer absent, the block exits with id equal to R.id.clContainer before the
      // root is even cast.
      id = R.id.barrierDivider;
      Barrier barrierDivider = ViewBindings.findChildViewById(rootView, id);
      if (barrierDivider == null) {
        break missingId;
      }

      id = R.id.barrierLeftTotalSteps;
      Barrier barrierLeftTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeftTotalSteps == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The cast sits between lookups: a non-CardView root passes the first four checks, then
      // fails here with ClassCastException rather than a missing-view error.
      CardView cvContainer = (CardView) rootView;

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivMore1;
      RoundedImageView ivMore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.ivMore2;
      RoundedImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.ivMore3;
      RoundedImageView ivMore3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalSteps;
      TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tvTotalStepsTitle;
      TextView tvTotalStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStepsTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. rootView is cast again here,
      // yielding the same object already held in cvContainer.
      return new ItemWammChallengeGroupBinding((CardView) rootView, barrierDivider,
          barrierLeftTotalSteps, bottomPadding, clContainer, cvContainer, ivArrowDown, ivInvite,
          ivMore1, ivMore2, ivMore3, ivPhoto, rvMemberList, tvMore, tvName, tvTotalSteps,
          tvTotalStepsTitle, vDivider, vHeader);
    }
    // Converts the int id recorded at the break into its package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
