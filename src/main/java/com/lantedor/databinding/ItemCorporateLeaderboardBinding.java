/*
 * Binds the item_corporate_leaderboard layout, whose root is a CardView, to final fields for its
 * avatar and four text views. inflate builds the layout and calls bind. bind reuses the root as
 * cvContainer and then looks up five child ids in order, throwing on the first one that is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCorporateLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns both from casts of the one root view.
   */
  @NonNull
  public final CardView cvContainer;

  /**
   * Typed as the RoundedImageView class from the imported library, so the view under this id must
   * be of that class.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final TextView tvTotalStepsTitle;

  private ItemCorporateLeaderboardBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvRankNo,
      @NonNull TextView tvTotalSteps, @NonNull TextView tvTotalStepsTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRankNo = tvRankNo;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalStepsTitle = tvTotalStepsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporateLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporateLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_corporate_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporateLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup for the container, because the root itself is the container. This cast cannot
      // yield null; it can only throw ClassCastException for a root that is not a CardView.
      CardView cvContainer = (CardView) rootView;

      id = R.id.ivAvatar;
      // The generic lookup's result is cast to RoundedImageView at this assignment.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNo;
      TextView tvRankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNo == null) {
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

      // The root is cast a second time; both casts see the same object, so rootView and
      // cvContainer refer to one view.
      return new ItemCorporateLeaderboardBinding((CardView) rootView, cvContainer, ivAvatar, tvName,
          tvRankNo, tvTotalSteps, tvTotalStepsTitle);
    }
    // Only the five child lookups can lead here, since the container comes from the root itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
