/*
 * Wraps the fragment_find_doctor_result layout, whose top view is itself a FragmentContainerView,
 * so bind needs no child lookup. inflate creates the view, and bind casts it and stores the same
 * object as both rootView and fragmentSearchResultContainer.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class FragmentFindDoctorResultBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final FragmentContainerView fragmentSearchResultContainer;

  private FragmentFindDoctorResultBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentSearchResultContainer) {
    this.rootView = rootView;
    this.fragmentSearchResultContainer = fragmentSearchResultContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindDoctorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDoctorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_doctor_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDoctorResultBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull is not enforced at runtime; without it a null root would
    // pass through the cast and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    FragmentContainerView fragmentSearchResultContainer = (FragmentContainerView) rootView;
    return new FragmentFindDoctorResultBinding((FragmentContainerView) rootView, fragmentSearchResultContainer);
  }
}
