/*
 * Inflates or wraps the dialog_private_photo_preview layout and exposes its ConstraintLayout root
 * plus ten child views as final fields: a close button, a preview frame and image, two guidelines,
 * a scroll view and four text views. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. So every instance has all ten children resolved before a
 * caller sees it. The object holds nothing beyond these view references and does no work after
 * construction.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogPrivatePhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final FrameLayout cvPreview;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that builds an instance. It stores the references as given
   * without checks, relying on bind to have rejected any null.
   */
  private DialogPrivatePhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull FrameLayout cvPreview,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivPreview,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDescription,
      @NonNull TextView tvPoints, @NonNull TextView tvRemarks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.cvPreview = cvPreview;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivPreview = ivPreview;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivatePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build layout
    // params from and the root is left unattached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivatePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent's type, while the attach is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_private_photo_preview, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPrivatePhotoPreviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step writes it before the lookup, so when a
    // lookup fails and the block is exited, it still names the view that was not found.
    int id;
    // Labeled block: any break jumps past the return to the error path below, so reaching the
    // return means all ten lookups succeeded. Lookups run in a fixed order and stop at the first
    // missing view. For example, if both cv_preview and tv_title were absent, only cv_preview is
    // reported.
    missingId: {
      id = R.id.btn_dialog_close;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches, which the check below turns into a break.
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.cv_preview;
      FrameLayout cvPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvPreview == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups passed.
      return new DialogPrivatePhotoPreviewBinding((ConstraintLayout) rootView, btnDialogClose,
          cvPreview, guideEnd, guideStart, ivPreview, scrollView, tvDescription, tvPoints,
          tvRemarks, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
