/*
 * Collects the seven required views of a layout, three ImageViews, three TextViews and one plain
 * View, under a ConstraintLayout root. The inflate overloads inflate the layout and call bind.
 * bind searches for each id in the fixed order ivCamera, ivMealPhoto, ivPicture,
 * snackbar_position, title_step_number, tvDesc, tvTitle. It constructs the binding only when all
 * seven are found and otherwise throws a NullPointerException for the first one missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPfizerQuizImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMealPhoto;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Typed as View, so any widget class under snackbar_position satisfies bind; the other fields
   * require their exact widget type or a subclass.
   */
  @NonNull
  public final View snackbarPosition;

  @NonNull
  public final TextView titleStepNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentPfizerQuizImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivMealPhoto, @NonNull ImageView ivPicture,
      @NonNull View snackbarPosition, @NonNull TextView titleStepNumber, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivMealPhoto = ivMealPhoto;
    this.ivPicture = ivPicture;
    this.snackbarPosition = snackbarPosition;
    this.titleStepNumber = titleStepNumber;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPfizerQuizImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPfizerQuizImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pfizer_quiz_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPfizerQuizImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the first missing id is reported. If both ivPicture and tvTitle are absent, bind breaks
    // at ivPicture with id set to R.id.ivPicture, and tvTitle is never checked. Fixing one missing
    // view may therefore reveal the next one on the following run.
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivMealPhoto;
      ImageView ivMealPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPhoto == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.snackbar_position;
      View snackbarPosition = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPosition == null) {
        break missingId;
      }

      id = R.id.title_step_number;
      TextView titleStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleStepNumber == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The root cast fails with ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentPfizerQuizImageBinding((ConstraintLayout) rootView, ivCamera, ivMealPhoto,
          ivPicture, snackbarPosition, titleStepNumber, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
