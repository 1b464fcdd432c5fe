/*
 * Binds layout_assessment_answers_0123, which is inflated straight into a caller's container. That
 * container becomes the binding's root, and the radio button is found among its descendants.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutAssessmentAnswers0123Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton rbSelectionMe;

  private LayoutAssessmentAnswers0123Binding(@NonNull View rootView,
      @NonNull RadioButton rbSelectionMe) {
    this.rootView = rootView;
    this.rbSelectionMe = rbSelectionMe;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessmentAnswers0123Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_assessment_answers_0123, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAssessmentAnswers0123Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.rb_selection_me;
      RadioButton rbSelectionMe = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectionMe == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type passed as parent is
      // accepted.
      return new LayoutAssessmentAnswers0123Binding(rootView, rbSelectionMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
