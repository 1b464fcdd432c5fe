/*
 * Binds the eb_claim_dialog_delete layout, a RelativeLayout root holding a card, a label, a
 * description and a button row with cancel and confirm buttons. It exposes each of these as a
 * final field. Both inflate methods delegate to bind, which finds each child by id and builds the
 * binding only when none is missing. Otherwise it throws with the first missing id's name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EbClaimDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogLabel;

  /**
   * Reachable only through bind, so every view passed here has already been found.
   */
  private EbClaimDialogDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton confirmButton, @NonNull CardView dialogCardView,
      @NonNull TextView dialogDesc, @NonNull TextView dialogLabel) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogCardView = dialogCardView;
    this.dialogDesc = dialogDesc;
    this.dialogLabel = dialogLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static EbClaimDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbClaimDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to create matching layout params. The view is added by
    // hand below when attachToParent is true, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.eb_claim_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbClaimDialogDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break carries out the id that failed. For example, if
    // confirmButton is missing, bottomButtonLayout and cancelButton pass, and R.id.confirmButton
    // is reported.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.dialogDesc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialogLabel;
      TextView dialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new EbClaimDialogDeleteBinding((RelativeLayout) rootView, bottomButtonLayout,
          cancelButton, confirmButton, dialogCardView, dialogDesc, dialogLabel);
    }
    // Converts the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
