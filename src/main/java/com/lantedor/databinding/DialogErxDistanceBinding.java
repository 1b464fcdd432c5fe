/*
 * Binds the dialog_erx_distance layout to typed fields: a close image button, two buttons, a
 * warning image and two text views under a ConstraintLayout root. The inflate overloads create the
 * tree and delegate to bind. bind looks up each child by id in a fixed order and builds the object
 * only when all six exist. If any is missing, bind throws a NullPointerException naming the first
 * absent id, so a caller never receives a partly bound dialog.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogErxDistanceBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to it; getRoot returns this same instance
   * rather than a new view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every argument has been found, so no field is ever null.
   */
  private DialogErxDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull TextView description, @NonNull ImageView ivWarning, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.description = description;
    this.ivWarning = ivWarning;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErxDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErxDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the manual addView below is the only
    // attach and happens once.
    View root = inflater.inflate(R.layout.dialog_erx_distance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErxDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id a failure reports, so reordering these blocks changes
      // the error message but not the success case.
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned views; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogErxDistanceBinding((ConstraintLayout) rootView, btnDialogClose, btnNegative,
          btnPositive, description, ivWarning, title);
    }
    // Example: if btn_dialog_close and btn_negative are found but btn_positive is not, id equals
    // R.id.btn_positive and the message ends with that resource's full package:id/btn_positive
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
