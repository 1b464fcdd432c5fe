/*
 * Binds the four child views of the dialog_premium_programme_deactivation_not_allowed layout, a
 * button, an image and two text views, to typed fields. inflate builds the layout and delegates to
 * bind, which checks each ID in order and creates the instance only when all four are present,
 * throwing otherwise.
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

public final class DialogPremiumProgrammeDeactivationNotAllowedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView title;

  private DialogPremiumProgrammeDeactivationNotAllowedBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button btnPositive,
      @NonNull TextView description, @NonNull ImageView ivIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.description = description;
    this.ivIcon = ivIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumProgrammeDeactivationNotAllowedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumProgrammeDeactivationNotAllowedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and the explicit
    // addView below attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_premium_programme_deactivation_not_allowed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumProgrammeDeactivationNotAllowedBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing ends in an exception naming its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and reaches the throw with id
    // still set to the missing ID.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views are found; the cast requires the root element to be a
      // ConstraintLayout.
      return new DialogPremiumProgrammeDeactivationNotAllowedBinding((ConstraintLayout) rootView,
          btnPositive, description, ivIcon, title);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/ivIcon, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
