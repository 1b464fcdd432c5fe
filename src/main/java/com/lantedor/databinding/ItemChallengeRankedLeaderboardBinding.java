/*
 * Binds a ranked leaderboard row with a CardView root, exposing the avatar, name, rank and
 * step-count views. bind uses the root itself as the container card and finds the other five views
 * by id in order, throwing with the first missing id. inflate builds the tree and passes its root
 * to bind.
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

public final class ItemChallengeRankedLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cvContainer;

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

  private ItemChallengeRankedLeaderboardBinding(@NonNull CardView rootView,
      @NonNull CardView cvContainer, @NonNull RoundedImageView ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvRankNo, @NonNull TextView tvTotalSteps,
      @NonNull TextView tvTotalStepsTitle) {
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
  public static ItemChallengeRankedLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeRankedLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_ranked_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeRankedLeaderboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast is the first step, before any id lookup, so a root that is not a CardView throws
      // ClassCastException before any child is searched. id is still unassigned here, but no break
      // can happen before it is set.
      CardView cvContainer = (CardView) rootView;

      // From here each failed lookup leaves the block with id set to the failing resource. For
      // example, a missing tvRankNo is reported even when tvTotalSteps is missing too.
      id = R.id.ivAvatar;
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

      // rootView is cast again here, so the root field and cvContainer end up as the same card.
      return new ItemChallengeRankedLeaderboardBinding((CardView) rootView, cvContainer, ivAvatar,
          tvName, tvRankNo, tvTotalSteps, tvTotalStepsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
