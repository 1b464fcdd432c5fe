/*
 * Binds list_item_notification, a LinearLayout row with an icon image and two text views, one for
 * the message and one for the time. bind requires all three children in the order icon, message,
 * time, and throws on the first one missing. inflate creates the row and routes it through bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * These three fields are set once in the constructor and never reassigned; only bind calls that
   * constructor.
   */
  public final ImageView imgIcon;

  public final TextView txtMessage;

  public final TextView txtTime;

  private ListItemNotificationBinding(LinearLayout rootView, ImageView imgIcon,
      TextView txtMessage, TextView txtTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
    this.txtTime = txtTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but not attached, so the root gets parent's layout params. The
    // optional addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws.
      return new ListItemNotificationBinding((LinearLayout) rootView, imgIcon, txtMessage, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
