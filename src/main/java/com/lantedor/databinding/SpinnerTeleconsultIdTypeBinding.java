/*
 * Binds the teleconsult ID type spinner layout, whose root is itself a TextView. inflate creates
 * it unattached, adds it to the parent when requested, and passes it to bind. bind null-checks the
 * root and stores it both as the root and as text1, so the two fields refer to the same object.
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

public final class SpinnerTeleconsultIdTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerTeleconsultIdTypeBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTeleconsultIdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTeleconsultIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_teleconsult_id_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTeleconsultIdTypeBinding bind(@NonNull View rootView) {
    // With no child lookup, this is the only null guard before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the text view, so no search is done. A root of another type throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinnerTeleconsultIdTypeBinding((TextView) rootView, text1);
  }
}
