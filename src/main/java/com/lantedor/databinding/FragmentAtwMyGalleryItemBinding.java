/*
 * Binds one fragment_atw_my_gallery_item layout, whose root is a FrameLayout, into eight typed
 * child fields: a card, three image views, a button and three text views. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks the children up in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwMyGalleryItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings in the document, this root is a FrameLayout, and bind casts to that
   * type, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvGalleryItem;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final AppCompatImageView ivGalleryItem;

  /**
   * Typed as an AppCompatButton despite its prefix. A view of another class under iv_save_to_phone
   * fails bind with a ClassCastException at its assignment.
   */
  @NonNull
  public final AppCompatButton ivSaveToPhone;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  @NonNull
  public final AppCompatTextView tvGalleryDescription;

  @NonNull
  public final AppCompatTextView tvGalleryItem;

  @NonNull
  public final AppCompatTextView tvShareExternal;

  private FragmentAtwMyGalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvGalleryItem, @NonNull AppCompatImageView ivDismiss,
      @NonNull AppCompatImageView ivGalleryItem, @NonNull AppCompatButton ivSaveToPhone,
      @NonNull AppCompatImageView ivVideoIcon, @NonNull AppCompatTextView tvGalleryDescription,
      @NonNull AppCompatTextView tvGalleryItem, @NonNull AppCompatTextView tvShareExternal) {
    this.rootView = rootView;
    this.cvGalleryItem = cvGalleryItem;
    this.ivDismiss = ivDismiss;
    this.ivGalleryItem = ivGalleryItem;
    this.ivSaveToPhone = ivSaveToPhone;
    this.ivVideoIcon = ivVideoIcon;
    this.tvGalleryDescription = tvGalleryDescription;
    this.tvGalleryItem = tvGalleryItem;
    this.tvShareExternal = tvShareExternal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwMyGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwMyGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atw_my_gallery_item, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwMyGalleryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the views below the root, not the root itself, so a required id
      // placed on the root would count as missing.
      id = R.id.cv_gallery_item;
      CardView cvGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (cvGalleryItem == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_gallery_item;
      AppCompatImageView ivGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryItem == null) {
        break missingId;
      }

      id = R.id.iv_save_to_phone;
      AppCompatButton ivSaveToPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveToPhone == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      AppCompatImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_gallery_description;
      AppCompatTextView tvGalleryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryDescription == null) {
        break missingId;
      }

      id = R.id.tv_gallery_item;
      AppCompatTextView tvGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryItem == null) {
        break missingId;
      }

      id = R.id.tv_share_external;
      AppCompatTextView tvShareExternal = ViewBindings.findChildViewById(rootView, id);
      if (tvShareExternal == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The constructor stores them in final fields, so
      // every public field stays non-null for the binding's life.
      return new FragmentAtwMyGalleryItemBinding((FrameLayout) rootView, cvGalleryItem, ivDismiss,
          ivGalleryItem, ivSaveToPhone, ivVideoIcon, tvGalleryDescription, tvGalleryItem,
          tvShareExternal);
    }
    // Example: with iv_gallery_item present but iv_save_to_phone absent, id holds
    // R.id.iv_save_to_phone, and the four lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
