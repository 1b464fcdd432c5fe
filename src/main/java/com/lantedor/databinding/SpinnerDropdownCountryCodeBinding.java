/*
 * Binds the country code spinner dropdown row, whose LinearLayout root holds a separator view and
 * a TextView. The inflate overloads create the row unattached, add it to the parent if requested,
 * and pass it to bind. bind finds bottomSeparator and then itemTextView by id and throws on the
 * first missing one.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class SpinnerDropdownCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView itemTextView;

  private SpinnerDropdownCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSeparator, @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only for layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_dropdown_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownCountryCodeBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // bottomSeparator is checked before itemTextView. For example, if both are absent, the message
    // names R.id.bottomSeparator.
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new SpinnerDropdownCountryCodeBinding((LinearLayout) rootView, bottomSeparator,
          itemTextView);
    }
    // This is reached only after a break, with id identifying the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
