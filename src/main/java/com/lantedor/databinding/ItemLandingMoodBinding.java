/*
 * Gives typed access to the item_landing_mood layout: a ConstraintLayout root holding one
 * ImageView and one TextView. Both inflate overloads build the tree and then call bind with its
 * root. bind builds the holder only after finding both children, and throws a NullPointerException
 * naming the first one missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemLandingMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final TextView tvMood;

  private ItemLandingMoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMood,
      @NonNull TextView tvMood) {
    this.rootView = rootView;
    this.ivMood = ivMood;
    this.tvMood = tvMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and done by hand below, so bind gets the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_landing_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingMoodBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The image is looked up before the text, so if both are missing the error names iv_mood.
    missingId: {
      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemLandingMoodBinding((ConstraintLayout) rootView, ivMood, tvMood);
    }
    // Only reached through a break, so id is the view that was not found, for example
    // com.lantedor:id/tv_mood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
