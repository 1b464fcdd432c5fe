/*
 * Inflates the attachment-uploaded dialog layout and holds its nine required child views in final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * checks each child in a fixed order and throws a NullPointerException that names the first absent
 * id. Otherwise it wraps the root, cast to RelativeLayout, together with the children into one
 * holder. Only bind calls the constructor.
 */
package com.lantedor.nestle.databinding;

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

import com.lantedor.nestle.R;

public final class DialogAttachmentUploadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView dialogDesc1;

  @NonNull
  public final TextView dialogDesc2;

  @NonNull
  public final TextView dialogDesc3;

  @NonNull
  public final TextView dialogLabel;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusLabel;

  /**
   * Private, so an instance exists only after bind has confirmed that every argument was found;
   * the constructor stores the references without further checks.
   */
  private DialogAttachmentUploadedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull CardView dialogCardView,
      @NonNull TextView dialogDesc1, @NonNull TextView dialogDesc2, @NonNull TextView dialogDesc3,
      @NonNull TextView dialogLabel, @NonNull AppCompatButton doneButton,
      @NonNull ImageView statusIcon, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.dialogCardView = dialogCardView;
    this.dialogDesc1 = dialogDesc1;
    this.dialogDesc2 = dialogDesc2;
    this.dialogDesc3 = dialogDesc3;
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
  public static DialogAttachmentUploadedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttachmentUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but a non-null parent still
    // supplies its layout params. Attaching happens below only on request, so attachToParent true
    // needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_attachment_uploaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachmentUploadedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so the throw runs only when a view is absent. For example, if dialogDesc2
    // and statusIcon are both missing, id holds R.id.dialogDesc2 at the first break and that name
    // is reported.
    missingId: {
      id = R.id.bottomButtonLayout;
      // findChildViewById searches below rootView and yields null when no view has the id; the
      // checks rely on that null.
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.dialogDesc1;
      TextView dialogDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc1 == null) {
        break missingId;
      }

      id = R.id.dialogDesc2;
      TextView dialogDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc2 == null) {
        break missingId;
      }

      id = R.id.dialogDesc3;
      TextView dialogDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc3 == null) {
        break missingId;
      }

      id = R.id.dialogLabel;
      TextView dialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Assumes the layout's top-level element is a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new DialogAttachmentUploadedBinding((RelativeLayout) rootView, bottomButtonLayout,
          dialogCardView, dialogDesc1, dialogDesc2, dialogDesc3, dialogLabel, doneButton,
          statusIcon, statusLabel);
    }
    // Turns the numeric id back into its resource name, so the message identifies the layout entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
