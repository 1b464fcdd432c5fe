/*
 * Holds references to the active chat layout's views: a ConstraintLayout root with a message list,
 * an encryption notice text and an included chat input bar wrapped in its own binding. inflate
 * creates the tree and passes it to bind. bind finds the three children by id and stops at the
 * first one missing, reporting it by resource name. Otherwise it builds the binding through the
 * private constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentActiveChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included input bar's binding, so that bar's own views are reached through this
   * field.
   */
  @NonNull
  public final LayoutChatInputBarBinding chatInputBar;

  @NonNull
  public final RecyclerView rvMessagesList;

  @NonNull
  public final TextView tvEncryption;

  private FragmentActiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatInputBarBinding chatInputBar,
      @NonNull RecyclerView rvMessagesList, @NonNull TextView tvEncryption) {
    this.rootView = rootView;
    this.chatInputBar = chatInputBar;
    this.rvMessagesList = rvMessagesList;
    this.tvEncryption = tvEncryption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given, while
    // the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_active_chat, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chat_input_bar;
      // The include's root is looked up as a plain View and passed to its binding only after the
      // null check.
      View chatInputBar = ViewBindings.findChildViewById(rootView, id);
      if (chatInputBar == null) {
        break missingId;
      }
      LayoutChatInputBarBinding binding_chatInputBar = LayoutChatInputBarBinding.bind(chatInputBar);

      id = R.id.rvMessagesList;
      RecyclerView rvMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessagesList == null) {
        break missingId;
      }

      id = R.id.tv_encryption;
      TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast to ConstraintLayout with no
      // check of its own.
      return new FragmentActiveChatBinding((ConstraintLayout) rootView, binding_chatInputBar,
          rvMessagesList, tvEncryption);
    }
    // id is the last lookup attempted, for example R.id.tv_encryption when only that view is
    // absent, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
