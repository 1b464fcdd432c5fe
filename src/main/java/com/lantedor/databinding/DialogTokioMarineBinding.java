/*
 * Wraps a dialog layout's ConstraintLayout root and six required children (two buttons, an image
 * and three text views) in typed non-null fields. inflate creates the tree and calls bind. bind
 * checks all six ids before constructing anything, so a returned instance always has every field
 * set.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogTokioMarineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCoach;

  @NonNull
  public final Button btnTherapy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  /**
   * tvNegative and tvPositive are plain TextViews, not Buttons. This class attaches no click
   * listener, so any tap handling must be added on these fields.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private DialogTokioMarineBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCoach,
      @NonNull Button btnTherapy, @NonNull ImageView ivIcon, @NonNull TextView tvMessage,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.btnCoach = btnCoach;
    this.btnTherapy = btnTherapy;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokioMarineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokioMarineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tokio_marine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokioMarineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The six lookups run in constructor-parameter order and stop at the first miss. If btnCoach
      // is absent, btnTherapy and the rest are never searched, and the error names btnCoach even
      // when others are missing too.
      id = R.id.btnCoach;
      Button btnCoach = ViewBindings.findChildViewById(rootView, id);
      if (btnCoach == null) {
        break missingId;
      }

      id = R.id.btnTherapy;
      Button btnTherapy = ViewBindings.findChildViewById(rootView, id);
      if (btnTherapy == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // Reached only after all six views were found. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new DialogTokioMarineBinding((ConstraintLayout) rootView, btnCoach, btnTherapy, ivIcon,
          tvMessage, tvNegative, tvPositive);
    }
    // id still holds the failed id here, because every path to this line comes from a break taken
    // right after that id was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
