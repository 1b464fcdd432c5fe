/*
 * Wraps the fragment_gl_details layout, whose root is a RecyclerView and which exposes no child
 * views. Both inflate overloads end in bind, which rejects a null root and casts it to
 * RecyclerView, so a layout with another root type fails with a ClassCastException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class FragmentGlDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentGlDetailsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentGlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGlDetailsBinding((RecyclerView) rootView);
  }
}
