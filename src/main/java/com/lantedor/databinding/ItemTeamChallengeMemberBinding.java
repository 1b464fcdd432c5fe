/*
 * Binds a member row layout. inflate builds R.layout.item_team_challenge_member, and bind looks up
 * a MaterialDivider, a Guideline and a Space under its ConstraintLayout root, in that order. The
 * holder keeps the root and those three views as final fields, and the first view not found aborts
 * binding with a NullPointerException that names its id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.divider.MaterialDivider;

public final class ItemTeamChallengeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  /**
   * A Guideline only positions constrained views and draws nothing. The same R.id.guide_top is
   * also looked up by the member header and footer bindings, each within its own root.
   */
  @NonNull
  public final Guideline guideTop;

  /**
   * android.widget.Space takes up layout room without drawing anything.
   */
  @NonNull
  public final Space spacer;

  private ItemTeamChallengeMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull Guideline guideTop, @NonNull Space spacer) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideTop = guideTop;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamChallengeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChallengeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the row root; the parent only supplies LayoutParams,
    // and addView attaches the row when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_challenge_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamChallengeMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If divider is missing, its id is the one reported even when guide_top and spacer are missing
    // too, because the checks stop at the first failure.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new ItemTeamChallengeMemberBinding((ConstraintLayout) rootView, divider, guideTop,
          spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
