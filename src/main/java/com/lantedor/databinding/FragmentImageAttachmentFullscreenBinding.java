/*
 * Binds fragment_image_attachment_fullscreen, whose root ConstraintLayout is exposed both through
 * getRoot and as the public layoutRoot field. inflate creates the view tree and passes it to bind.
 * bind finds imageFullView and then progressbarShowImage below the root, and throws a
 * NullPointerException naming the first absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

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
  public static FragmentImageAttachmentFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAttachmentFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the parent only supplies layout params; the optional addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_attachment_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAttachmentFullscreenBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so the exception after the block names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.imageFullView;
      ImageView imageFullView = ViewBindings.findChildViewById(rootView, id);
      if (imageFullView == null) {
        break missingId;
      }

      // The root layout itself doubles as the layoutRoot view.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // Reached only after imageFullView was found, so a message naming progressbarShowImage means
      // the first lookup succeeded.
      id = R.id.progressbarShowImage;
      ImageView progressbarShowImage = ViewBindings.findChildViewById(rootView, id);
      if (progressbarShowImage == null) {
        break missingId;
      }

      // The root argument and layoutRoot are the same object, so getRoot() and layoutRoot always
      // refer to one view.
      return new FragmentImageAttachmentFullscreenBinding((ConstraintLayout) rootView, imageFullView,
          layoutRoot, progressbarShowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
