/*
 * Wraps a booking_confirm_disclaimer layout that consists of a single TextView root; inflate
 * creates it and optionally adds it to a parent, and bind only checks and casts that root.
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
 * View binding for the booking_confirm_disclaimer layout file.
 */
public final class BookingConfirmDisclaimerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BookingConfirmDisclaimerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingConfirmDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingConfirmDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params from parent; addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.booking_confirm_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingConfirmDisclaimerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new BookingConfirmDisclaimerBinding((TextView) rootView);
  }
}
