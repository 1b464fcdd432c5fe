/*
 * Binds a challenge photo row, made of two photo cards, three image views including a lock image,
 * and day-name and title labels, from R.layout.item_nop30_challenge_photo. inflate creates the
 * row, and bind resolves seven children in a fixed order beneath a ConstraintLayout root. Binding
 * is all or nothing: either every field is set and non-null, or the first missing view stops the
 * process with a NullPointerException naming its ID.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ItemNop30ChallengePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cards and the image views are looked up under separate IDs, so card styling and picture
   * loading go through different fields.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNop30ChallengePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params without attaching; addView
    // then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nop30_challenge_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNop30ChallengePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the ID first means a break carries the failing view's ID to the error; cvPhoto1 is
      // checked first and tvTitle last.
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

      // Because the cast happens here, a root that is not a ConstraintLayout throws
      // ClassCastException only after all seven lookups have passed.
      return new ItemNop30ChallengePhotoBinding((ConstraintLayout) rootView, cvPhoto1, cvPhoto2,
          ivImage1, ivImage1Lock, ivImage2, tvDayName, tvTitle);
    }
    // Reached only through a break, with id naming the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
