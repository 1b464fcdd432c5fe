/*
 * Binds the country code spinner view, a layout made of one TextView exposed only through getRoot.
 * inflate creates it unattached, optionally adds it to the parent, and passes it to bind, which
 * rejects a null root and casts it to TextView.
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

public final class SpinnerViewCountryCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerViewCountryCodeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attach, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent gives layout params only, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_view_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewCountryCodeBinding bind(@NonNull View rootView) {
    // No findChildViewById call runs, so this check alone catches a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a TextView.
    return new SpinnerViewCountryCodeBinding((TextView) rootView);
  }
}
