/*
 * Wraps the activ_reward_tab_layout_deal_empty layout and exposes only its FrameLayout root, with
 * no child views. The inflate overloads create the layout and pass the root to bind, which checks
 * it for null and casts it.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class ActivRewardTabLayoutDealEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivRewardTabLayoutDealEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardTabLayoutDealEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardTabLayoutDealEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activ_reward_tab_layout_deal_empty, parent, false);
    // Throws a NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardTabLayoutDealEmptyBinding bind(@NonNull View rootView) {
    // Needed because there is no child lookup that could fail: casting null succeeds in Java, so
    // without this check a binding holding a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivRewardTabLayoutDealEmptyBinding((FrameLayout) rootView);
  }
}
