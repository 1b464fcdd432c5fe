/*
 * Binds the views of the BMI measurement layout to typed final fields so callers reach them
 * without repeated lookups. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * required child in a fixed order and then either builds the instance or throws, naming the first
 * ID it could not find. The NestedScrollView root is held twice: as rootView, which getRoot
 * returns, and as the public scrollView field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentBmiMeasurementBinding implements ViewBinding {
  /**
   * The same object as scrollView, because bind passes the cast root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Barrier barrierMeasurements;

  @NonNull
  public final Barrier barrierPhotoVerificationTitle;

  @NonNull
  public final View bgEtBmi;

  @NonNull
  public final View bgEtHeight;

  @NonNull
  public final View bgEtWeight;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView etBmiInput;

  @NonNull
  public final TextView etHeightInput;

  @NonNull
  public final TextView etWeightInput;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView ivBmi;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * Not looked up by ID: bind takes it from the root view itself, so it is the same instance as
   * rootView and getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvBmiUnit;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvPhotoVerificationStatus;

  @NonNull
  public final TextView tvPhotoVerificationTitle;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, and only bind calls it, after every looked-up view has passed its null check, so no
   * instance can exist with a missing view.
   */
  private FragmentBmiMeasurementBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierHeader, @NonNull Barrier barrierMeasurements,
      @NonNull Barrier barrierPhotoVerificationTitle, @NonNull View bgEtBmi,
      @NonNull View bgEtHeight, @NonNull View bgEtWeight, @NonNull ConstraintLayout clContent,
      @NonNull TextView etBmiInput, @NonNull TextView etHeightInput,
      @NonNull TextView etWeightInput, @NonNull Guideline guideCenter, @NonNull ImageView ivBmi,
      @NonNull RecyclerView rvPhotos, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBmiTitle, @NonNull TextView tvBmiUnit, @NonNull TextView tvHeightTitle,
      @NonNull TextView tvHeightUnit, @NonNull TextView tvPhotoVerificationStatus,
      @NonNull TextView tvPhotoVerificationTitle, @NonNull TextView tvWeightTitle,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.barrierMeasurements = barrierMeasurements;
    this.barrierPhotoVerificationTitle = barrierPhotoVerificationTitle;
    this.bgEtBmi = bgEtBmi;
    this.bgEtHeight = bgEtHeight;
    this.bgEtWeight = bgEtWeight;
    this.clContent = clContent;
    this.etBmiInput = etBmiInput;
    this.etHeightInput = etHeightInput;
    this.etWeightInput = etWeightInput;
    this.guideCenter = guideCenter;
    this.ivBmi = ivBmi;
    this.rvPhotos = rvPhotos;
    this.scrollView = scrollView;
    this.tvBmiTitle = tvBmiTitle;
    this.tvBmiUnit = tvBmiUnit;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHeightUnit = tvHeightUnit;
    this.tvPhotoVerificationStatus = tvPhotoVerificationStatus;
    this.tvPhotoVerificationTitle = tvPhotoVerificationTitle;
    this.tvWeightTitle = tvWeightTitle;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * Returns the top of the bound tree; when inflate was called with attachToParent true, this is
   * the view that was added to the parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout parameters against a container,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentBmiMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout root. The parent is still passed so the root's layout
    // parameters can be built for it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bmi_measurement, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView because it is cast below, and each child found must match
   * its field's type. A view with the right ID but another class raises ClassCastException at its
   * assignment.
   */
  @NonNull
  public static FragmentBmiMeasurementBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out of this block, skipping the lookups after it. When all succeed,
    // the return inside ends the method, so the code after the block runs only on failure.
    missingId: {
      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.barrier_measurements;
      Barrier barrierMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (barrierMeasurements == null) {
        break missingId;
      }

      id = R.id.barrier_photo_verification_title;
      Barrier barrierPhotoVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhotoVerificationTitle == null) {
        break missingId;
      }

      id = R.id.bg_et_bmi;
      View bgEtBmi = ViewBindings.findChildViewById(rootView, id);
      if (bgEtBmi == null) {
        break missingId;
      }

      id = R.id.bg_et_height;
      View bgEtHeight = ViewBindings.findChildViewById(rootView, id);
      if (bgEtHeight == null) {
        break missingId;
      }

      id = R.id.bg_et_weight;
      View bgEtWeight = ViewBindings.findChildViewById(rootView, id);
      if (bgEtWeight == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_bmi_input;
      TextView etBmiInput = ViewBindings.findChildViewById(rootView, id);
      if (etBmiInput == null) {
        break missingId;
      }

      id = R.id.et_height_input;
      TextView etHeightInput = ViewBindings.findChildViewById(rootView, id);
      if (etHeightInput == null) {
        break missingId;
      }

      id = R.id.et_weight_input;
      TextView etWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (etWeightInput == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      ImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // id is not updated here because no break can happen before the next assignment.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_bmi_unit;
      TextView tvBmiUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiUnit == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_photo_verification_status;
      TextView tvPhotoVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_photo_verification_title;
      TextView tvPhotoVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoVerificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      return new FragmentBmiMeasurementBinding((NestedScrollView) rootView, barrierHeader,
          barrierMeasurements, barrierPhotoVerificationTitle, bgEtBmi, bgEtHeight, bgEtWeight,
          clContent, etBmiInput, etHeightInput, etWeightInput, guideCenter, ivBmi, rvPhotos,
          scrollView, tvBmiTitle, tvBmiUnit, tvHeightTitle, tvHeightUnit, tvPhotoVerificationStatus,
          tvPhotoVerificationTitle, tvWeightTitle, tvWeightUnit);
    }
    // Reached only through a break. id then holds the first ID whose lookup returned null: if
    // tv_bmi_unit is absent, every lookup before it succeeded, the ones after it never ran, and
    // the message names tv_bmi_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException and no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
