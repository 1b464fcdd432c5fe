/*
 * Wraps one inflated chat-list row layout and exposes its seven child views as typed final fields,
 * so callers avoid repeated lookups. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated row to bind directly. bind resolves every child
 * by id and hands them to the private constructor. A layout lacking any listed id fails at once
 * with an exception naming that id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ListItemTwilioChatSessionSenderBinding implements ViewBinding {
  /**
   * This is the layout's root view. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final CardView cvProfilePhoto;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvTime;

  private ListItemTwilioChatSessionSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMessage, @NonNull CardView cvProfilePhoto, @NonNull ImageView ivMedia,
      @NonNull ImageView ivProfilePhoto, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvMessageText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.cvProfilePhoto = cvProfilePhoto;
    this.ivMedia = ivMedia;
    this.ivProfilePhoto = ivProfilePhoto;
    this.pbLoading = pbLoading;
    this.tvMessageText = tvMessageText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTwilioChatSessionSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTwilioChatSessionSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it uses parent only for layout params. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_twilio_chat_session_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTwilioChatSessionSenderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id holding the
    // first missing view in this order. For example, if cvMessage is found but cvProfilePhoto is
    // not, id is R.id.cvProfilePhoto and the later views are never looked up.
    missingId: {
      id = R.id.cvMessage;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.cvProfilePhoto;
      CardView cvProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivProfilePhoto;
      ImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvMessageText;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListItemTwilioChatSessionSenderBinding((ConstraintLayout) rootView, cvMessage,
          cvProfilePhoto, ivMedia, ivProfilePhoto, pbLoading, tvMessageText, tvTime);
    }
    // Turns the numeric id into its resource name for a readable message; this is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
