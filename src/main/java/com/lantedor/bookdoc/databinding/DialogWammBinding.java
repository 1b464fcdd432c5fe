/*
 * Holds typed references to the six views of the dialog_wamm layout, rooted at a CardView. The
 * inflate overloads create the tree and hand its root to bind. bind also accepts an existing tree
 * and finds each child by id in a fixed order. It builds an instance only if all six exist;
 * otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class DialogWammBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as NestedScrollView, so the view with this id must be one, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPolicyTitle;

  private DialogWammBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnPositive,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull NestedScrollView svContent,
      @NonNull TextView tvMessage, @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.svContent = svContent;
    this.tvMessage = tvMessage;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWammBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, comes back for bind. When
    // attaching is asked for, it is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_wamm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWammBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // btnPositive is checked first, so it is also the id reported if rootView is not a
      // ViewGroup, because findChildViewById then returns null for every id.
      id = R.id.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type shows up only after every child was found.
      return new DialogWammBinding((CardView) rootView, btnPositive, ivClose, ivIcon, svContent,
          tvMessage, tvPolicyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
