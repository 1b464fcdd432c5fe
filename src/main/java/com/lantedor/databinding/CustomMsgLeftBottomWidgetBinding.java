/*
 * Binds the custom_msg_left_bottom_widget layout, whose root must be a FrameLayout, to its one
 * required child, the TextView under custom_msg_text_time. inflate builds the tree and passes its
 * root to bind, which either returns an instance holding both views or throws NullPointerException
 * naming the missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class CustomMsgLeftBottomWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customMsgTextTime;

  private CustomMsgLeftBottomWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customMsgTextTime) {
    this.rootView = rootView;
    this.customMsgTextTime = customMsgTextTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMsgLeftBottomWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMsgLeftBottomWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is added below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_msg_left_bottom_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMsgLeftBottomWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before the search, so a break leaves it naming the missing view for the message
      // after the block.
      id = R.id.custom_msg_text_time;
      TextView customMsgTextTime = ViewBindings.findChildViewById(rootView, id);
      if (customMsgTextTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is of another class, even when the child
      // was found.
      return new CustomMsgLeftBottomWidgetBinding((FrameLayout) rootView, customMsgTextTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
