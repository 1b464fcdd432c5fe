/*
 * Holds the views of the BMI reminder dialog: an approve button, a dismiss button and a show-again
 * check box under a ConstraintLayout root. inflate loads the layout and calls bind. bind looks up
 * the three ids in order and returns the holder, or throws naming the first id it could not find.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class DialogBmiReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button approveBtn;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final CheckBox showAgainCheckBox;

  private DialogBmiReminderBinding(@NonNull ConstraintLayout rootView, @NonNull Button approveBtn,
      @NonNull Button dismissBtn, @NonNull CheckBox showAgainCheckBox) {
    this.rootView = rootView;
    this.approveBtn = approveBtn;
    this.dismissBtn = dismissBtn;
    this.showAgainCheckBox = showAgainCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmiReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmiReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bmi_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmiReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if showAgainCheckBox is missing, approveBtn and dismissBtn are found first and the
    // error names showAgainCheckBox.
    missingId: {
      id = R.id.approveBtn;
      Button approveBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.showAgainCheckBox;
      CheckBox showAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showAgainCheckBox == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new DialogBmiReminderBinding((ConstraintLayout) rootView, approveBtn, dismissBtn,
          showAgainCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
