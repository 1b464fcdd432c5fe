/*
 * Wraps the activity_teleconsult_on_demand_onboarding layout without reaching into any of its
 * children: the binding holds only the ConstraintLayout root. inflate builds the tree and bind
 * wraps it, so getRoot is the only view this binding offers.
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

public final class ActivityTeleconsultOnDemandOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTeleconsultOnDemandOnboardingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleconsultOnDemandOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleconsultOnDemandOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teleconsult_on_demand_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleconsultOnDemandOnboardingBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, bind's only checks are this explicit null test, which
    // names the parameter, and the ConstraintLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityTeleconsultOnDemandOnboardingBinding((ConstraintLayout) rootView);
  }
}
