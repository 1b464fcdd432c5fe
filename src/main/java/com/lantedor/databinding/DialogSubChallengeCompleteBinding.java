/*
 * Provides typed fields for the dialog_sub_challenge_complete layout: a close image button, an OK
 * button and a description text view under a ConstraintLayout root. Calls flow from inflate to
 * bind to the private constructor. bind checks the three ids in order and throws a
 * NullPointerException naming the first absent one, so an instance never holds a null view. Each
 * binding is tied to the one view tree it was built from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogSubChallengeCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final TextView tvDesc;

  /**
   * Called only by bind, after all three lookups have succeeded.
   */
  private DialogSubChallengeCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnOkay, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnOkay = btnOkay;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubChallengeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubChallengeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps parent's layout parameters on the root, while leaving
    // the attach to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sub_challenge_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubChallengeCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btnDialogClose is looked up first, so if it and tvDesc are both absent the error names
    // btnDialogClose.
    missingId: {
      id = R.id.btnDialogClose;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogSubChallengeCompleteBinding((ConstraintLayout) rootView, btnDialogClose,
          btnOkay, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
