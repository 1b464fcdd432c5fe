/*
 * Wraps the fragment_journey_completed layout in a binding that exposes only its root
 * ConstraintLayout. No child views are looked up, so bind never fails on a missing id.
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

public final class FragmentJourneyCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentJourneyCompletedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_journey_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyCompletedBinding bind(@NonNull View rootView) {
    // This check is explicit because the @NonNull annotation is not enforced at run time; without
    // it, casting null would succeed and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new FragmentJourneyCompletedBinding((ConstraintLayout) rootView);
  }
}
