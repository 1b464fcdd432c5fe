/*
 * Binds item_my_diary_food, a ConstraintLayout row with a color card, a divider, an icon, a
 * rounded photo, and title, count, calories and color texts. inflate builds the tree and hands it
 * to bind, which requires all eight children, searches them in a fixed order and throws at the
 * first absent one. Code using the row reads these final fields rather than repeating lookups.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyDiaryFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMoreMenu;

  /**
   * Held as RoundedImageView rather than ImageView so that the library's own methods can be called
   * without a cast.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemMyDiaryFoodBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvColor,
      @NonNull View divider, @NonNull ImageView ivMoreMenu, @NonNull RoundedImageView ivPhoto,
      @NonNull TextView tvCalories, @NonNull TextView tvColor, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvColor = cvColor;
    this.divider = divider;
    this.ivMoreMenu = ivMoreMenu;
    this.ivPhoto = ivPhoto;
    this.tvCalories = tvCalories;
    this.tvColor = tvColor;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDiaryFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDiaryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, which bind
    // needs. Attaching is then done by hand when the flag is set.
    View root = inflater.inflate(R.layout.item_my_diary_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDiaryFoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvColor;
      CardView cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any widget with this id satisfies the check.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivMoreMenu;
      ImageView ivMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // findChildViewById is generic, so a view of another type under ivPhoto fails with
      // ClassCastException on this assignment, not with the missing-id error.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout, and the eight children follow the constructor
      // order.
      return new ItemMyDiaryFoodBinding((ConstraintLayout) rootView, cvColor, divider, ivMoreMenu,
          ivPhoto, tvCalories, tvColor, tvCount, tvTitle);
    }
    // For example, if every view but tvCount exists, id still holds R.id.tvCount and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
