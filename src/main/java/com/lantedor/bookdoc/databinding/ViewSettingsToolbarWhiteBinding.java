/*
 * Binds the white settings toolbar layout, whose root is an AppBarLayout, to typed fields for the
 * app bar, the ivMenu icon, the toolbar and the tvSave text. inflate creates the layout, adds it
 * to a parent if asked, and passes the root to bind. bind looks up the three child views and
 * either builds the binding or throws.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewSettingsToolbarWhiteBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  private ViewSettingsToolbarWhiteBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivMenu, @NonNull Toolbar toolbar,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivMenu = ivMenu;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not the parent; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_settings_toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsToolbarWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // appBar is the root itself, so it is cast rather than looked up, because findChildViewById
      // searches only below rootView; a root that is not an AppBarLayout throws ClassCastException
      // here, before any child lookup.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView and appBar are the same object, reachable both through getRoot and through the
      // appBar field.
      return new ViewSettingsToolbarWhiteBinding((AppBarLayout) rootView, appBar, ivMenu, toolbar,
          tvSave);
    }
    // Reached only through a break, with id holding the first of ivMenu, toolbar and tvSave, in
    // that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
