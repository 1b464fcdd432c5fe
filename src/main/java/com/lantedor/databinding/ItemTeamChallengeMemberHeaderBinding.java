/*
 * Binds the member header layout and exposes its ConstraintLayout root, a MaterialDivider and a
 * Guideline. inflate builds R.layout.item_team_challenge_member_header and passes the root to
 * bind. bind looks up divider, then guide_top, and builds the holder only when both exist. It uses
 * the same divider and guide_top ids as the member row binding, but each instance holds only views
 * found under its own root.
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
import com.google.android.material.divider.MaterialDivider;

public final class ItemTeamChallengeMemberHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so its id is the one reported when both lookups fail.
   */
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Guideline guideTop;

  private ItemTeamChallengeMemberHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull Guideline guideTop) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideTop = guideTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamChallengeMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChallengeMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams suited to the
    // parent's type, while bind still receives the header root and not the parent.
    View root = inflater.inflate(R.layout.item_team_challenge_member_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamChallengeMemberHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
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

      // Reached only with both views non-null, which keeps the @NonNull fields true.
      return new ItemTeamChallengeMemberHeaderBinding((ConstraintLayout) rootView, divider,
          guideTop);
    }
    // id still holds the constant of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
