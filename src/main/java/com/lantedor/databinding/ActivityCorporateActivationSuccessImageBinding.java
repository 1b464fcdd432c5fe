/*
 * Binds the activity_corporate_activation_success_image layout: a ConstraintLayout with an image,
 * an OK button and three Guideline views. inflate inflates the layout and hands it to bind. bind
 * requires every one of those five children, including the guidelines, and throws naming the first
 * one that is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityCorporateActivationSuccessImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * The guidelines are views in their own right, so a layout that drops one makes bind fail even
   * if no other code references it.
   */
  @NonNull
  public final Guideline guideBottom20;

  @NonNull
  public final Guideline guideLeft30dp;

  @NonNull
  public final Guideline guideRight30dp;

  @NonNull
  public final ImageView ivCorporateImage;

  private ActivityCorporateActivationSuccessImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull Guideline guideBottom20, @NonNull Guideline guideLeft30dp,
      @NonNull Guideline guideRight30dp, @NonNull ImageView ivCorporateImage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.guideBottom20 = guideBottom20;
    this.guideLeft30dp = guideLeft30dp;
    this.guideRight30dp = guideRight30dp;
    this.ivCorporateImage = ivCorporateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateActivationSuccessImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView; otherwise the parent argument only
   * gives the inflated root its layout params.
   */
  @NonNull
  public static ActivityCorporateActivationSuccessImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_corporate_activation_success_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateActivationSuccessImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnOk, the three guidelines, then ivCorporateImage; if two are missing, only
    // the earlier one is named in the exception.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.guide_bottom_20;
      Guideline guideBottom20 = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom20 == null) {
        break missingId;
      }

      id = R.id.guide_left_30dp;
      Guideline guideLeft30dp = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft30dp == null) {
        break missingId;
      }

      id = R.id.guide_right_30dp;
      Guideline guideRight30dp = ViewBindings.findChildViewById(rootView, id);
      if (guideRight30dp == null) {
        break missingId;
      }

      id = R.id.ivCorporateImage;
      ImageView ivCorporateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCorporateImage == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the root must be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityCorporateActivationSuccessImageBinding((ConstraintLayout) rootView, btnOk,
          guideBottom20, guideLeft30dp, guideRight30dp, ivCorporateImage);
    }
    // getResourceName turns the stored int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
