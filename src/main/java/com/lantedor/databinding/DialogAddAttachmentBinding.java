/*
 * Wraps the dialog_add_attachment layout in an immutable holder of typed references to its
 * RelativeLayout root, a CardView and three TextViews. Both inflate overloads end in bind, which
 * looks up every required child by id and either builds the holder or throws naming the first id
 * it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogAddAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView documentTextView;

  @NonNull
  public final TextView imageTextView;

  private DialogAddAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTextView, @NonNull CardView dialogCardView,
      @NonNull TextView documentTextView, @NonNull TextView imageTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.dialogCardView = dialogCardView;
    this.documentTextView = documentTextView;
    this.imageTextView = imageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is a separate step below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: if only
    // dialogCardView is absent, the message ends with its resource name, of the form
    // package:id/dialogCardView.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.documentTextView;
      TextView documentTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentTextView == null) {
        break missingId;
      }

      id = R.id.imageTextView;
      TextView imageTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, and only after all
      // four lookups have succeeded.
      return new DialogAddAttachmentBinding((RelativeLayout) rootView, cancelTextView,
          dialogCardView, documentTextView, imageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
