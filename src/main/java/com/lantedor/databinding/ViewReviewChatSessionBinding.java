/*
 * Binds a review chat session layout whose root FrameLayout also serves as reviewContainer, and
 * wraps an included sub-layout in its own LayoutReviewChatSessionContentBinding. inflate builds
 * the tree and calls bind. bind finds the included layout's root by ID, hands it to the nested
 * binding's bind, and then builds this object from the two results.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding for the layout R.layout.view_review_chat_session.
 */
public final class ViewReviewChatSessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The nested binding for the included content; the views inside the include are reached through
   * this field, not as fields of this class.
   */
  @NonNull
  public final LayoutReviewChatSessionContentBinding layoutReviewChatSessionContent;

  /**
   * This is the same object as rootView, typed as FrameLayout, because bind takes it from the root
   * itself rather than searching for it.
   */
  @NonNull
  public final FrameLayout reviewContainer;

  private ViewReviewChatSessionBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutReviewChatSessionContentBinding layoutReviewChatSessionContent,
      @NonNull FrameLayout reviewContainer) {
    this.rootView = rootView;
    this.layoutReviewChatSessionContent = layoutReviewChatSessionContent;
    this.reviewContainer = reviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewChatSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_review_chat_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewChatSessionBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the ID of the first missing view in id.
    int id;
    missingId: {
      // This ID belongs to the include's root view, so this single lookup decides whether the
      // whole included block is present.
      id = R.id.layout_review_chat_session_content;
      View layoutReviewChatSessionContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewChatSessionContent == null) {
        break missingId;
      }
      // What happens when a view inside the include is missing is left to the nested bind; this
      // call neither catches nor checks its outcome.
      LayoutReviewChatSessionContentBinding binding_layoutReviewChatSessionContent = LayoutReviewChatSessionContentBinding.bind(layoutReviewChatSessionContent);

      // No lookup or null check is needed because the root is cast directly. A root that is not a
      // FrameLayout throws ClassCastException here, before the constructor runs.
      FrameLayout reviewContainer = (FrameLayout) rootView;

      return new ViewReviewChatSessionBinding((FrameLayout) rootView,
          binding_layoutReviewChatSessionContent, reviewContainer);
    }
    // Only the include's ID can reach this point, since it is the only lookup in this block that
    // can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
