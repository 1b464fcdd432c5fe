/*
 * Holds direct references to the children of the dialog_on_demand_chat layout, whose root is a
 * FrameLayout, so callers reach them without their own id lookups. Both inflate overloads build
 * the view tree and end in bind, which resolves six required ids in a fixed order. It builds an
 * instance only when every one is found; otherwise it throws, naming the first id that was absent.
 * Two of the children come from included layouts, so their fields hold nested bindings rather than
 * plain views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

public final class DialogOnDemandChatBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed FrameLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included input bar, built by LayoutChatInputBarBinding.bind from the view found
   * under id chatControllers.
   */
  @NonNull
  public final LayoutChatInputBarBinding chatControllers;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Like chatControllers, this holds a ViewProgressBarBinding wrapping an included layout, not a
   * bare View.
   */
  @NonNull
  public final ViewProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEncryption;

  private DialogOnDemandChatBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutChatInputBarBinding chatControllers, @NonNull MaterialDivider divider,
      @NonNull ViewProgressBarBinding progressBar, @NonNull RecyclerView rvChatList,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvEncryption) {
    this.rootView = rootView;
    this.chatControllers = chatControllers;
    this.divider = divider;
    this.progressBar = progressBar;
    this.rvChatList = rvChatList;
    this.toolbar = toolbar;
    this.tvEncryption = tvEncryption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnDemandChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params and the
    // attach step happens below. A null parent is therefore valid only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_on_demand_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandChatBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.chatControllers;
      View chatControllers = ViewBindings.findChildViewById(rootView, id);
      if (chatControllers == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later id has been
      // checked.
      LayoutChatInputBarBinding binding_chatControllers = LayoutChatInputBarBinding.bind(chatControllers);

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_encryption;
      TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogOnDemandChatBinding((FrameLayout) rootView, binding_chatControllers,
          divider, binding_progressBar, rvChatList, toolbar, tvEncryption);
    }
    // Only the first absent id is reported. If both divider and toolbar were absent, id is
    // R.id.divider at the break, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
