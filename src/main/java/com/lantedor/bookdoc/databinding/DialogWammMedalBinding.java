/*
 * Holds typed references to the views of the dialog_wamm_medal layout. Each inflate overload
 * inflates the layout and passes its root to bind. bind finds the required children by id in a
 * fixed order and throws NullPointerException naming the first absent one. The root CardView is
 * stored twice, as rootView and as dialogCardView, so both refer to one object.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class DialogWammMedalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final ImageView ivTipImage;

  private DialogWammMedalBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull CardView dialogCardView,
      @NonNull TextView dialogDesc, @NonNull AppCompatButton doneButton,
      @NonNull ImageView ivTipImage) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.dialogCardView = dialogCardView;
    this.dialogDesc = dialogDesc;
    this.doneButton = doneButton;
    this.ivTipImage = ivTipImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWammMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached, with no parent to derive layout params from; the caller
    // places getRoot() where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWammMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root even when a parent is given, since attachToRoot is false. With
    // attachToParent true, the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_wamm_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWammMedalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // findChildViewById does not search the root itself, so the root is cast and reused here.
      // This throws ClassCastException if the layout root is not a CardView.
      CardView dialogCardView = (CardView) rootView;

      id = R.id.dialogDesc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.ivTipImage;
      ImageView ivTipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTipImage == null) {
        break missingId;
      }

      return new DialogWammMedalBinding((CardView) rootView, bottomButtonLayout, dialogCardView,
          dialogDesc, doneButton, ivTipImage);
    }
    // Example: when every view but ivTipImage is found, id stays at R.id.ivTipImage for this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
