/*
 * Gives typed access to the fourteen views that dialog_photo_review requires under a
 * ConstraintLayout root. These are two Barriers, two Guidelines, a FrameLayout preview container,
 * a NestedScrollView, an image, a submit button, a close button and five text views. inflate
 * creates the tree and passes it to bind, which resolves every ID in alphabetical order and builds
 * the binding only if none is missing. The constraint helpers are required too, so removing one
 * from the layout makes bind throw although it only positions other views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogPhotoReviewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; every public field refers to a view inside this root's
   * subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierCvTitle;

  @NonNull
  public final Barrier barrierPhoto;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared as FrameLayout, so the view under cv_preview must be a FrameLayout or a subclass;
   * another type throws ClassCastException in bind rather than the missing-view exception.
   */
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
  public final TextView tvPreviewTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only source of instances, and it calls this only after all
   * fourteen lookups succeed.
   */
  private DialogPhotoReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCvTitle, @NonNull Barrier barrierPhoto,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnSubmit,
      @NonNull FrameLayout cvPreview, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivPreview, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDescription, @NonNull TextView tvPreviewTitle,
      @NonNull TextView tvRemarks, @NonNull TextView tvRemarksTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierCvTitle = barrierCvTitle;
    this.barrierPhoto = barrierPhoto;
    this.btnDialogClose = btnDialogClose;
    this.btnSubmit = btnSubmit;
    this.cvPreview = cvPreview;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivPreview = ivPreview;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached without
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below, and only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoReviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The first lookup; if barrier_cv_title is absent, bind stops here and reports it even when
      // later IDs are also absent.
      id = R.id.barrier_cv_title;
      Barrier barrierCvTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierCvTitle == null) {
        break missingId;
      }

      id = R.id.barrier_photo;
      Barrier barrierPhoto = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhoto == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cv_preview;
      // The generic lookup result is cast by this assignment, which is where a mismatched view
      // type fails.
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

      id = R.id.tv_preview_title;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_title;
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a non-ConstraintLayout root fails
      // last.
      return new DialogPhotoReviewBinding((ConstraintLayout) rootView, barrierCvTitle, barrierPhoto,
          btnDialogClose, btnSubmit, cvPreview, guideEnd, guideStart, ivPreview, scrollView,
          tvDescription, tvPreviewTitle, tvRemarks, tvRemarksTitle, tvTitle);
    }
    // Reached only through break, with id naming the failed lookup; getResourceName converts it to
    // a package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
