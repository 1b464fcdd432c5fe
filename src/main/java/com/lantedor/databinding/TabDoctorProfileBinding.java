/*
 * Binds the tab_doctor_profile layout, whose LinearLayout root is the only view the binding keeps,
 * and no child ids are resolved. inflate creates the tree and bind wraps its root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

/**
 * A view binding class for the view layout {@link R.layout#tab_doctor_profile}.
 */
@SuppressWarnings("unused")
public final class TabDoctorProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TabDoctorProfileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.tab_doctor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDoctorProfileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new TabDoctorProfileBinding((LinearLayout) rootView);
  }
}
