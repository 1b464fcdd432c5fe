/*
 * Wraps a medal item whose CardView root also serves as cvMedal and holds one image view, inflated
 * from R.layout.item_new_medal_image. bind casts the root before any lookup and then requires
 * iv_medal_image, throwing a NullPointerException with its resource name if it is absent.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ItemNewMedalImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself, so it is identical to getRoot().
   */
  @NonNull
  public final CardView cvMedal;

  @NonNull
  public final ImageView ivMedalImage;

  private ItemNewMedalImageBinding(@NonNull CardView rootView, @NonNull CardView cvMedal,
      @NonNull ImageView ivMedalImage) {
    this.rootView = rootView;
    this.cvMedal = cvMedal;
    this.ivMedalImage = ivMedalImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMedalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMedalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_medal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMedalImageBinding bind(@NonNull View rootView) {
    // The cast sits outside the labeled block, so a non-CardView root fails with
    // ClassCastException before the image is looked up.
    CardView cvMedal = (CardView) rootView;

    int id;
    missingId: {
      // There is only one required child, so the error path can only ever name this ID.
      id = R.id.iv_medal_image;
      ImageView ivMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalImage == null) {
        break missingId;
      }

      return new ItemNewMedalImageBinding((CardView) rootView, cvMedal, ivMedalImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
