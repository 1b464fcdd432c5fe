/*
 * Inflates the dialog_photo_upload layout and collects twenty-two of its child views into public
 * final fields, so callers reach them without their own lookups. Either inflate overload produces
 * the root view and hands it to bind. bind looks up each required id in a fixed order and only
 * then calls the private constructor, and getRoot returns the root afterwards. A binding therefore
 * exists only when every listed child was found; if any is absent, bind throws instead of
 * returning a partial object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogPhotoUploadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException after all children
   * have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Guideline and Group are ConstraintLayout helpers rather than visible widgets, yet
   * bind requires and null-checks them exactly like the buttons and text fields.
   */
  @NonNull
  public final Barrier barrierCvTitle;

  @NonNull
  public final Barrier barrierPhoto;

  @NonNull
  public final FrameLayout bgChangePhoto;

  @NonNull
  public final View bgUpload;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final FrameLayout cvPreview;

  @NonNull
  public final EditText etRemarks;

  /**
   * ConstraintLayout applies this Group's visibility to every view the group references, so
   * toggling it changes several views at once.
   */
  @NonNull
  public final Group grpNoPreview;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPreviewTitle;

  @NonNull
  public final TextView tvRemarksDisclaimer;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadDesc;

  /**
   * Only bind calls this, after checking each argument for null, so the constructor stores
   * references without validating them. Arguments are positional and must arrive in the same order
   * as the parameters.
   */
  private DialogPhotoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCvTitle, @NonNull Barrier barrierPhoto,
      @NonNull FrameLayout bgChangePhoto, @NonNull View bgUpload,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnSubmit, @NonNull Button btnUpload,
      @NonNull FrameLayout cvPreview, @NonNull EditText etRemarks, @NonNull Group grpNoPreview,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivPreview,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChangePhoto,
      @NonNull TextView tvDescription, @NonNull TextView tvPoints, @NonNull TextView tvPreviewTitle,
      @NonNull TextView tvRemarksDisclaimer, @NonNull TextView tvRemarksTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUploadDesc) {
    this.rootView = rootView;
    this.barrierCvTitle = barrierCvTitle;
    this.barrierPhoto = barrierPhoto;
    this.bgChangePhoto = bgChangePhoto;
    this.bgUpload = bgUpload;
    this.btnDialogClose = btnDialogClose;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.cvPreview = cvPreview;
    this.etRemarks = etRemarks;
    this.grpNoPreview = grpNoPreview;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivPreview = ivPreview;
    this.scrollView = scrollView;
    this.tvChangePhoto = tvChangePhoto;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvRemarksDisclaimer = tvRemarksDisclaimer;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvTitle = tvTitle;
    this.tvUploadDesc = tvUploadDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater build layout params from
    // parent without adding the view, leaving the addition to the explicit step below.
    View root = inflater.inflate(R.layout.dialog_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child surfaces only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogPhotoUploadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The
    // success path returns from inside, so the statements after the block run only after a break.
    missingId: {
      id = R.id.barrier_cv_title;
      Barrier barrierCvTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierCvTitle == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss: if barrier_cv_title exists
      // but barrier_photo does not, id is left at R.id.barrier_photo and none of the later views
      // are searched.
      id = R.id.barrier_photo;
      Barrier barrierPhoto = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhoto == null) {
        break missingId;
      }

      id = R.id.bg_change_photo;
      FrameLayout bgChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (bgChangePhoto == null) {
        break missingId;
      }

      id = R.id.bg_upload;
      View bgUpload = ViewBindings.findChildViewById(rootView, id);
      if (bgUpload == null) {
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

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cv_preview;
      FrameLayout cvPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvPreview == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.grp_no_preview;
      Group grpNoPreview = ViewBindings.findChildViewById(rootView, id);
      if (grpNoPreview == null) {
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

      id = R.id.tv_change_photo;
      TextView tvChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoto == null) {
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

      id = R.id.tv_preview_title;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks_disclaimer;
      TextView tvRemarksDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksDisclaimer == null) {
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

      id = R.id.tv_upload_desc;
      TextView tvUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDesc == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; each local is then known non-null,
      // which is what lets the fields carry @NonNull.
      return new DialogPhotoUploadBinding((ConstraintLayout) rootView, barrierCvTitle,
          barrierPhoto, bgChangePhoto, bgUpload, btnDialogClose, btnSubmit, btnUpload, cvPreview,
          etRemarks, grpNoPreview, guideEnd, guideStart, ivPreview, scrollView, tvChangePhoto,
          tvDescription, tvPoints, tvPreviewTitle, tvRemarksDisclaimer, tvRemarksTitle, tvTitle,
          tvUploadDesc);
    }
    // getResourceName turns the integer id into its full name, of the form package:id/entry, so in
    // the case traced above the message ends in id/barrier_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
