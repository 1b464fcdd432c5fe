/*
 * Binds the item_hg_poster_image layout, whose whole content is a single ImageView that serves as
 * both root and ivBackground. No child lookup is needed, so bind cannot fail on a missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemHgPosterImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBackground;

  private ItemHgPosterImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHgPosterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHgPosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hg_poster_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHgPosterImageBinding bind(@NonNull View rootView) {
    // With no lookups there is no labeled block; a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivBackground is the root itself, so both fields hold the same view. A root that is not an
    // ImageView throws ClassCastException here.
    ImageView ivBackground = (ImageView) rootView;

    return new ItemHgPosterImageBinding((ImageView) rootView, ivBackground);
  }
}
