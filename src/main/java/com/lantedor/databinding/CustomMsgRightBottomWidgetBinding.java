/*
 * Binds the custom_msg_right_bottom_widget layout, whose root must be a LinearLayout, to its one
 * required child, the TextView under custom_msg_text_time. bind searches only below the root; it
 * returns an instance when that child exists and otherwise throws NullPointerException with the
 * id's resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class CustomMsgRightBottomWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customMsgTextTime;

  private CustomMsgRightBottomWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customMsgTextTime) {
    this.rootView = rootView;
    this.customMsgTextTime = customMsgTextTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMsgRightBottomWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMsgRightBottomWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_msg_right_bottom_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMsgRightBottomWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Set before the lookup, so the message after the block reports this id when the search
      // returns null.
      id = R.id.custom_msg_text_time;
      TextView customMsgTextTime = ViewBindings.findChildViewById(rootView, id);
      if (customMsgTextTime == null) {
        break missingId;
      }

      // The root is cast only after the child was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CustomMsgRightBottomWidgetBinding((LinearLayout) rootView, customMsgTextTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
