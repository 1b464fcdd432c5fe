/*
 * Binds the dialog_nop30_cholesterol_test_completed layout: a close image view and two text views,
 * tvLink and tvOkay, under a ConstraintLayout root. inflate creates the view tree and calls bind.
 * bind resolves the three children once and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class DialogNop30CholesterolTestCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind's assignment requires the view with this ID to be a TextView or a subclass; any other
   * type throws ClassCastException.
   */
  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvOkay;

  private DialogNop30CholesterolTestCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvLink, @NonNull TextView tvOkay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLink = tvLink;
    this.tvOkay = tvOkay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNop30CholesterolTestCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNop30CholesterolTestCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent supplies layout parameters, and attachment, if asked for,
    // follows with addView.
    View root = inflater.inflate(R.layout.dialog_nop30_cholesterol_test_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNop30CholesterolTestCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go ivClose, tvLink, tvOkay. If only tvOkay is missing, the first two succeed and the
    // message names tvOkay.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvOkay;
      TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogNop30CholesterolTestCompletedBinding((ConstraintLayout) rootView, ivClose,
          tvLink, tvOkay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
