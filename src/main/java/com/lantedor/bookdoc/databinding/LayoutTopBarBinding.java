/*
 * Wraps R.layout.layout_top_bar without binding any child view, so the binding carries only a
 * root. inflate adds the layout's contents straight into parent and then binds parent itself, so
 * getRoot returns the caller's container rather than a separately inflated view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutTopBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly since @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutTopBarBinding(rootView);
  }
}
