/*
 * Inflates the correct-answer dialog layout, whose root is a CardView, and binds its children into
 * final fields. Both inflate overloads end in bind, which resolves the child views by id in order
 * and constructs the object only when each is found. The first one absent is named in a
 * NullPointerException. The root also serves as dialogCardView, so that field and getRoot() refer
 * to the same card.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

/**
 * @noinspection ALL
 */
public final class DialogWammAnswerCorrectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for an id.
   */
  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final ImageView ivTipImage;

  private DialogWammAnswerCorrectBinding(@NonNull CardView rootView,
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
  public static DialogWammAnswerCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWammAnswerCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done separately below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wamm_answer_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWammAnswerCorrectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks to the throw below, leaving id set to the view that was missing.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // No id is set here, so if the root is not a CardView this cast throws ClassCastException
      // once bottomButtonLayout has been found, rather than the missing-view error.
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

      // rootView is passed twice, as the root and as dialogCardView.
      return new DialogWammAnswerCorrectBinding((CardView) rootView, bottomButtonLayout,
          dialogCardView, dialogDesc, doneButton, ivTipImage);
    }
    // For example, with no doneButton in the layout, id holds R.id.doneButton and the message ends
    // in id/doneButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
