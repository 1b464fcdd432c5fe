/*
 * Wraps the item_mental_health_assessment_result_16 layout and exposes only its ConstraintLayout
 * root, with no child fields. inflate delegates to bind, which performs no id lookups. bind only
 * rejects a null root and casts it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemMentalHealthAssessmentResult16Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMentalHealthAssessmentResult16Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentalHealthAssessmentResult16Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentalHealthAssessmentResult16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mental_health_assessment_result_16, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentalHealthAssessmentResult16Binding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard. A null rootView throws
    // with the message "rootView" rather than the missing-id message used by the other bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
    return new ItemMentalHealthAssessmentResult16Binding((ConstraintLayout) rootView);
  }
}
