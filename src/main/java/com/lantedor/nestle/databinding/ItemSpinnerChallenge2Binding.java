/*
 * Binds a layout whose root is itself a single TextView, so there are no child lookups. inflate
 * hands the root to bind, and bind stores that one view as both the root and text1.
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

public final class ItemSpinnerChallenge2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerChallenge2Binding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerChallenge2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerChallenge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_challenge2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerChallenge2Binding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails here with a message instead
    // of later at an unclear point.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so text1 and getRoot return the same object; a root of
    // another type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerChallenge2Binding((TextView) rootView, text1);
  }
}
