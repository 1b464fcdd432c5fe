/*
 * Inflates or wraps the full-screen image attachment layout and exposes its two image views as
 * typed final fields. Both inflate methods end in bind, which looks up each required child by ID
 * in a fixed order. It builds the binding only if every child is found, and otherwise throws
 * naming the first ID that was missing. The root must be a ConstraintLayout.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentImageAttachmentFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFullView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView progressbarShowImage;

  private FragmentImageAttachmentFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFullView, @NonNull ConstraintLayout layoutRoot,
      @NonNull ImageView progressbarShowImage) {
    this.rootView = rootView;
    this.imageFullView = imageFullView;
    this.layoutRoot = layoutRoot;
    this.progressbarShowImage = progressbarShowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageAttachmentFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAttachmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_attachment_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAttachmentFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break out of this block leaves it holding the ID that
    // was not found; the views after it are not checked.
    missingId: {
      id = R.id.imageFullView;
      ImageView imageFullView = ViewBindings.findChildViewById(rootView, id);
      if (imageFullView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so layoutRoot is the same object that getRoot
      // returns; a root of another type fails here with a ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.progressbarShowImage;
      ImageView progressbarShowImage = ViewBindings.findChildViewById(rootView, id);
      if (progressbarShowImage == null) {
        break missingId;
      }

      return new FragmentImageAttachmentFullscreenBinding((ConstraintLayout) rootView, imageFullView,
          layoutRoot, progressbarShowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
