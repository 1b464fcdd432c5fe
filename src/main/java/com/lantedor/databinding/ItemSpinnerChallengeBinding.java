/*
 * Binds a layout whose root is a single TextView, exposed both as the root and as text1; bind only
 * checks for null and casts.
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
public final class ItemSpinnerChallengeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * Both arguments come from the same cast in bind, so the two fields point to one view.
   */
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
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerChallengeBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView when null is passed despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup takes place; the root itself is the text view, and a root of another type fails
    // this cast.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerChallengeBinding((TextView) rootView, text1);
  }
}
