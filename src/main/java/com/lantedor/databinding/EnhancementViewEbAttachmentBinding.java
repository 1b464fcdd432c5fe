/*
 * Wires the enhancement_view_eb_attachment layout, a LinearLayout root with an image, a size
 * label, a clickable card and a PDF preview image, to typed references. inflate creates the tree
 * and hands it to bind. bind checks four ids in a fixed order and returns an immutable holder only
 * when all are present; otherwise it throws, naming the first absent one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * All four public fields are final and set only by the private constructor, which bind calls after
 * every lookup succeeds. They are therefore non-null on any instance.
 */
public final class EnhancementViewEbAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final TextView attachmentSize;

  @NonNull
  public final CardView cardClick;

  @NonNull
  public final ImageView imageAttachmentPreviewPdf;

  private EnhancementViewEbAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentImage, @NonNull TextView attachmentSize,
      @NonNull CardView cardClick, @NonNull ImageView imageAttachmentPreviewPdf) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.attachmentSize = attachmentSize;
    this.cardClick = cardClick;
    this.imageAttachmentPreviewPdf = imageAttachmentPreviewPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, consistent with the cast made in bind.
    return rootView;
  }

  @NonNull
  public static EnhancementViewEbAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root whose XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancementViewEbAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only supplies layout params, and attachToParent
    // true then calls addView on it, which requires that parent.
    View root = inflater.inflate(R.layout.enhancement_view_eb_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancementViewEbAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attachmentImage;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.attachmentSize;
      TextView attachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSize == null) {
        break missingId;
      }

      id = R.id.cardClick;
      CardView cardClick = ViewBindings.findChildViewById(rootView, id);
      if (cardClick == null) {
        break missingId;
      }

      // The field imageAttachmentPreviewPdf comes from the resource id
      // image_attachment_preview_pdf. It is checked last, so any earlier missing view is reported
      // before it.
      id = R.id.image_attachment_preview_pdf;
      ImageView imageAttachmentPreviewPdf = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentPreviewPdf == null) {
        break missingId;
      }

      // Reached only when all four views exist. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new EnhancementViewEbAttachmentBinding((LinearLayout) rootView, attachmentImage,
          attachmentSize, cardClick, imageAttachmentPreviewPdf);
    }
    // id holds the lookup that returned null, and its package:type/entry name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
