/*
 * Binds the toolbar_challenge_wamm layout, whose root element is itself the MaterialToolbar. No
 * child lookup is needed, so bind only casts the root, and the toolbar field and getRoot return
 * the same object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarChallengeWammBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarChallengeWammBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChallengeWammBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChallengeWammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies layout parameters while the view is added
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_challenge_wamm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChallengeWammBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when given a view that is not a MaterialToolbar, such as an
    // ancestor that merely contains one.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new ToolbarChallengeWammBinding((MaterialToolbar) rootView, toolbar);
  }
}
