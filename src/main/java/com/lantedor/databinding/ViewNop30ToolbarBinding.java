/*
 * Wraps a layout whose root is an AppBarLayout holding two ImageViews and a Toolbar. bind reuses
 * the root as the appBar field and looks up only the other three views by id, so appBar and
 * getRoot return the same object. Any missing child stops the bind with an exception naming its
 * id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewNop30ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Toolbar toolbar;

  private ViewNop30ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivNotice, @NonNull ImageView ivShare, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivNotice = ivNotice;
    this.ivShare = ivShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNop30ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNop30ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_nop30_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNop30ToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // appBar needs no lookup because the root itself is cast, so this step can never break out.
      // A root of another type throws ClassCastException here, before any id is checked.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // The order ivNotice, ivShare, toolbar decides which id is named when more than one view is
      // absent.
      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewNop30ToolbarBinding((AppBarLayout) rootView, appBar, ivNotice, ivShare,
          toolbar);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
