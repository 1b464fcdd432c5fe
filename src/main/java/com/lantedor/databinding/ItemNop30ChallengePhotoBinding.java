/*
 * Gives typed access to a layout with a ConstraintLayout root holding two CardViews, three
 * ImageViews (two images and a lock overlay for the first) and two texts. inflate creates the
 * views and always passes them through bind. bind checks seven ids one after another and builds
 * the binding only when none is missing. A single absent view aborts the whole bind, so the layout
 * and this class must list the same ids.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemNop30ChallengePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPhoto1;

  @NonNull
  public final CardView cvPhoto2;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage1Lock;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvTitle;

  private ItemNop30ChallengePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPhoto1, @NonNull CardView cvPhoto2, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage1Lock, @NonNull ImageView ivImage2, @NonNull TextView tvDayName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvPhoto1 = cvPhoto1;
    this.cvPhoto2 = cvPhoto2;
    this.ivImage1 = ivImage1;
    this.ivImage1Lock = ivImage1Lock;
    this.ivImage2 = ivImage2;
    this.tvDayName = tvDayName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNop30ChallengePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNop30ChallengePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout params; the manual addView below does
    // the attaching, so a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.item_nop30_challenge_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNop30ChallengePhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id naming that view.
    int id;
    missingId: {
      // The seven lookups run in the order of the fields, and id always holds the one being tried,
      // so the error names the earliest missing view. For example, if ivImage1 and tvTitle are
      // both gone, only ivImage1 is reported.
      id = R.id.cvPhoto1;
      CardView cvPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto1 == null) {
        break missingId;
      }

      id = R.id.cvPhoto2;
      CardView cvPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage1Lock;
      ImageView ivImage1Lock = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1Lock == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardViews and ImageViews are kept as the exact objects found in the tree, so changes
      // through the fields show on screen. The root cast fails with ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemNop30ChallengePhotoBinding((ConstraintLayout) rootView, cvPhoto1, cvPhoto2,
          ivImage1, ivImage1Lock, ivImage2, tvDayName, tvTitle);
    }
    // Reached only through a break, after id was set to the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
