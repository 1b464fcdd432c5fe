/*
 * Binds the item_team_challenge_activity_log_group layout: two dotted views and one text view
 * under a ConstraintLayout root. inflate creates the view tree and passes it to bind. bind looks
 * up dottedBottom, dottedTop and tvText in that order and builds the binding only if all three are
 * found. Otherwise it throws naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemTeamChallengeActivityLogGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor; never null because bind constructs only after finding it.
   */
  public final View dottedBottom;

  public final View dottedTop;

  public final TextView tvText;

  private ItemTeamChallengeActivityLogGroupBinding(ConstraintLayout rootView, View dottedBottom,
      View dottedTop, TextView tvText) {
    this.rootView = rootView;
    this.dottedBottom = dottedBottom;
    this.dottedTop = dottedTop;
    this.tvText = tvText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTeamChallengeActivityLogGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeamChallengeActivityLogGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the group root is returned; the addView below attaches it on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_challenge_activity_log_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeamChallengeActivityLogGroupBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Order matters for the error: with both dotted views missing, dottedBottom is checked first
    // and is the one reported.
    missingId: {
      id = R.id.dottedBottom;
      View dottedBottom = ViewBindings.findChildViewById(rootView, id);
      if (dottedBottom == null) {
        break missingId;
      }

      id = R.id.dottedTop;
      View dottedTop = ViewBindings.findChildViewById(rootView, id);
      if (dottedTop == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a non-ConstraintLayout root is reported as
      // ClassCastException rather than as a missing view.
      return new ItemTeamChallengeActivityLogGroupBinding((ConstraintLayout) rootView,
          dottedBottom, dottedTop, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
