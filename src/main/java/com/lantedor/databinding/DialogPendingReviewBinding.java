/*
 * Binds the dialog_pending_review layout, a ScrollView root whose one required child,
 * reviewContent, is itself wrapped in a LayoutReviewChatSessionContentBinding. Both inflate
 * methods end in bind. bind finds reviewContent, hands it to that class's bind, and keeps the
 * result, so callers reach the included layout's views through the reviewContent field. If the
 * child is absent, bind throws, naming its id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogPendingReviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The binding of an included layout rather than a single view. Its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutReviewChatSessionContentBinding reviewContent;

  private DialogPendingReviewBinding(@NonNull ScrollView rootView,
      @NonNull LayoutReviewChatSessionContentBinding reviewContent) {
    this.rootView = rootView;
    this.reviewContent = reviewContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPendingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and addView below does so only when asked, which means a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pending_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.reviewContent;
      // Looked up as a plain View because it is passed on to the nested binding's bind below.
      View reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }
      LayoutReviewChatSessionContentBinding binding_reviewContent = LayoutReviewChatSessionContentBinding.bind(reviewContent);

      // The cast requires the layout's root to be a ScrollView, or it throws ClassCastException.
      return new DialogPendingReviewBinding((ScrollView) rootView, binding_reviewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
