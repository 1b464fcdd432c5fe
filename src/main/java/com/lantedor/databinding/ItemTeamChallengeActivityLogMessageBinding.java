/*
 * Binds the item_team_challenge_activity_log_message layout: two dotted views, an indicator image
 * and two text views under a ConstraintLayout root. That root is also exposed as clContainer.
 * inflate creates the view tree and passes it to bind, which casts the root first and then looks
 * up the five children in order. A missing child stops the lookups and raises a
 * NullPointerException naming its id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemTeamChallengeActivityLogMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  public final ConstraintLayout clContainer;

  public final View dottedBottom;

  public final View dottedTop;

  public final ImageView ivIndicator;

  public final TextView tvDateTime;

  public final TextView tvMessage;

  private ItemTeamChallengeActivityLogMessageBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, View dottedBottom, View dottedTop, ImageView ivIndicator,
      TextView tvDateTime, TextView tvMessage) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.dottedBottom = dottedBottom;
    this.dottedTop = dottedTop;
    this.ivIndicator = ivIndicator;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTeamChallengeActivityLogMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeamChallengeActivityLogMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the message root, not the parent, is returned and bound. With
    // attachToParent true, a null parent makes addView fail.
    View root = inflater.inflate(R.layout.item_team_challenge_activity_log_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeamChallengeActivityLogMessageBinding bind(View rootView) {
    // The root layout doubles as the clContainer view.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Only five children are searched; clContainer needs no lookup because it is the root itself.
    // Because the root cast above runs first, a wrong root type fails with ClassCastException
    // before any search.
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

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clContainer.
      return new ItemTeamChallengeActivityLogMessageBinding((ConstraintLayout) rootView,
          clContainer, dottedBottom, dottedTop, ivIndicator, tvDateTime, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
