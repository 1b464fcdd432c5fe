/*
 * Gives typed access to the eb_gl_dialog_delete layout, whose RelativeLayout root holds a card, a
 * label, a description and a row with cancel and confirm buttons. The inflate overloads create the
 * tree and pass it to bind. bind resolves each child by id in declaration order and constructs the
 * binding only when all of them exist. Otherwise it throws, naming the first id it could not find.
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

public final class EbGlDialogDeleteBinding implements ViewBinding {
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
   * Called only from bind after every view has been checked for null.
   */
  private EbGlDialogDeleteBinding(@NonNull RelativeLayout rootView,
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
   * No parent and no attachment, so the inflated root carries no container-specific layout params.
   */
  @NonNull
  public static EbGlDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbGlDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate suitable layout params while leaving attachment to
    // the explicit addView call. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eb_gl_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbGlDialogDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is written before each lookup, it still names the failing view when a break exits
    // the block. For example, if only dialogLabel is missing, the first five lookups pass and
    // R.id.dialogLabel is reported.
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

      // Reached only after all six views were found; a non-RelativeLayout root would fail this
      // cast.
      return new EbGlDialogDeleteBinding((RelativeLayout) rootView, bottomButtonLayout,
          cancelButton, confirmButton, dialogCardView, dialogDesc, dialogLabel);
    }
    // The resource name, rather than the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
