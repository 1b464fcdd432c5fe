/*
 * Gives typed access to the item_wamm_entry_free layout: a LinearLayout root holding a
 * ConstraintLayout, a ContentWebview, a MaterialCardView, an ImageView and a TextView. inflate
 * builds the tree and calls bind, which finds each of the five children by id. bind stops at the
 * first absent child with a NullPointerException naming it, so the fields are non-null on any
 * returned binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.utils.ContentWebview;
import com.google.android.material.card.MaterialCardView;

public final class ItemWammEntryFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, not the root itself; the root LinearLayout is reached only through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Looked up by the content_webview id. The generic lookup casts to ContentWebview, so a
   * different view class under that id throws ClassCastException.
   */
  @NonNull
  public final ContentWebview contentWebview;

  @NonNull
  public final MaterialCardView cvFreeEntry;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  private ItemWammEntryFreeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ContentWebview contentWebview,
      @NonNull MaterialCardView cvFreeEntry, @NonNull ImageView ivCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.contentWebview = contentWebview;
    this.cvFreeEntry = cvFreeEntry;
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWammEntryFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWammEntryFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wamm_entry_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWammEntryFreeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Ids mix snake_case (content_webview, cv_free_entry) and camelCase (ivCheck, tvTitle), and
      // each must match the layout exactly. For example, if cv_free_entry is missing, the block
      // exits with id set to R.id.cv_free_entry.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_webview;
      ContentWebview contentWebview = ViewBindings.findChildViewById(rootView, id);
      if (contentWebview == null) {
        break missingId;
      }

      id = R.id.cv_free_entry;
      MaterialCardView cvFreeEntry = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeEntry == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five children are found.
      return new ItemWammEntryFreeBinding((LinearLayout) rootView, container, contentWebview,
          cvFreeEntry, ivCheck, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
