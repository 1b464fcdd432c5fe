/*
 * Wraps a view tree inflated from R.layout.fragment_verify_bmi and keeps a typed, non-null
 * reference to each required view. The layout's root must be a NestedScrollView. Both inflate
 * overloads end in bind. bind looks up every required descendant by id in a fixed order, then
 * either builds the instance through the private constructor or throws, naming the first view it
 * could not find. Callers read views through the public final fields, and getRoot returns the
 * top-level view. All fields are set once at construction and never change.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentVerifyBmiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier, Guideline and Group are ConstraintLayout helper views, but bind treats them as
   * required like any other view, so a layout without one of these ids makes bind throw.
   */
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final Barrier barrierUploadPhotosContent;

  @NonNull
  public final View bgUploadPhotos;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View dividerUploadPhotos;

  @NonNull
  public final Group grpTmPresetDesc;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final LinearLayout llBtnSection;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * Filled in bind by casting the root rather than by an id lookup, so this is the layout root
   * itself, not a descendant.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescMain;

  @NonNull
  public final TextView tvDescPhotoRequirements;

  @NonNull
  public final TextView tvDescPhotoRequirements1;

  @NonNull
  public final TextView tvDescPhotoRequirements2;

  @NonNull
  public final TextView tvDescPhotoRequirements3;

  @NonNull
  public final TextView tvTitleMain;

  @NonNull
  public final TextView tvTitlePhotoRequirements;

  @NonNull
  public final TextView tvTitleUploadPhotos;

  @NonNull
  public final TextView tvUploadPhotosDisclaimer;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   * The constructor stores the references as given.
   */
  private FragmentVerifyBmiBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierContent, @NonNull Barrier barrierUploadPhotosContent,
      @NonNull View bgUploadPhotos, @NonNull Button btnSave, @NonNull ConstraintLayout clContent,
      @NonNull View dividerUploadPhotos, @NonNull Group grpTmPresetDesc,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull LinearLayout llBtnSection,
      @NonNull RecyclerView rvPhotos, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDescMain, @NonNull TextView tvDescPhotoRequirements,
      @NonNull TextView tvDescPhotoRequirements1, @NonNull TextView tvDescPhotoRequirements2,
      @NonNull TextView tvDescPhotoRequirements3, @NonNull TextView tvTitleMain,
      @NonNull TextView tvTitlePhotoRequirements, @NonNull TextView tvTitleUploadPhotos,
      @NonNull TextView tvUploadPhotosDisclaimer) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.barrierUploadPhotosContent = barrierUploadPhotosContent;
    this.bgUploadPhotos = bgUploadPhotos;
    this.btnSave = btnSave;
    this.clContent = clContent;
    this.dividerUploadPhotos = dividerUploadPhotos;
    this.grpTmPresetDesc = grpTmPresetDesc;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.llBtnSection = llBtnSection;
    this.rvPhotos = rvPhotos;
    this.scrollView = scrollView;
    this.tvDescMain = tvDescMain;
    this.tvDescPhotoRequirements = tvDescPhotoRequirements;
    this.tvDescPhotoRequirements1 = tvDescPhotoRequirements1;
    this.tvDescPhotoRequirements2 = tvDescPhotoRequirements2;
    this.tvDescPhotoRequirements3 = tvDescPhotoRequirements3;
    this.tvTitleMain = tvTitleMain;
    this.tvTitlePhotoRequirements = tvTitlePhotoRequirements;
    this.tvTitleUploadPhotos = tvTitleUploadPhotos;
    this.tvUploadPhotosDisclaimer = tvUploadPhotosDisclaimer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's layout
    // params from the parent without adding it yet. The add happens below, so bind always sees the
    // same root.
    View root = inflater.inflate(R.layout.fragment_verify_bmi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBmiBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing required view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break fires it still holds the id that
      // failed. ViewBindings.findChildViewById searches the root's descendants but not the root
      // itself.
      id = R.id.barrier_content;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.barrier_upload_photos_content;
      Barrier barrierUploadPhotosContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierUploadPhotosContent == null) {
        break missingId;
      }

      id = R.id.bg_upload_photos;
      View bgUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (bgUploadPhotos == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider_upload_photos;
      View dividerUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (dividerUploadPhotos == null) {
        break missingId;
      }

      id = R.id.grp_tm_preset_desc;
      Group grpTmPresetDesc = ViewBindings.findChildViewById(rootView, id);
      if (grpTmPresetDesc == null) {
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

      id = R.id.ll_btn_section;
      LinearLayout llBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSection == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // The root cannot be found by the child search, so it is cast instead. This sets no id,
      // needs no null check, and throws ClassCastException rather than the missing-view error if
      // the root is another type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_desc_main;
      TextView tvDescMain = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMain == null) {
        break missingId;
      }

      id = R.id.tv_desc_photo_requirements;
      TextView tvDescPhotoRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPhotoRequirements == null) {
        break missingId;
      }

      id = R.id.tv_desc_photo_requirements_1;
      TextView tvDescPhotoRequirements1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPhotoRequirements1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_photo_requirements_2;
      TextView tvDescPhotoRequirements2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPhotoRequirements2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_photo_requirements_3;
      TextView tvDescPhotoRequirements3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPhotoRequirements3 == null) {
        break missingId;
      }

      id = R.id.tv_title_main;
      TextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMain == null) {
        break missingId;
      }

      id = R.id.tv_title_photo_requirements;
      TextView tvTitlePhotoRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhotoRequirements == null) {
        break missingId;
      }

      id = R.id.tv_title_upload_photos;
      TextView tvTitleUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUploadPhotos == null) {
        break missingId;
      }

      id = R.id.tv_upload_photos_disclaimer;
      TextView tvUploadPhotosDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotosDisclaimer == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups returned a view. The same root object is passed
      // twice, as rootView and as scrollView.
      return new FragmentVerifyBmiBinding((NestedScrollView) rootView, barrierContent,
          barrierUploadPhotosContent, bgUploadPhotos, btnSave, clContent, dividerUploadPhotos,
          grpTmPresetDesc, guideEnd, guideStart, llBtnSection, rvPhotos, scrollView, tvDescMain,
          tvDescPhotoRequirements, tvDescPhotoRequirements1, tvDescPhotoRequirements2,
          tvDescPhotoRequirements3, tvTitleMain, tvTitlePhotoRequirements, tvTitleUploadPhotos,
          tvUploadPhotosDisclaimer);
    }
    // Example: if every view up to rv_photos is found but tv_desc_main is absent, id holds
    // R.id.tv_desc_main. getResourceName then gives its full name, of the form
    // package:id/tv_desc_main, which ends the message. Only the first missing view is reported, so
    // a later gap shows up only after that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
