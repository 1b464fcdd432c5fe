/*
 * Wraps the fragment_gl_list layout, whose root is a ConstraintLayout and which exposes no child
 * views. Both inflate overloads inflate the layout and pass the root to bind, which rejects null
 * and casts the root to ConstraintLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class FragmentGlListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentGlListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit check turns a null argument into a NullPointerException naming rootView. No
   * children are looked up, so the cast is the only check on the layout's shape.
   */
  @NonNull
  public static FragmentGlListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGlListBinding((ConstraintLayout) rootView);
  }
}
