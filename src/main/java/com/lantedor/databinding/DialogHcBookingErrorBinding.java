/*
 * Binds the dialog_hc_booking_error layout's positive button, description text and icon to typed
 * fields. The inflate overloads build that layout and pass its root to bind. bind finds the three
 * children by id and constructs the object only if all exist; otherwise it throws, so each field
 * of a returned instance is non-null.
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

public final class DialogHcBookingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivIcon;

  private DialogHcBookingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull TextView description, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.description = description;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHcBookingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false returns the layout root, which bind needs, while parent
   * still supplies layout params. The root is added to parent afterwards only on request, which
   * needs a non-null parent.
   */
  @NonNull
  public static DialogHcBookingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hc_booking_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHcBookingErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // If btn_positive is present but description is not, the block exits with id equal to
    // R.id.description, and ivIcon is never looked up.
    missingId: {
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new DialogHcBookingErrorBinding((ConstraintLayout) rootView, btnPositive, description,
          ivIcon);
    }
    // The missing int id becomes a package:id/entry name, such as one ending in id/description, in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
