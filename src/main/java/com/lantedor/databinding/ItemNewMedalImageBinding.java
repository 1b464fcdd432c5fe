/*
 * Wraps a layout with a ConstraintLayout root, two images (a lock icon and a medal picture) and
 * two texts (a description and a title) in a binding object with one final field per view. The
 * inflate methods build the tree and delegate to bind. bind resolves the four children by id in a
 * fixed order and constructs the binding only when every one exists. After that the fields never
 * change, so holders can keep the binding and update the views through it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemNewMedalImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocked;

  @NonNull
  public final ImageView ivMedalImage;

  @NonNull
  public final TextView tvMedalDesc;

  @NonNull
  public final TextView tvMedalTitle;

  private ItemNewMedalImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLocked,
      @NonNull ImageView ivMedalImage, @NonNull TextView tvMedalDesc,
      @NonNull TextView tvMedalTitle) {
    this.rootView = rootView;
    this.ivLocked = ivLocked;
    this.ivMedalImage = ivMedalImage;
    this.tvMedalDesc = tvMedalDesc;
    this.tvMedalTitle = tvMedalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMedalImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMedalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params, because attaching happens by hand
    // just after. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_new_medal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMedalImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id naming that view.
    int id;
    missingId: {
      // The first null lookup stops the search, so with iv_locked and tv_medal_title both absent
      // the error names iv_locked only.
      id = R.id.iv_locked;
      ImageView ivLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivLocked == null) {
        break missingId;
      }

      id = R.id.iv_medal_image;
      ImageView ivMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalImage == null) {
        break missingId;
      }

      id = R.id.tv_medal_desc;
      TextView tvMedalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDesc == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      // The root is cast only once all four children are found; a root of another type throws a
      // ClassCastException here.
      return new ItemNewMedalImageBinding((ConstraintLayout) rootView, ivLocked, ivMedalImage,
          tvMedalDesc, tvMedalTitle);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry form for
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
