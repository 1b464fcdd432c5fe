/*
 * Wraps a booking_specialties layout whose root is a single TextView and exposes that root a
 * second time under a named field. bind does no id lookups, so no missing-view error can occur
 * here, only a null or cast failure.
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
 * View binding for the booking_specialties layout file.
 */
public final class BookingSpecialtiesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root: bind assigns the cast root view to both this field and rootView.
   */
  @NonNull
  public final TextView txtBookingSpecialties;

  private BookingSpecialtiesBinding(@NonNull TextView rootView,
      @NonNull TextView txtBookingSpecialties) {
    this.rootView = rootView;
    this.txtBookingSpecialties = txtBookingSpecialties;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingSpecialtiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingSpecialtiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not in the inflater, so parent must be non-null only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.booking_specialties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingSpecialtiesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtBookingSpecialties = (TextView) rootView;

    return new BookingSpecialtiesBinding((TextView) rootView, txtBookingSpecialties);
  }
}
