/*
 * Wraps the list_item_specialty_alphabet layout, whose root is a single TextView with no bound
 * children, so the binding only checks for null, casts and returns that root.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class ListItemSpecialtyAlphabetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemSpecialtyAlphabetBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpecialtyAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpecialtyAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attachToParent true with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.list_item_specialty_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecialtyAlphabetBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, and it turns a null root into a NullPointerException with
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a TextView throws ClassCastException here.
    return new ListItemSpecialtyAlphabetBinding((TextView) rootView);
  }
}
