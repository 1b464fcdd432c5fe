/*
 * Binds the list_item_nav_footer layout, whose only required child is the nav_sign_out text view,
 * under a RelativeLayout root. inflate creates the tree and bind checks for that single view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ListItemNavFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView navSignOut;

  private ListItemNavFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView navSignOut) {
    this.rootView = rootView;
    this.navSignOut = navSignOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_nav_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavFooterBinding bind(@NonNull View rootView) {
    // With one view there is no ID to track, so the lookup and the error report both use
    // R.id.nav_sign_out directly instead of a labeled block.
    TextView navSignOut = ViewBindings.findChildViewById(rootView, R.id.nav_sign_out);
    if (navSignOut == null) {
      String missingId = rootView.getResources().getResourceName(R.id.nav_sign_out);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the sign-out view exists. The root must be a RelativeLayout or the cast
    // throws.
    return new ListItemNavFooterBinding((RelativeLayout) rootView, navSignOut);
  }
}
