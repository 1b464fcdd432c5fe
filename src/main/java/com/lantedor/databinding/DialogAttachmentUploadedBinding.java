/*
 * Provides typed access to the dialog_attachment_uploaded layout: a RelativeLayout root with nine
 * required descendants. These include a nested CardView, three description texts, a status icon
 * and label, and a done button inside a bottom layout. inflate creates the tree, attaches it to a
 * parent only on request, and then calls bind. bind locates each id in field order. It returns the
 * binding once all nine are found. Otherwise it throws, reporting the first id that was not found,
 * and no partial binding is ever returned.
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

public final class DialogAttachmentUploadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both bottomButtonLayout and doneButton are bound. A containing view and a view inside it can
   * each be looked up, because the search covers descendants of the root and not just its direct
   * children.
   */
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
   * Private; instances come only from bind, which has already rejected any null view.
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
    // Equivalent to inflate(inflater, null, false): the root is neither parented nor sized by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttachmentUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, so root is the RelativeLayout itself and can be
    // passed to bind and cast below.
    View root = inflater.inflate(R.layout.dialog_attachment_uploaded, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachmentUploadedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step records its id first, so when a lookup returns null the break carries that id out.
    // For example, if doneButton is missing, id equals R.id.doneButton and the remaining two
    // lookups are skipped.
    missingId: {
      id = R.id.bottomButtonLayout;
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

      // The cast needs the inflated root to be a RelativeLayout; a different root type throws
      // ClassCastException rather than the NullPointerException below.
      return new DialogAttachmentUploadedBinding((RelativeLayout) rootView, bottomButtonLayout,
          dialogCardView, dialogDesc1, dialogDesc2, dialogDesc3, dialogLabel, doneButton,
          statusIcon, statusLabel);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no resource entry;
    // otherwise the message ends with a name such as "com.lantedor:id/statusLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
