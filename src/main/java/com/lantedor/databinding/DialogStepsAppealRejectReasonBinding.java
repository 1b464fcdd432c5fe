/*
 * Binds the dialog_steps_appeal_reject_reason layout to typed fields for an OK button and a title
 * text view beneath a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * looks up both views and throws a NullPointerException naming the first id it cannot find, so a
 * binding it returns never holds a null field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogStepsAppealRejectReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final TextView tvReasonTitle;

  private DialogStepsAppealRejectReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOkay, @NonNull TextView tvReasonTitle) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.tvReasonTitle = tvReasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepsAppealRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepsAppealRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate arrives here with a null parent and false, so no parent layout
    // parameters are applied and nothing is attached.
    View root = inflater.inflate(R.layout.dialog_steps_appeal_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepsAppealRejectReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btnOkay is checked before tvReasonTitle; if both are absent, only btnOkay appears in the
    // error.
    missingId: {
      id = R.id.btnOkay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root passed to bind is not a
      // ConstraintLayout.
      return new DialogStepsAppealRejectReasonBinding((ConstraintLayout) rootView, btnOkay,
          tvReasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
