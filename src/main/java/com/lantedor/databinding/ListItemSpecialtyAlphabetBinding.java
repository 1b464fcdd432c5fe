/*
 * Binds the specialty alphabet list item, whose layout root is a lone TextView with no child views
 * looked up by id. inflate builds R.layout.list_item_specialty_alphabet and bind wraps that root
 * after a null check.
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
    View root = inflater.inflate(R.layout.list_item_specialty_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecialtyAlphabetBinding bind(@NonNull View rootView) {
    // A null root gets an exception naming the parameter; without the check it would pass the cast
    // and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup precedes this cast, so a root of any type other than TextView throws
    // ClassCastException immediately.
    return new ListItemSpecialtyAlphabetBinding((TextView) rootView);
  }
}
