/*
 * Holds direct references to a marker layout whose ConstraintLayout root contains background,
 * claimed and icon image views. inflate creates the view without attaching it, adds it to the
 * parent only when asked, and passes it to bind. bind looks up each child by id in a fixed order.
 * It either builds the holder with all three views or throws a NullPointerException that names the
 * first id it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ViewActivRewardMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClaimed;

  @NonNull
  public final ImageView ivIcon;

  private ViewActivRewardMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClaimed, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivClaimed = ivClaimed;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivRewardMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left unattached and the inflater applies no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivRewardMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means bind always runs on the same
    // freshly inflated view, whether or not it ends up attached.
    View root = inflater.inflate(R.layout.view_activ_reward_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivRewardMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break the variable id still holds the id
    // that failed.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClaimed;
      ImageView ivClaimed = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimed == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewActivRewardMarkerBinding((ConstraintLayout) rootView, ivBackground, ivClaimed,
          ivIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
