/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds only that root and
 * getRoot is the one way to reach the text. Both inflate overloads end in bind, which checks for
 * null and then casts.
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

public final class TabDoctorProfileTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabDoctorProfileTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDoctorProfileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDoctorProfileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_doctor_profile_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDoctorProfileTitleBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this check is the only guard; a null root
    // would otherwise pass the cast and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The cast requires the inflated root itself to be a TextView, otherwise ClassCastException is
    // thrown here.
    return new TabDoctorProfileTitleBinding((TextView) rootView);
  }
}
