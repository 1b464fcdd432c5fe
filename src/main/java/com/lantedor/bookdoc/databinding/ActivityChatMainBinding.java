/*
 * Binds the two required children of the activity_chat_main layout, a fragment container and an
 * included toolbar, to final fields on a CoordinatorLayout root. inflate builds the layout and
 * hands the root to bind. bind throws with the resource name of the first missing id instead of
 * returning a partial binding.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityChatMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView chatNavFragment;

  @NonNull
  public final ToolbarChatMainBinding includedTb;

  private ActivityChatMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView chatNavFragment,
      @NonNull ToolbarChatMainBinding includedTb) {
    this.rootView = rootView;
    this.chatNavFragment = chatNavFragment;
    this.includedTb = includedTb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding the view that was not found.
    int id;
    missingId: {
      // The container is looked up by chat_nav_fragment, so the field name differs from the id. If
      // it and includedTb are both missing, only chat_nav_fragment is named.
      id = R.id.chat_nav_fragment;
      FragmentContainerView chatNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (chatNavFragment == null) {
        break missingId;
      }

      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // The toolbar include is wrapped in ToolbarChatMainBinding, so its inner views are reached
      // through that binding.
      ToolbarChatMainBinding binding_includedTb = ToolbarChatMainBinding.bind(includedTb);

      return new ActivityChatMainBinding((CoordinatorLayout) rootView, chatNavFragment,
          binding_includedTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
