/*
 * Binds the processing fee layout, which holds a clinic fee label and a value text on a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind requires both
 * ids and throws with the resource name of the first one that is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutProcessingFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both TextViews are final and never null once bind has returned.
   */
  @NonNull
  public final TextView tvClinicFee;

  @NonNull
  public final TextView tvValue;

  private LayoutProcessingFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClinicFee, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvClinicFee = tvClinicFee;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProcessingFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProcessingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the fee layout's root instead of parent, while the layout params are
    // still taken from parent.
    View root = inflater.inflate(R.layout.layout_processing_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProcessingFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each search, leaving this block means that tvClinicFee or tvValue,
    // whichever came first, was not found.
    missingId: {
      id = R.id.tvClinicFee;
      TextView tvClinicFee = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicFee == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws here.
      return new LayoutProcessingFeeBinding((ConstraintLayout) rootView, tvClinicFee, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
