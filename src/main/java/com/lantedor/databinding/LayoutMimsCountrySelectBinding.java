/*
 * Binds a layout that consists of a single CircleImageView with no children. inflate creates it,
 * optionally adds it to a parent and passes it to bind. bind only checks for null and casts, since
 * there are no child views to look up.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMimsCountrySelectBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private LayoutMimsCountrySelectBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMimsCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMimsCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mims_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMimsCountrySelectBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root of any other class gets past this
    // check and fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMimsCountrySelectBinding((CircleImageView) rootView);
  }
}
