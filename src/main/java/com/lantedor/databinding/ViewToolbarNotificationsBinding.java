/*
 * Binds view_toolbar_notifications: a Toolbar root with two image actions, flDeleteAll and
 * ivMarkRead. bind requires both children, checking flDeleteAll first, and then casts the root for
 * the toolbar field. As a result, getRoot and toolbar return the same Toolbar.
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

public final class ViewToolbarNotificationsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Declared and looked up as an ImageView, so the view at this id must be an ImageView or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView flDeleteAll;

  @NonNull
  public final ImageView ivMarkRead;

  @NonNull
  public final Toolbar toolbar;

  private ViewToolbarNotificationsBinding(@NonNull Toolbar rootView,
      @NonNull ImageView flDeleteAll, @NonNull ImageView ivMarkRead, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flDeleteAll = flDeleteAll;
    this.ivMarkRead = ivMarkRead;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere; the caller adds the Toolbar to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws at addView. A false flag leaves the parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.view_toolbar_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flDeleteAll;
      ImageView flDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteAll == null) {
        break missingId;
      }

      id = R.id.ivMarkRead;
      ImageView ivMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkRead == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported ahead of
      // a wrong root type.
      Toolbar toolbar = (Toolbar) rootView;

      return new ViewToolbarNotificationsBinding((Toolbar) rootView, flDeleteAll, ivMarkRead,
          toolbar);
    }
    // If both children are absent, only flDeleteAll is named, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
