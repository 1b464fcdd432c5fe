/*
 * Binds mims_spinner_item, a layout made of one TextView that is kept both as the root and as
 * text1.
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

public final class MimsSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private MimsSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MimsSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MimsSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout parameters, and attaching is done below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.mims_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MimsSpinnerItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException, because the @NonNull annotation is
    // not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so text1 == getRoot(). The only failure left after the null check
    // is a ClassCastException for a non-TextView root.
    TextView text1 = (TextView) rootView;
    return new MimsSpinnerItemBinding(text1, text1);
  }
}
