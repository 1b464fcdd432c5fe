/*
 * Holds a reference to a FrameLayout header view with one text view, named for a date, used in a
 * chat message list. inflate creates the view unattached and adds it to the parent only when
 * asked, then calls bind. bind finds the text view by id or throws a NullPointerException naming
 * that id.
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

public final class ViewChatMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerDateTextview;

  private ViewChatMessageHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerDateTextview) {
    this.rootView = rootView;
    this.headerDateTextview = headerDateTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment; the caller decides where the header goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately keeps the returned view equal to this
    // layout's root.
    View root = inflater.inflate(R.layout.view_chat_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id here uses underscores while the field is camel case; the field name does not have
      // to match the XML id string.
      id = R.id.header_date_textview;
      TextView headerDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerDateTextview == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewChatMessageHeaderBinding((FrameLayout) rootView, headerDateTextview);
    }
    // id still holds the single id that was looked up, and it is rendered as a resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
