/*
 * Binds view_toolbar_health_management, whose root is a Toolbar holding a back icon and a title
 * text. bind looks up ivBack and then toolbar_title under the root, and throws, naming the id,
 * when either is absent. The root itself is cast rather than looked up, and that one object backs
 * both getRoot and the public toolbar field.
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

public final class ViewToolbarHealthManagementBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView; it gives callers the Toolbar under its own name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ViewToolbarHealthManagementBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarHealthManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach the returned Toolbar to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarHealthManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater, so bind always
    // receives the Toolbar root itself. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_health_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarHealthManagementBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing ivBack is still reported first, but a
      // root of the wrong type throws ClassCastException before toolbar_title is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ViewToolbarHealthManagementBinding((Toolbar) rootView, ivBack, toolbar,
          toolbarTitle);
    }
    // The message names only the first missing view, ivBack or toolbar_title, because each miss
    // breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
