/*
 * Holds typed references to the notification navigation list item, a RelativeLayout root with
 * three TextViews, so callers reach each view through a final field instead of repeated lookups.
 * Both inflate overloads build the tree from R.layout.list_item_notification_nav and hand it to
 * bind. bind looks up the three children by id in a fixed order and returns a binding only when
 * all three are found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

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
    return rootView;
  }

  @NonNull
  public static ListItemNotificationNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching stays false here and is done by addView below. A call with attachToParent true and
    // a null parent therefore fails with a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_notification_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves the block with id still naming
    // the view that was missing. For example, if txt_title is absent, the first two lookups
    // succeed and the thrown message names txt_title.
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

      return new ListItemNotificationNavBinding((RelativeLayout) rootView, txtNavTitle,
          txtNotificationNumber, txtTitle);
    }
    // getResourceName turns the numeric id into its qualified resource name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
