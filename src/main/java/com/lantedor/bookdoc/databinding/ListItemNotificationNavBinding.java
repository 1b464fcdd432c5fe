/*
 * Wraps the list_item_notification_nav layout, whose root is a RelativeLayout, and exposes three
 * of its TextViews as fields. A caller inflates through one of the inflate methods or hands an
 * existing root to bind. bind checks txt_nav_title, txt_notification_number and txt_title in that
 * order. It returns only when all three are found, so code holding the binding can use every field
 * without null checks.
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

public final class ListItemNotificationNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtNotificationNumber;

  @NonNull
  public final TextView txtTitle;

  private ListItemNotificationNavBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtNavTitle, @NonNull TextView txtNotificationNumber,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtNavTitle = txtNavTitle;
    this.txtNotificationNumber = txtNotificationNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The returned root is the same view that was given to bind, typed as RelativeLayout for the
    // caller.
    return rootView;
  }

  @NonNull
  public static ListItemNotificationNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given but is never attached here;
    // attachToParent decides whether addView runs, and a null parent with true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_notification_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txt_notification_number;
      TextView txtNotificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationNumber == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three lookups succeed; a root of another
      // type then throws ClassCastException.
      return new ListItemNotificationNavBinding((RelativeLayout) rootView, txtNavTitle,
          txtNotificationNumber, txtTitle);
    }
    // Because the lookup order is fixed, a layout missing both txt_notification_number and
    // txt_title reports only txt_notification_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
