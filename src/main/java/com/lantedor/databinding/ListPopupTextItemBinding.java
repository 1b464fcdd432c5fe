/*
 * Wraps the list_popup_text_item layout, whose root is a single TextView, so the binding has no
 * child fields and getRoot is the only access to the view. inflate creates that TextView and
 * passes it to bind, which casts it and wraps it.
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

public final class ListPopupTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListPopupTextItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopupTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopupTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_popup_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopupTextItemBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only check is for a null root; a root that is not a
    // TextView fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListPopupTextItemBinding((TextView) rootView);
  }
}
