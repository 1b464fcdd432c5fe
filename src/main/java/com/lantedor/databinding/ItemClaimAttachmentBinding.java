/*
 * Binds the claim attachment preview item inside a ConstraintLayout: an image button, a rounded
 * image, a second image view, a progress bar and a file size text. inflate builds the tree from
 * the layout and hands its root to bind. bind resolves the five children by id in order and builds
 * the binding only when all exist. Otherwise it throws with the resource name of the first missing
 * id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemClaimAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAttachmentPreviewDelete;

  /**
   * Typed as RoundedImageView, so the lookup below fails with ClassCastException if the layout
   * puts a plain ImageView under this id.
   */
  @NonNull
  public final RoundedImageView imageAttachmentPreview;

  @NonNull
  public final ImageView imageAttachmentPreviewPdf;

  @NonNull
  public final ProgressBar progressAttachmentPreview;

  @NonNull
  public final TextView tvFileSize;

  private ItemClaimAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAttachmentPreviewDelete,
      @NonNull RoundedImageView imageAttachmentPreview,
      @NonNull ImageView imageAttachmentPreviewPdf,
      @NonNull ProgressBar progressAttachmentPreview, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.buttonAttachmentPreviewDelete = buttonAttachmentPreviewDelete;
    this.imageAttachmentPreview = imageAttachmentPreview;
    this.imageAttachmentPreviewPdf = imageAttachmentPreviewPdf;
    this.progressAttachmentPreview = progressAttachmentPreview;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_claim_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimAttachmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Layout ids here are snake case while the fields are camel case; renaming the layout id
      // changes the R.id constant used in the lookup, not the field name.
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

      id = R.id.image_attachment_preview_pdf;
      ImageView imageAttachmentPreviewPdf = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentPreviewPdf == null) {
        break missingId;
      }

      id = R.id.progress_attachment_preview;
      ProgressBar progressAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (progressAttachmentPreview == null) {
        break missingId;
      }

      // Checked last, so tvFileSize is reported missing only when the four views above were all
      // found.
      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type fails here with
      // ClassCastException.
      return new ItemClaimAttachmentBinding((ConstraintLayout) rootView,
          buttonAttachmentPreviewDelete, imageAttachmentPreview, imageAttachmentPreviewPdf,
          progressAttachmentPreview, tvFileSize);
    }
    // getResourceName turns the int id into a readable name ending in id/ and the entry name for
    // the message. It throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
