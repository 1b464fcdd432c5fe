/*
 * Binds the tab_doctor_profile_summary layout, whose root is a single TextView and which has no
 * other views to resolve. The inflate overloads and bind all end up wrapping that root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

/**
 * A view binding class for the view layout {@link R.layout#tab_doctor_profile_summary}.
 */
@SuppressWarnings("unused")
public final class TabDoctorProfileSummaryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabDoctorProfileSummaryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDoctorProfileSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDoctorProfileSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_doctor_profile_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDoctorProfileSummaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView. A null view has already been
    // rejected above.
    return new TabDoctorProfileSummaryBinding((TextView) rootView);
  }
}
