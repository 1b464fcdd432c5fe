/*
 * Binds the item_attachment_preview layout, a FrameLayout holding a rounded image, a delete button
 * and a progress bar, to final fields so callers reach them without lookups. Both inflate
 * overloads end in bind, which resolves the three children in a fixed order. It builds the binding
 * only when all three are present.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonAttachmentPreviewDelete;

  @NonNull
  public final RoundedImageView imageAttachmentPreview;

  @NonNull
  public final ProgressBar progressAttachmentPreview;

  private ItemAttachmentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonAttachmentPreviewDelete,
      @NonNull RoundedImageView imageAttachmentPreview,
      @NonNull ProgressBar progressAttachmentPreview) {
    this.rootView = rootView;
    this.buttonAttachmentPreviewDelete = buttonAttachmentPreviewDelete;
    this.imageAttachmentPreview = imageAttachmentPreview;
    this.progressAttachmentPreview = progressAttachmentPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done separately below so bind always receives the
    // layout's own root and not the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.item_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The delete button is checked first, so if several children are missing the error names the
      // button's id.
      id = R.id.button_attachment_preview_delete;
      ImageButton buttonAttachmentPreviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachmentPreviewDelete == null) {
        break missingId;
      }

      id = R.id.image_attachment_preview;
      RoundedImageView imageAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.progress_attachment_preview;
      ProgressBar progressAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (progressAttachmentPreview == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the root to be a FrameLayout; any other root type throws
      // ClassCastException before construction.
      return new ItemAttachmentPreviewBinding((FrameLayout) rootView,
          buttonAttachmentPreviewDelete, imageAttachmentPreview, progressAttachmentPreview);
    }
    // Only reached after a break. getResourceName turns the failing id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
