/*
 * Binds the fragment_atw_my_gallery layout into four typed fields: a back image, a RecyclerView
 * and two text views. The inflate overloads inflate the layout detached and hand its root to bind.
 * bind finds the four children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwMyGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Only located here; bind sets neither an adapter nor a layout manager, so callers supply both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView rvMyGallery;

  @NonNull
  public final AppCompatTextView tvMyGalleryTitle;

  @NonNull
  public final AppCompatTextView tvNoFeed;

  private FragmentAtwMyGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvMyGallery,
      @NonNull AppCompatTextView tvMyGalleryTitle, @NonNull AppCompatTextView tvNoFeed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvMyGallery = rvMyGallery;
    this.tvMyGalleryTitle = tvMyGalleryTitle;
    this.tvNoFeed = tvNoFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwMyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwMyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it; false defers attaching
    // to the check below.
    View root = inflater.inflate(R.layout.fragment_atw_my_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwMyGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_my_gallery;
      RecyclerView rvMyGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvMyGallery == null) {
        break missingId;
      }

      id = R.id.tv_my_gallery_title;
      AppCompatTextView tvMyGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGalleryTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_feed;
      AppCompatTextView tvNoFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFeed == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast to ConstraintLayout throws a
      // ClassCastException for any other root class.
      return new FragmentAtwMyGalleryBinding((ConstraintLayout) rootView, ivBack, rvMyGallery,
          tvMyGalleryTitle, tvNoFeed);
    }
    // Example: if iv_back exists but rv_my_gallery does not, bind stops at the second lookup and
    // the message names rv_my_gallery. tv_my_gallery_title and tv_no_feed are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
