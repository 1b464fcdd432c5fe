/*
 * Binds a layout whose root is itself a TextView, so the root doubles as the text1 field and no
 * child lookup is needed.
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

@SuppressWarnings("UnusedReturnValue")
public final class ItemSpinnerChallenge2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * text1 and rootView end up as the same object, because bind passes the root view for both.
   */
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
    // A null parent with this flag set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerChallenge2Binding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView, even though the parameter
    // is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to search for, so the root is cast directly; a non-TextView root
    // throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerChallenge2Binding((TextView) rootView, text1);
  }
}
