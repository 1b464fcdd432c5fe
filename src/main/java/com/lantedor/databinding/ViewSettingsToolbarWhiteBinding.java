/*
 * Binds a white settings toolbar layout whose root is an AppBarLayout containing a menu icon, a
 * Toolbar and a save label. inflate builds the tree and hands it to bind. bind takes appBar from
 * the root and then looks up the three children in order. The binding is returned only if all
 * three children are found; otherwise the first missing ID is reported.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding for the layout R.layout.view_settings_toolbar_white.
 */
public final class ViewSettingsToolbarWhiteBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the same instance as rootView. bind assigns it from the root cast rather than from a
   * lookup, so both fields refer to one view.
   */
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
    // This overload inflates without a parent and without attaching, leaving the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_settings_toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsToolbarWhiteBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the ID of the first missing view in id.
    int id;
    missingId: {
      // No ID is set before this line, so a wrong root type fails with ClassCastException rather
      // than with the missing-view message. Only ivMenu, toolbar and tvSave can be reported as
      // missing.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // This Toolbar is the AndroidX AppCompat class, so a plain android.widget.Toolbar under this
      // ID would fail the cast at this assignment.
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

      // rootView is cast a second time here, giving the constructor the same object for both
      // rootView and appBar.
      return new ViewSettingsToolbarWhiteBinding((AppBarLayout) rootView, appBar, ivMenu, toolbar,
          tvSave);
    }
    // Reached only through a break, with id set to whichever of the three child IDs was looked up
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
