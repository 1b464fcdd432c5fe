/*
 * Wraps the fragment_assessment_details layout, whose root view is itself the RecyclerView, so
 * there are no child ids to look up. bind checks for null, casts the root and stores the same
 * object as both rootView and rvDetails.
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

public final class FragmentAssessmentDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvDetails;

  private FragmentAssessmentDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvDetails) {
    this.rootView = rootView;
    this.rvDetails = rvDetails;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assessment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentDetailsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null succeeds. Without this
    // check, a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. rvDetails and getRoot return the
    // same instance.
    RecyclerView rvDetails = (RecyclerView) rootView;

    return new FragmentAssessmentDetailsBinding((RecyclerView) rootView, rvDetails);
  }
}
