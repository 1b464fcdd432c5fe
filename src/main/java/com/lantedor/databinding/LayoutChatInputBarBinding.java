/*
 * Exposes the chat input bar's attachment button, message field, progress bar and send button as
 * typed fields over a LinearLayout root. inflate creates the root, attaches it to a parent only on
 * request, and passes it to bind. bind resolves the four children in a fixed order, and any one
 * not found ends in a NullPointerException naming its resource id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutChatInputBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton addAttachmentBtn;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final Button sendMsgBtn;

  private LayoutChatInputBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton addAttachmentBtn, @NonNull EditText messageEditText,
      @NonNull ProgressBar pbProgress, @NonNull Button sendMsgBtn) {
    this.rootView = rootView;
    this.addAttachmentBtn = addAttachmentBtn;
    this.messageEditText = messageEditText;
    this.pbProgress = pbProgress;
    this.sendMsgBtn = sendMsgBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience form that inflates with no parent and leaves the bar detached.
   */
  @NonNull
  public static LayoutChatInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view can be bound before it is added. addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatInputBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order addAttachmentBtn, messageEditText, pbProgress, sendMsgBtn. Each sets
      // id first, so a failure reports the exact view that was missing.
      id = R.id.addAttachmentBtn;
      AppCompatImageButton addAttachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      Button sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found. A differently
      // typed root fails here with ClassCastException.
      return new LayoutChatInputBarBinding((LinearLayout) rootView, addAttachmentBtn,
          messageEditText, pbProgress, sendMsgBtn);
    }
    // For example, a layout without sendMsgBtn passes the first three lookups and reaches here
    // with id set to R.id.sendMsgBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
