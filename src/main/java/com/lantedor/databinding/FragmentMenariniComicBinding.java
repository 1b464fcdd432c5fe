/*
 * Binds the two children of a layout whose root is a CoordinatorLayout, a floating action button
 * and an image, using the same inflate-then-bind path and missing-view exception as the other
 * bindings.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMenariniComicBinding implements ViewBinding {
  /**
   * The root here is a CoordinatorLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView ivComicStrip;

  private FragmentMenariniComicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull ImageView ivComicStrip) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.ivComicStrip = ivComicStrip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenariniComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenariniComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so the returned view is the layout's own root, which the
    // cast in bind requires; attaching follows only when requested.
    View root = inflater.inflate(R.layout.fragment_menarini_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenariniComicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // fab_close is checked first, so if both ids are absent, the exception names fab_close.
    missingId: {
      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.iv_comic_strip;
      ImageView ivComicStrip = ViewBindings.findChildViewById(rootView, id);
      if (ivComicStrip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentMenariniComicBinding((CoordinatorLayout) rootView, fabClose, ivComicStrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
