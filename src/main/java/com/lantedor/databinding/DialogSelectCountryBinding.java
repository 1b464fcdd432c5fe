/*
 * Binds the dialog_select_country layout, a FrameLayout root containing a ConstraintLayout and
 * eight circular image views. inflate creates the tree and bind resolves the container and image1
 * through image8 by ID, all searched from the root rather than from the container. The binding is
 * returned only when all nine are found. Otherwise a NullPointerException names the first missing
 * ID. The fields are fixed after construction, so callers work on these exact view instances.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogSelectCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed separately from the root; the root itself is a FrameLayout, not this ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The eight images are independent fields rather than an array, so code that treats them as a
   * set must list each one.
   */
  @NonNull
  public final CircleImageView image1;

  @NonNull
  public final CircleImageView image2;

  @NonNull
  public final CircleImageView image3;

  @NonNull
  public final CircleImageView image4;

  @NonNull
  public final CircleImageView image5;

  @NonNull
  public final CircleImageView image6;

  @NonNull
  public final CircleImageView image7;

  @NonNull
  public final CircleImageView image8;

  /**
   * The images are passed in numeric order, image1 to image8, matching both the fields and the
   * lookups in bind.
   */
  private DialogSelectCountryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView image1,
      @NonNull CircleImageView image2, @NonNull CircleImageView image3,
      @NonNull CircleImageView image4, @NonNull CircleImageView image5,
      @NonNull CircleImageView image6, @NonNull CircleImageView image7,
      @NonNull CircleImageView image8) {
    this.rootView = rootView;
    this.container = container;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the root manually, so a null parent is acceptable only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // container is checked first, so a layout missing it fails before any image lookup is
    // attempted.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image1;
      // Looked up from rootView, not from container, so each image may sit anywhere below the root
      // and still bind.
      CircleImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      CircleImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      CircleImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      CircleImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      CircleImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      CircleImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      CircleImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      CircleImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new DialogSelectCountryBinding((FrameLayout) rootView, container, image1, image2,
          image3, image4, image5, image6, image7, image8);
    }
    // id holds whichever of the nine lookups returned null, for example image5 if the first four
    // images were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
