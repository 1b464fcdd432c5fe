/*
 * Wraps the item_table_assessment_empty layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, and exposes nothing but that root. inflate creates the view, and bind checks
 * it and wraps it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemTableAssessmentEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemTableAssessmentEmptyBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTableAssessmentEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTableAssessmentEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned; attaching happens only through
    // the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_table_assessment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTableAssessmentEmptyBinding bind(View rootView) {
    // Without this check a null would survive the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTableAssessmentEmptyBinding((LinearLayout) rootView);
  }
}
