/*
 * Binds a gallery row whose root is a LinearLayout holding an image, a second image view named as
 * a video icon, and a text view. The inflate overloads produce the root view and delegate to bind,
 * which finds the three children by id and either builds the binding or throws with the id of the
 * first child not found. Fields are final, so a binding always refers to the views of the one row
 * it was built from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemAtwGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGalleryItem;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  @NonNull
  public final AppCompatTextView tvGalleryItem;

  private ListItemAtwGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGalleryItem, @NonNull AppCompatImageView ivVideoIcon,
      @NonNull AppCompatTextView tvGalleryItem) {
    this.rootView = rootView;
    this.ivGalleryItem = ivGalleryItem;
    this.ivVideoIcon = ivVideoIcon;
    this.tvGalleryItem = tvGalleryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAtwGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAtwGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, so that bind runs on the
    // inflated root and not on the parent.
    View root = inflater.inflate(R.layout.list_item_atw_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAtwGalleryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checked in order: image, icon, text. If only tv_gallery_item is missing, the first two
    // lookups succeed and the exception names tv_gallery_item.
    missingId: {
      id = R.id.iv_gallery_item;
      AppCompatImageView ivGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryItem == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      AppCompatImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_gallery_item;
      AppCompatTextView tvGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryItem == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout to match getRoot; a layout with any other
      // root type throws ClassCastException here.
      return new ListItemAtwGalleryBinding((LinearLayout) rootView, ivGalleryItem, ivVideoIcon,
          tvGalleryItem);
    }
    // getResourceName turns the id of the view that was not found into its resource name, which is
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
