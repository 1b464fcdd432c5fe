/*
 * Gives typed access to the leaderboard footer's views: a barrier, a view-all button, three
 * participant images and a total participants text. Both inflate overloads end in bind, which
 * finds each child by id and wraps them with the root cast to ConstraintLayout. A missing child
 * stops construction with a NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutChallengeLeaderboardFooterBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type. bind therefore only works
   * on a root of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierThumbnails;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final ImageView ivParticipant1;

  @NonNull
  public final ImageView ivParticipant2;

  @NonNull
  public final ImageView ivParticipant3;

  @NonNull
  public final TextView tvTotalParticipants;

  private LayoutChallengeLeaderboardFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierThumbnails, @NonNull Button btnViewAll,
      @NonNull ImageView ivParticipant1, @NonNull ImageView ivParticipant2,
      @NonNull ImageView ivParticipant3, @NonNull TextView tvTotalParticipants) {
    this.rootView = rootView;
    this.barrierThumbnails = barrierThumbnails;
    this.btnViewAll = btnViewAll;
    this.ivParticipant1 = ivParticipant1;
    this.ivParticipant2 = ivParticipant2;
    this.ivParticipant3 = ivParticipant3;
    this.tvTotalParticipants = tvTotalParticipants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root's own layout_ attributes get no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static LayoutChallengeLeaderboardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeLeaderboardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build fitting LayoutParams without
    // adding the view. Adding is then done only when attachToParent is true, which needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_challenge_leaderboard_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeLeaderboardFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error path,
    // with id holding the id just searched.
    missingId: {
      id = R.id.barrier_thumbnails;
      Barrier barrierThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (barrierThumbnails == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.iv_participant_1;
      ImageView ivParticipant1 = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipant1 == null) {
        break missingId;
      }

      id = R.id.iv_participant_2;
      ImageView ivParticipant2 = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipant2 == null) {
        break missingId;
      }

      id = R.id.iv_participant_3;
      ImageView ivParticipant3 = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipant3 == null) {
        break missingId;
      }

      id = R.id.tv_total_participants;
      TextView tvTotalParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParticipants == null) {
        break missingId;
      }

      // The cast runs only after all six children were found, so a root of the wrong class fails
      // here with ClassCastException rather than a missing-view error.
      return new LayoutChallengeLeaderboardFooterBinding((ConstraintLayout) rootView,
          barrierThumbnails, btnViewAll, ivParticipant1, ivParticipant2, ivParticipant3,
          tvTotalParticipants);
    }
    // Builds the message from the resource name of the last id tried, for example the btn_view_all
    // entry when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
