/*
 * Exposes the close image button and the okay button of the dialog_corporate_deactivated layout,
 * together with its ConstraintLayout root. The inflate overloads inflate that layout and hand it
 * to bind. bind needs both buttons to be present and, when either is absent, throws naming the
 * first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogCorporateDeactivatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnOkay;

  private DialogCorporateDeactivatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnOkay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOkay = btnOkay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorporateDeactivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither sized for a container nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorporateDeactivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the returned view is the layout root whatever attachToParent
    // says.
    View root = inflater.inflate(R.layout.dialog_corporate_deactivated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorporateDeactivatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btnClose is checked before btnOkay, so a layout missing both reports R.id.btnClose.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      // Both buttons were found; the cast throws if the root is not a ConstraintLayout.
      return new DialogCorporateDeactivatedBinding((ConstraintLayout) rootView, btnClose, btnOkay);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
