/*
 * Binds a layout that is inflated straight into a caller's parent and exposes that parent as the
 * binding's root; it holds no child view references.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

/**
 * A view binder for the {@code R.layout.layout_top_bar} layout file.
 */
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
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a parent with no attach flag attaches the inflated views directly to that parent.
    inflater.inflate(R.layout.layout_top_bar, parent);
    // Binds the parent rather than a view from the layout, so getRoot returns the container passed
    // in.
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
