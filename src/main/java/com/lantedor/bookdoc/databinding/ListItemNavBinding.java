/*
 * Binds two image views and a title and subtitle text view of the list_item_nav layout under a
 * ConstraintLayout root. inflate creates the tree and defers to bind, which checks the four IDs in
 * order. bind builds the instance only when each view is present; otherwise it raises an exception
 * naming the first absent one.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ListItemNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSubmenuAction;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ListItemNavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSubmenuAction, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSubmenuAction = ivSubmenuAction;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container; the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params. false here keeps the inflater from attaching,
    // so addView below is the single attach point and the view is never added twice.
    View root = inflater.inflate(R.layout.list_item_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSubmenuAction;
      ImageView ivSubmenuAction = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmenuAction == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView object is stored, so getRoot returns exactly the view passed to bind.
      return new ListItemNavBinding((ConstraintLayout) rootView, ivIcon, ivSubmenuAction,
          tvSubtitle, tvTitle);
    }
    // Example: ivIcon and ivSubmenuAction are present and tvSubtitle is absent, so the break
    // leaves id on R.id.tvSubtitle and tvTitle is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
