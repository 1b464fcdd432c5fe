/*
 * Wraps the dialog_fitbit_obsolete layout: two divider views, an image and four text views under a
 * ConstraintLayout root become typed final fields. The inflate overloads build the view tree and
 * delegate to bind. bind can also be called on an existing tree. bind fetches the seven children
 * in order and only builds the object when all are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class DialogFitbitObsoleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class for this divider without breaking
   * the binding.
   */
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  /**
   * Unlike the dividers, this must be an ImageView; another class under ivImage fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and has already checked all seven views.
   */
  private DialogFitbitObsoleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull View dividerVertical, @NonNull ImageView ivImage,
      @NonNull TextView tvMessage, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFitbitObsoleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which yields a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFitbitObsoleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root is added to the parent at most once, by the
    // check that follows.
    View root = inflater.inflate(R.layout.dialog_fitbit_obsolete, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFitbitObsoleteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The divider lookups come first, so if a divider and a text view are both missing, the
      // divider is the one reported.
      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This file's text views use camel-case ids such as tvMessage, not snake case, and the R
      // constants follow them exactly.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogFitbitObsoleteBinding((ConstraintLayout) rootView, dividerHorizontal,
          dividerVertical, ivImage, tvMessage, tvNegative, tvPositive, tvTitle);
    }
    // Example: with both dividers and ivImage found but tvMessage missing, id holds
    // R.id.tvMessage, and the message ends with its full package:id/tvMessage name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
