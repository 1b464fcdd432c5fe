/*
 * Wraps the fragment_assessment_list layout, whose only view is the RecyclerView at its root, so
 * bind needs no child lookups. bind rejects null, casts the root, and the same object serves as
 * both rootView and rvAssessments.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class FragmentAssessmentListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvAssessments;

  private FragmentAssessmentListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvAssessments) {
    this.rootView = rootView;
    this.rvAssessments = rvAssessments;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assessment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentListBinding bind(@NonNull View rootView) {
    // Annotations are not checked at run time, and casting null would succeed. This check keeps a
    // null root from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView. getRoot and rvAssessments then
    // refer to the same object.
    RecyclerView rvAssessments = (RecyclerView) rootView;

    return new FragmentAssessmentListBinding((RecyclerView) rootView, rvAssessments);
  }
}
