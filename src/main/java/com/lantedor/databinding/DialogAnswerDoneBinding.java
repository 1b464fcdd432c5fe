/*
 * Wraps the dialog_answer_done layout, whose children have the same ids and types as those bound
 * for dialog_answer_correct: a LinearLayout, a CardView, a TextView and an AppCompatButton under a
 * RelativeLayout root. inflate produces the view tree and bind fills the final fields, throwing on
 * the first child id absent from it.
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

public final class DialogAnswerDoneBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; its RelativeLayout type comes from the cast in bind.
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
  public final AppCompatButton doneButton;

  private DialogAnswerDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull CardView dialogCardView,
      @NonNull TextView dialogDesc, @NonNull AppCompatButton doneButton) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.dialogCardView = dialogCardView;
    this.dialogDesc = dialogDesc;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so layout params come from parent while the addView
    // below does the attaching; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_answer_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerDoneBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups must succeed to reach the constructor; the first null breaks out with id
    // still holding that lookup's id, e.g. a missing bottomButtonLayout stops the search before
    // dialogCardView.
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

      return new DialogAnswerDoneBinding((RelativeLayout) rootView, bottomButtonLayout,
          dialogCardView, dialogDesc, doneButton);
    }
    // The numeric id is mapped back to its resource name so the exception tells which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
