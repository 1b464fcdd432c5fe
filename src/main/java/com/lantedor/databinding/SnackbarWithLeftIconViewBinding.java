/*
 * Wraps an inflated snackbar content layout and exposes its left and right ImageViews and its
 * TextView as final fields. inflate inflates the layout straight into the given parent and then
 * passes that same parent to bind, so the parent becomes the binding's root instead of a separate
 * layout root. bind looks up the three children by id in a fixed order, then either builds the
 * binding or throws naming the first id it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class SnackbarWithLeftIconViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final TextView tvLabel;

  private SnackbarWithLeftIconViewBinding(@NonNull View rootView, @NonNull ImageView ivIconLeft,
      @NonNull ImageView ivIconRight, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarWithLeftIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is explicit because parent serves both as the attach target and as the root that
    // bind searches, so a null parent leaves nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so its return value is not kept
    // and bind searches parent for them instead.
    inflater.inflate(R.layout.snackbar_with_left_icon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackbarWithLeftIconViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to that lookup's id.
    // For example, if iv_icon_left is found but iv_icon_right is not, the message names
    // iv_icon_right even when tv_label is also absent.
    missingId: {
      id = R.id.iv_icon_left;
      ImageView ivIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new SnackbarWithLeftIconViewBinding(rootView, ivIconLeft, ivIconRight, tvLabel);
    }
    // This is reached only through a break, and it turns the numeric id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
