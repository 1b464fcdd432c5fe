/*
 * Binds a layout made of one TextView at its root. inflate hands that view to bind, which keeps it
 * as both the root and the text1 field, so no view lookup or missing-id report is needed.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.nestle.R;

public final class ItemSpinnerChallengeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerChallengeBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerChallengeBinding bind(@NonNull View rootView) {
    // An explicit null check backs up the annotation and gives a clear failure for a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself makes text1 and getRoot one and the same view; a non-TextView root
    // throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerChallengeBinding((TextView) rootView, text1);
  }
}
