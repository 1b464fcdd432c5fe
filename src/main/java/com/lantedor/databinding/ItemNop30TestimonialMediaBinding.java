/*
 * Binds the testimonial media tile: five required children under a ConstraintLayout root, namely a
 * Group, three ImageViews and a TextView. bind looks them up in a fixed order and builds the
 * binding only when all five exist. Otherwise it throws a NullPointerException naming the first id
 * not found. The fields are then set once and stay non-null for the binding's life.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemNop30TestimonialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references rather
   * than drawing anything itself.
   */
  @NonNull
  public final Group grpUploadPhotos;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivMediaOverlay;

  @NonNull
  public final TextView tvUploadPhotos;

  private ItemNop30TestimonialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpUploadPhotos, @NonNull ImageView ivDelete, @NonNull ImageView ivMedia,
      @NonNull ImageView ivMediaOverlay, @NonNull TextView tvUploadPhotos) {
    this.rootView = rootView;
    this.grpUploadPhotos = grpUploadPhotos;
    this.ivDelete = ivDelete;
    this.ivMedia = ivMedia;
    this.ivMediaOverlay = ivMediaOverlay;
    this.tvUploadPhotos = tvUploadPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNop30TestimonialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNop30TestimonialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nop30_testimonial_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNop30TestimonialMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order grpUploadPhotos, ivDelete, ivMedia, ivMediaOverlay, tvUploadPhotos.
    // For example, if ivMedia is absent, id equals R.id.ivMedia at the break, the last two are
    // never searched, and the message names ivMedia.
    missingId: {
      id = R.id.grpUploadPhotos;
      // Assigned as Group without a cast, so a view of another class with this id throws
      // ClassCastException.
      Group grpUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (grpUploadPhotos == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivMediaOverlay;
      ImageView ivMediaOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaOverlay == null) {
        break missingId;
      }

      id = R.id.tvUploadPhotos;
      TextView tvUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotos == null) {
        break missingId;
      }

      // The root cast comes only after every child is found.
      return new ItemNop30TestimonialMediaBinding((ConstraintLayout) rootView, grpUploadPhotos,
          ivDelete, ivMedia, ivMediaOverlay, tvUploadPhotos);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
