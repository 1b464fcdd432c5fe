/*
 * Binds the dialog_add_attachment layout, a RelativeLayout root with a card and three text views
 * for document, image and cancel choices. Inflation hands the root to bind, which looks up the
 * four children by id in order. It throws naming the first one it cannot find, so a returned
 * binding holds only non-null references.
 */
package com.lantedor.nestle.databinding;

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

import com.lantedor.nestle.R;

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
    // The parent, when given, only shapes layout parameters here. Attachment happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves the missing view's id for the
    // error message below.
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

      // Reached only after all four lookups succeed. The root cast throws ClassCastException
      // unless the root is a RelativeLayout.
      return new DialogAddAttachmentBinding((RelativeLayout) rootView, cancelTextView,
          dialogCardView, documentTextView, imageTextView);
    }
    // Converts the numeric id to its resource name, so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
