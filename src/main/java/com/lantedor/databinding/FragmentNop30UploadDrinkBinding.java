/*
 * Gives typed access to the views of the fragment_nop30_upload_drink layout: a LinearLayout root,
 * an included toolbar exposed as a ViewSettingsToolbarWhiteBinding, and eighteen more views. Most
 * views come in pairs with and without the suffix 2, and each member of a pair is a separate
 * required id. inflate inflates the layout and hands the root to bind. bind resolves the nineteen
 * ids in a fixed order and either builds the binding or throws, naming the first id that is
 * missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * All fields are final and are set once by the private constructor, after bind has found every
 * view.
 */
public final class FragmentNop30UploadDrinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Unlike the other bindings here, the toolbar is bound through ViewSettingsToolbarWhiteBinding,
   * so the included layout must contain whatever views that binding requires.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivMealName;

  @NonNull
  public final ImageView ivMealName2;

  @NonNull
  public final ImageView ivMealPhoto;

  @NonNull
  public final ImageView ivMealPhoto2;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvMealName2;

  @NonNull
  public final View vMealName;

  @NonNull
  public final View vMealName2;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final View vOverlay2;

  /**
   * Only stores its arguments; every non-null guarantee comes from the lookups in bind.
   */
  private FragmentNop30UploadDrinkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ViewSettingsToolbarWhiteBinding includedToolbar,
      @NonNull ImageView ivCamera, @NonNull ImageView ivCamera2, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDelete2, @NonNull ImageView ivMealName, @NonNull ImageView ivMealName2,
      @NonNull ImageView ivMealPhoto, @NonNull ImageView ivMealPhoto2,
      @NonNull ImageView ivPicture, @NonNull ImageView ivPicture2, @NonNull ScrollView svParent,
      @NonNull TextView tvMealName, @NonNull TextView tvMealName2, @NonNull View vMealName,
      @NonNull View vMealName2, @NonNull View vOverlay, @NonNull View vOverlay2) {
    this.rootView = rootView;
    this.container = container;
    this.includedToolbar = includedToolbar;
    this.ivCamera = ivCamera;
    this.ivCamera2 = ivCamera2;
    this.ivDelete = ivDelete;
    this.ivDelete2 = ivDelete2;
    this.ivMealName = ivMealName;
    this.ivMealName2 = ivMealName2;
    this.ivMealPhoto = ivMealPhoto;
    this.ivMealPhoto2 = ivMealPhoto2;
    this.ivPicture = ivPicture;
    this.ivPicture2 = ivPicture2;
    this.svParent = svParent;
    this.tvMealName = tvMealName;
    this.tvMealName2 = tvMealName2;
    this.vMealName = vMealName;
    this.vMealName2 = vMealName2;
    this.vOverlay = vOverlay;
    this.vOverlay2 = vOverlay2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNop30UploadDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNop30UploadDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nop30_upload_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNop30UploadDrinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the failing id; if
    // ivDelete2 is absent, ivDelete2 is reported, not any later missing view.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // A missing child inside the included toolbar throws from this nested bind, before ivCamera
      // and the later ids are looked up.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // The suffixed copies are checked as separate required ids, so the layout must contain both
      // views of each pair.
      id = R.id.ivCamera2;
      ImageView ivCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDelete2;
      ImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.ivMealName;
      ImageView ivMealName = ViewBindings.findChildViewById(rootView, id);
      if (ivMealName == null) {
        break missingId;
      }

      id = R.id.ivMealName2;
      ImageView ivMealName2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMealName2 == null) {
        break missingId;
      }

      id = R.id.ivMealPhoto;
      ImageView ivMealPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPhoto == null) {
        break missingId;
      }

      id = R.id.ivMealPhoto2;
      ImageView ivMealPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivPicture2;
      ImageView ivPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture2 == null) {
        break missingId;
      }

      // The id resource is sv_parent while the field is svParent; an error message therefore shows
      // the resource name, not the field name.
      id = R.id.sv_parent;
      ScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.tvMealName;
      TextView tvMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvMealName == null) {
        break missingId;
      }

      id = R.id.tvMealName2;
      TextView tvMealName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMealName2 == null) {
        break missingId;
      }

      id = R.id.vMealName;
      View vMealName = ViewBindings.findChildViewById(rootView, id);
      if (vMealName == null) {
        break missingId;
      }

      id = R.id.vMealName2;
      View vMealName2 = ViewBindings.findChildViewById(rootView, id);
      if (vMealName2 == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.vOverlay2;
      View vOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay2 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws ClassCastException after
      // every lookup has already succeeded.
      return new FragmentNop30UploadDrinkBinding((LinearLayout) rootView, container,
          binding_includedToolbar, ivCamera, ivCamera2, ivDelete, ivDelete2, ivMealName,
          ivMealName2, ivMealPhoto, ivMealPhoto2, ivPicture, ivPicture2, svParent, tvMealName,
          tvMealName2, vMealName, vMealName2, vOverlay, vOverlay2);
    }
    // Reached only through a break. getResourceName gives the resource name of the failing id,
    // which is then attached to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
