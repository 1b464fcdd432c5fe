/*
 * Wraps the find-doctor result layout, whose only bound view is its FrameLayout root, which also
 * serves as the search result container. The inflate overloads inflate the layout and hand the
 * root to bind, which does no child lookups and exposes the same view through both getRoot and the
 * container field.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class FragmentFindDoctorResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentSearchResultContainer;

  private FragmentFindDoctorResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentSearchResultContainer) {
    this.rootView = rootView;
    this.fragmentSearchResultContainer = fragmentSearchResultContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindDoctorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDoctorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_doctor_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDoctorResultBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, a null root is rejected explicitly here, since no child lookup
    // would otherwise touch rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched: the container field is the root object itself, so getRoot and
    // fragmentSearchResultContainer return the same view, and the cast throws ClassCastException
    // if the root is not a FrameLayout.
    FrameLayout fragmentSearchResultContainer = (FrameLayout) rootView;

    return new FragmentFindDoctorResultBinding((FrameLayout) rootView,
        fragmentSearchResultContainer);
  }
}
