/*
 * Binds the DialogMindakamiTwoButtons layout, a CardView root holding an icon, a scrollable
 * message, two text-view buttons and two divider views, to typed fields. The inflate overloads
 * create the view tree and delegate to bind. bind resolves the seven ids in order and builds the
 * binding only if every one is found. Otherwise it throws, using the id that failed. getRoot
 * returns the CardView that bind received.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogMindakamiTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both dividers are typed as plain View, so any widget class under these ids passes the lookup.
   */
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private DialogMindakamiTwoButtonsBinding(@NonNull CardView rootView,
      @NonNull View dividerHorizontal, @NonNull View dividerVertical, @NonNull ImageView ivIcon,
      @NonNull NestedScrollView svContent, @NonNull TextView tvMessage, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.ivIcon = ivIcon;
    this.svContent = svContent;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMindakamiTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation creates no LayoutParams for the root and does not attach it
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMindakamiTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while attaching below lets the parent supply layout params, then adds the
    // view in a separate step.
    View root = inflater.inflate(R.layout.dialog_mindakami_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMindakamiTwoButtonsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The seven checks run in this fixed order; if several views are missing, only the first one
      // in the order is reported.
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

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

      // The root must be a CardView; any other root type throws ClassCastException here, after all
      // seven children were found.
      return new DialogMindakamiTwoButtonsBinding((CardView) rootView, dividerHorizontal,
          dividerVertical, ivIcon, svContent, tvMessage, tvNegative, tvPositive);
    }
    // If tvNegative is missing, id still holds that value, and the message names it as
    // package:id/tvNegative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
