/*
 * Binds the grid_item_challenge_photo layout, a ConstraintLayout root holding an ImageView, a
 * plain View and a TextView, to typed final fields. Both inflate overloads end in bind, which
 * finds iv_item, transparency and tv_status in that order. bind builds the binding only when all
 * three are present, and otherwise throws with the resource name of the first missing id.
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

public final class GridItemChallengePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  /**
   * Typed as a plain View, so the layout can use any view class under the id transparency and
   * still bind.
   */
  @NonNull
  public final View transparency;

  @NonNull
  public final TextView tvStatus;

  private GridItemChallengePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItem, @NonNull View transparency, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.transparency = transparency;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemChallengePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemChallengePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached, and parent is used for its layout params only.
    View root = inflater.inflate(R.layout.grid_item_challenge_photo, parent, false);
    if (attachToParent) {
      // Calling with true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemChallengePhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // No narrower type is asked for, so this lookup fails only when the id is absent.
      id = R.id.transparency;
      View transparency = ViewBindings.findChildViewById(rootView, id);
      if (transparency == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new GridItemChallengePhotoBinding((ConstraintLayout) rootView, ivItem, transparency,
          tvStatus);
    }
    // For example, with iv_item present but transparency missing, id holds R.id.transparency, and
    // getResourceName yields a name of the form package:id/transparency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
