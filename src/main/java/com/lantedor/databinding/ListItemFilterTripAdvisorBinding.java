/*
 * Wraps a filter row built from R.layout.list_item_filter_trip_advisor, whose single
 * CheckedTextView is both the root and the txtMimsFilter field. inflate builds the view and calls
 * bind. bind rejects a null view and then casts it, so no child lookup can fail.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ListItemFilterTripAdvisorBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView txtMimsFilter;

  private ListItemFilterTripAdvisorBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView txtMimsFilter) {
    this.rootView = rootView;
    this.txtMimsFilter = txtMimsFilter;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFilterTripAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterTripAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so the parent can still supply layout params, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_filter_trip_advisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterTripAdvisorBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView txtMimsFilter = (CheckedTextView) rootView;

    return new ListItemFilterTripAdvisorBinding((CheckedTextView) rootView, txtMimsFilter);
  }
}
