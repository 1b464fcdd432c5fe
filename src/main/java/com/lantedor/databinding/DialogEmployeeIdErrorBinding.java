/*
 * Wraps the dialog_employee_id_error layout in an object whose final fields hold the card root and
 * five child views, so callers can reach them without their own lookups. inflate builds the view
 * tree and passes it to bind. bind can also be called on a tree that already exists. bind either
 * finds every child or throws, so a built object never holds a missing view, and no call order is
 * needed once it exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogEmployeeIdErrorBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the given root to that class; a root of any other class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRegisteredEmail;

  /**
   * Private, so every instance comes from bind, which has already checked all five children for
   * null.
   */
  private DialogEmployeeIdErrorBinding(@NonNull CardView rootView, @NonNull TextView btnPositive,
      @NonNull ImageView ivIcon, @NonNull TextView tvErrorTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvRegisteredEmail) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivIcon = ivIcon;
    this.tvErrorTitle = tvErrorTitle;
    this.tvMessage = tvMessage;
    this.tvRegisteredEmail = tvRegisteredEmail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeeIdErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeeIdErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // attaching is done by hand below, so the root is added once.
    View root = inflater.inflate(R.layout.dialog_employee_id_error, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeeIdErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so when several views are absent only the first one is
      // reported.
      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The layout id tv_registered_email backs the camel-case field tvRegisteredEmail.
      id = R.id.tv_registered_email;
      TextView tvRegisteredEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredEmail == null) {
        break missingId;
      }

      return new DialogEmployeeIdErrorBinding((CardView) rootView, btnPositive, ivIcon,
          tvErrorTitle, tvMessage, tvRegisteredEmail);
    }
    // Example: if btnPositive is found but ivIcon is not, id still holds R.id.ivIcon, and
    // getResourceName returns a package:id/ivIcon style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
