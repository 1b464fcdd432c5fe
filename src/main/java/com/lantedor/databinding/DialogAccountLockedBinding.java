/*
 * Wraps the dialog_account_locked layout, a CardView tree with five required child views, in a
 * holder of typed references. inflate builds the tree and passes it to bind. bind resolves the
 * children in the order the fields are declared and throws at the first one that is absent, naming
 * its resource. The holder keeps no state beyond these references, which are fixed once it is
 * built.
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

public final class DialogAccountLockedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, once all five lookups have returned non-null views.
   */
  private DialogAccountLockedBinding(@NonNull CardView rootView, @NonNull TextView btnPositive,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvErrorTitle = tvErrorTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, the inflater would return the parent instead
    // of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_account_locked, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountLockedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when both btnPositive and tvMessage are missing, only
      // btnPositive is named in the error.
      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The unchecked cast requires the layout root to be a CardView; any other root type fails
      // here with ClassCastException.
      return new DialogAccountLockedBinding((CardView) rootView, btnPositive, ivClose, ivIcon,
          tvErrorTitle, tvMessage);
    }
    // getResourceName turns the failing id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
