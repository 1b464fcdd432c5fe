/*
 * Holds typed references to the views of the chat bottom-sheet layout, whose root is a
 * FrameLayout. The inflate overloads build the view tree from R.layout.bottom_sheet_chat_screen
 * and pass its root to bind. bind looks up each required child by ID, wraps the progressBar child
 * in its own ViewProgressBarBinding, and builds the instance through the private constructor. If
 * any lookup finds nothing, bind throws a NullPointerException naming that ID, so a returned
 * binding never holds a null view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class BottomSheetChatScreenBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same FrameLayout that bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final Group grpDrName;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSend;

  /**
   * Not a raw View: bind wraps the view found at R.id.progressBar in its own binding, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ViewProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvChatSessionTitle;

  @NonNull
  public final TextView tvDrName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores each argument.
   */
  private BottomSheetChatScreenBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomMargin, @NonNull EditText etMessage, @NonNull Group grpDrName,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivClose, @NonNull ImageView ivSend,
      @NonNull ViewProgressBarBinding progressBar, @NonNull RecyclerView rvChatList,
      @NonNull TextView tvChatSessionTitle, @NonNull TextView tvDrName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.etMessage = etMessage;
    this.grpDrName = grpDrName;
    this.ivAttachment = ivAttachment;
    this.ivClose = ivClose;
    this.ivSend = ivSend;
    this.progressBar = progressBar;
    this.rvChatList = rvChatList;
    this.tvChatSessionTitle = tvChatSessionTitle;
    this.tvDrName = tvDrName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back detached, and LayoutInflater then builds no layout
    // params from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching,
    // when asked for, is done afterwards with addView.
    View root = inflater.inflate(R.layout.bottom_sheet_chat_screen, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break leaves id naming the view that was not
    // found. Lookups run in field order, so only the first missing ID is reported. Example: if
    // etMessage is absent, bottomMargin is found, id stays R.id.etMessage, and control jumps past
    // this block.
    missingId: {
      id = R.id.bottomMargin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.grpDrName;
      Group grpDrName = ViewBindings.findChildViewById(rootView, id);
      if (grpDrName == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBar = ViewProgressBarBinding.bind(progressBar);

      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.tvChatSessionTitle;
      TextView tvChatSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSessionTitle == null) {
        break missingId;
      }

      id = R.id.tvDrName;
      TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new BottomSheetChatScreenBinding((FrameLayout) rootView, bottomMargin, etMessage,
          grpDrName, ivAttachment, ivClose, ivSend, binding_progressBar, rvChatList,
          tvChatSessionTitle, tvDrName, tvTitle);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message ends with, for example, id/etMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
