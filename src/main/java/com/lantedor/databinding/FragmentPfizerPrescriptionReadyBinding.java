/*
 * Wraps a layout holding btnDialogClose, an ImageView, and btnPositive, a Button, under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, which finds both
 * views by id and builds the instance. If either is missing, bind throws a NullPointerException
 * whose message carries that id's resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPfizerPrescriptionReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView btnDialogClose;

  /**
   * Parameters follow bind's lookup order, btnDialogClose then btnPositive, which differs from the
   * order the fields are declared.
   */
  private FragmentPfizerPrescriptionReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDialogClose, @NonNull Button btnPositive) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPfizerPrescriptionReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPfizerPrescriptionReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pfizer_prescription_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPfizerPrescriptionReadyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_dialog_close;
      // The declared type drives the cast: if btn_dialog_close resolves to a view that is not an
      // ImageView, this assignment throws ClassCastException rather than breaking out.
      ImageView btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      return new FragmentPfizerPrescriptionReadyBinding((ConstraintLayout) rootView, btnDialogClose,
          btnPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
