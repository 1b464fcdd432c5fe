/*
 * Wraps a booking_confirm_note layout made of a single TextView root, with no child lookups; both
 * inflate overloads lead to bind, which checks the view for null and casts it.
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
 * View binding for the booking_confirm_note layout file.
 */
public final class BookingConfirmNoteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BookingConfirmNoteBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingConfirmNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, the same as the three-argument form with no parent and
    // attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingConfirmNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.booking_confirm_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingConfirmNoteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new BookingConfirmNoteBinding((TextView) rootView);
  }
}
