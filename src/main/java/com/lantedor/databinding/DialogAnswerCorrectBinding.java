/*
 * Wraps the dialog_answer_correct layout in a holder under a RelativeLayout root, exposing a
 * LinearLayout, a CardView, a TextView and an AppCompatButton. inflate creates the views and
 * delegates to bind, which looks up all four children in order and throws NullPointerException
 * with the resource name of the first one not found.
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

public final class DialogAnswerCorrectBinding implements ViewBinding {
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

  private DialogAnswerCorrectBinding(@NonNull RelativeLayout rootView,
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
  public static DialogAnswerCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_answer_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerCorrectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the view that failed; e.g. with
    // dialogDesc missing, doneButton is never looked up and the message reports dialogDesc.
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

      // Casting assumes the layout root is a RelativeLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new DialogAnswerCorrectBinding((RelativeLayout) rootView, bottomButtonLayout,
          dialogCardView, dialogDesc, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
