/*
 * Holds typed references to the views of the grid_item_photo layout: a FrameLayout root with a
 * SquareImageView and a TextView inside it. Both inflate overloads end in bind. bind looks each
 * child up by ID once and stores it in a final field, so callers reach the views through fields
 * instead of repeated lookups.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.SquareImageView;

public final class GridItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView imgPhoto;

  @NonNull
  public final TextView tvAdditionalText;

  private GridItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView imgPhoto,
      @NonNull TextView tvAdditionalText) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvAdditionalText = tvAdditionalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done separately below, so bind always receives the layout's
    // own root view.
    View root = inflater.inflate(R.layout.grid_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first miss. id is assigned before each lookup, so when
    // the block is left early it still holds the ID of the view that was not found.
    missingId: {
      id = R.id.img_photo;
      SquareImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tvAdditionalText;
      TextView tvAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalText == null) {
        break missingId;
      }

      return new GridItemPhotoBinding((FrameLayout) rootView, imgPhoto, tvAdditionalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
