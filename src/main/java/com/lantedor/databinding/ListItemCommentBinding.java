/*
 * Wraps the comment list row, a ConstraintLayout with three TextViews, and exposes them as final
 * fields. inflate builds R.layout.list_item_comment, adds it to a parent if asked, and passes it
 * to bind. bind resolves tvCommentItself, tvSays and tvUserName in that order and returns an
 * instance only when all three exist; otherwise it throws NullPointerException naming the first
 * absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentItself;

  @NonNull
  public final TextView tvSays;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and reached only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ListItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentItself, @NonNull TextView tvSays, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvCommentItself = tvCommentItself;
    this.tvSays = tvSays;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row keeps default layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done explicitly below, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentBinding bind(@NonNull View rootView) {
    // The first missing required child view breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvCommentItself;
      TextView tvCommentItself = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentItself == null) {
        break missingId;
      }

      id = R.id.tvSays;
      TextView tvSays = ViewBindings.findChildViewById(rootView, id);
      if (tvSays == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ListItemCommentBinding((ConstraintLayout) rootView, tvCommentItself, tvSays,
          tvUserName);
    }
    // Runs only after a break, with id holding the failed lookup. For example, it holds tvSays
    // when tvCommentItself was found but tvSays was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
