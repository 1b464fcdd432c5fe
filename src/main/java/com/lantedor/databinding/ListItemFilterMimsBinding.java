/*
 * Wraps a filter list row that is a single CheckedTextView. getRoot and txtMimsFilter return that
 * same view, so setting the check state through the field changes the row itself. inflate builds
 * R.layout.list_item_filter_mims and passes it to bind, which only checks for null and casts.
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

public final class ListItemFilterMimsBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView txtMimsFilter;

  private ListItemFilterMimsBinding(@NonNull CheckedTextView rootView,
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
  public static ListItemFilterMimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterMimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_filter_mims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterMimsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, since the root is the text view itself, and a root of any other
    // type fails with ClassCastException.
    CheckedTextView txtMimsFilter = (CheckedTextView) rootView;

    return new ListItemFilterMimsBinding((CheckedTextView) rootView, txtMimsFilter);
  }
}
