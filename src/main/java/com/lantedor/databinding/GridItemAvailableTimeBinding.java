/*
 * Binds one cell of the grid_item_available_time layout, a ConstraintLayout root that holds an
 * ImageView and a TextView. Both inflate overloads lead to bind. bind takes the root as
 * clContainer by casting it, then finds ivCaret and tvTime by id before building the binding. If
 * either child is missing, bind throws with that child's resource name.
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

public final class GridItemAvailableTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, so clContainer and getRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCaret;

  @NonNull
  public final TextView tvTime;

  private GridItemAvailableTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivCaret, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCaret = ivCaret;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemAvailableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemAvailableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.grid_item_available_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemAvailableTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Taken before any id is set, since findChildViewById never matches the root itself. If the
      // root is not a ConstraintLayout, this throws ClassCastException before the block can report
      // a missing id.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ivCaret;
      ImageView ivCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivCaret == null) {
        break missingId;
      }

      // If ivCaret is found but tvTime is not, id equals R.id.tvTime when the block is left, so
      // the message names tvTime.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new GridItemAvailableTimeBinding((ConstraintLayout) rootView, clContainer, ivCaret,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
