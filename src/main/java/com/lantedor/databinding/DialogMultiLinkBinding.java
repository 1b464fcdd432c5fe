/*
 * Holds typed references to the close image button, the neutral and positive buttons and the image
 * view of the dialog_multi_link layout. Either inflate overload inflates that layout and passes
 * its root to bind. bind looks up each child once, and it can also wrap a view tree inflated
 * elsewhere.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogMultiLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivRuntimeImage;

  private DialogMultiLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnNeutral, @NonNull Button btnPositive,
      @NonNull ImageView ivRuntimeImage) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.ivRuntimeImage = ivRuntimeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout
    // parameters. Attachment is done here instead, and passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_multi_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the ID of the first absent
    // view. If only btnPositive is missing, the two earlier views are found and the message names
    // btnPositive.
    missingId: {
      id = R.id.btnDialogClose;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btnNeutral;
      Button btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivRuntimeImage;
      ImageView ivRuntimeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRuntimeImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogMultiLinkBinding((ConstraintLayout) rootView, btnDialogClose, btnNeutral,
          btnPositive, ivRuntimeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
