/*
 * Wraps the search-result filter row, whose layout is one CheckedTextView used both as root and as
 * txtSearchFilter. inflate builds R.layout.list_item_filter_search_result, adds it to a parent if
 * asked, and passes it to bind. bind rejects null and casts without searching for children.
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

public final class ListItemFilterSearchResultBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView txtSearchFilter;

  private ListItemFilterSearchResultBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView txtSearchFilter) {
    this.rootView = rootView;
    this.txtSearchFilter = txtSearchFilter;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFilterSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_filter_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterSearchResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both references point at rootView, and a root that is not a CheckedTextView throws
    // ClassCastException here.
    CheckedTextView txtSearchFilter = (CheckedTextView) rootView;

    return new ListItemFilterSearchResultBinding((CheckedTextView) rootView, txtSearchFilter);
  }
}
