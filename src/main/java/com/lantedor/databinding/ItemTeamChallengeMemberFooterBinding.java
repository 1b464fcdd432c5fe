/*
 * Binds the member footer layout, whose only looked-up child is a Guideline under a
 * ConstraintLayout root. inflate builds R.layout.item_team_challenge_member_footer and hands its
 * root to bind. bind returns a holder with the root and the guideline, or throws a
 * NullPointerException naming guide_top when the guideline is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemTeamChallengeMemberFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing; changing it affects only the positions of views constrained to it.
   */
  @NonNull
  public final Guideline guideTop;

  private ItemTeamChallengeMemberFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideTop) {
    this.rootView = rootView;
    this.guideTop = guideTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamChallengeMemberFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChallengeMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams here, so bind receives the footer root;
    // attaching happens through addView, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_team_challenge_member_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamChallengeMemberFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemTeamChallengeMemberFooterBinding((ConstraintLayout) rootView, guideTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
