/*
 * Binds the dialog_payment layout, whose root is a RelativeLayout, to seven typed fields. The
 * fields are a LinearLayout, a CardView, an AppCompatButton, an ImageView and three TextViews,
 * whose ids are written in camelCase rather than with underscores. inflate builds the tree, can
 * add it to a parent and then calls bind. bind resolves each id and passes all seven views and the
 * cast root to the private constructor; if any id is missing, it throws with that id's resource
 * name instead.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the cast in bind means a layout with any other root
   * type fails while binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogLabel;

  /**
   * An AppCompatButton rather than a MaterialButton, so the view with id doneButton must be
   * assignable to AppCompatButton for bind to succeed.
   */
  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusLabel;

  private DialogPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull CardView dialogCardView,
      @NonNull TextView dialogDesc, @NonNull TextView dialogLabel,
      @NonNull AppCompatButton doneButton, @NonNull ImageView statusIcon,
      @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.dialogCardView = dialogCardView;
    this.dialogDesc = dialogDesc;
    this.dialogLabel = dialogLabel;
    this.doneButton = doneButton;
    this.statusIcon = statusIcon;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is detached and its
    // layout_ attributes stay unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root, which bind then casts; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view for the
    // exception. The checks go in alphabetical order of id name: bottomButtonLayout,
    // dialogCardView, dialogDesc, dialogLabel, doneButton, statusIcon, statusLabel.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, R.id.bottomButtonLayout);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, R.id.dialogCardView);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.dialogDesc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, R.id.dialogDesc);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialogLabel;
      TextView dialogLabel = ViewBindings.findChildViewById(rootView, R.id.dialogLabel);
      if (dialogLabel == null) {
        break missingId;
      }

      id = R.id.doneButton;
      // The generic lookup casts to AppCompatButton at this assignment, so a view under this id of
      // a different class throws a ClassCastException rather than counting as missing.
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, R.id.doneButton);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, R.id.statusIcon);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, R.id.statusLabel);
      if (statusLabel == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned views.
      return new DialogPaymentBinding((RelativeLayout) rootView, bottomButtonLayout, dialogCardView,
          dialogDesc, dialogLabel, doneButton, statusIcon, statusLabel);
    }
    // Example: if statusIcon is absent, every earlier check passes, id is left as R.id.statusIcon,
    // and the message ends in a name of the form package:id/statusIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
