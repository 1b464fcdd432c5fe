/*
 * Wraps the item_hg_challenge_weight_timeline layout. inflate builds the views and passes the root
 * to bind, which looks up tvDate and then tvWeight by ID and keeps them with the ConstraintLayout
 * root. If either view is absent, bind throws instead of returning.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * A view binding for item_hg_challenge_weight_timeline: one weight entry of the timeline, its
 * weight and its date.
 */
public final class ItemHgChallengeWeightTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeight;

  private ItemHgChallengeWeightTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHgChallengeWeightTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_ attributes, so use the
    // three-argument form for rows placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHgChallengeWeightTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hg_challenge_weight_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHgChallengeWeightTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, on a break, it names the lookup that failed.
      // If tvDate is found but tvWeight is not, the exception reads "Missing required view with
      // ID: " plus the resource name ending in id/tvWeight.
      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHgChallengeWeightTimelineBinding((ConstraintLayout) rootView, tvDate, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
