/*
 * Binds a FrameLayout-rooted layout whose only required child is subCalendarView, which is wrapped
 * in a nested IotViewSubCalendarBinding. Callers reach bind either directly or through inflate.
 * The nested binding is built during this bind, so any exception it throws propagates out of this
 * bind as well.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutAddScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding object, not the raw view that was found by id.
   */
  @NonNull
  public final IotViewSubCalendarBinding subCalendarView;

  private LayoutAddScreenBinding(@NonNull FrameLayout rootView,
      @NonNull IotViewSubCalendarBinding subCalendarView) {
    this.rootView = rootView;
    this.subCalendarView = subCalendarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.subCalendarView;
      // Looked up as a plain View, because the view is only handed on to the nested class's bind.
      View subCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (subCalendarView == null) {
        break missingId;
      }
      // The nested binding is built before the outer object, so a failure here leaves no partially
      // constructed LayoutAddScreenBinding.
      IotViewSubCalendarBinding binding_subCalendarView = IotViewSubCalendarBinding.bind(subCalendarView);

      return new LayoutAddScreenBinding((FrameLayout) rootView, binding_subCalendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
