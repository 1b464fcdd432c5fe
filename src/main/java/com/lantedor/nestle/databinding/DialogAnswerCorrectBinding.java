/*
 * Binds the dialog_answer_correct layout: a RelativeLayout root holding a card with a description
 * text, and a done button inside a bottom button row. Both inflate methods end in bind, which
 * resolves the four children by id in order and throws naming the first absent one. Its fields and
 * lookup order match the answer-done dialog's binding; only the layout resource differs.
 */
package com.lantedor.nestle.databinding;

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

import com.lantedor.nestle.R;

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
    // Convenience form with no parent, so the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_answer_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerCorrectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared throw, with id
    // naming the view that was not found.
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

      // The cast requires the inflated root to be a RelativeLayout.
      return new DialogAnswerCorrectBinding((RelativeLayout) rootView, bottomButtonLayout,
          dialogCardView, dialogDesc, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so the fields are never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
