/*
 * Wraps the doctor-reviews tab layout and exposes its icon, list and empty-state title as final
 * fields resolved once, at bind time. inflate builds the view tree and hands it to bind, and bind
 * can also be called directly on an existing tree. Each required child is looked up in a fixed
 * order, and the first one that is absent stops construction with an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class TabDoctorReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvDoctorReviews;

  @NonNull
  public final TextView tvEmptyReviewsTitle;

  private TabDoctorReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvDoctorReviews, @NonNull TextView tvEmptyReviewsTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvDoctorReviews = rvDoctorReviews;
    this.tvEmptyReviewsTitle = tvEmptyReviewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDoctorReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDoctorReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout parameters resolve against
    // parent without attaching it. The explicit addView below then attaches only when asked, so
    // callers passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.tab_doctor_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDoctorReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id holding the lookup that failed. For example, if
    // ivIcon is found but rvDoctorReviews is not, id is R.id.rvDoctorReviews when control reaches
    // the error.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvDoctorReviews;
      RecyclerView rvDoctorReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorReviews == null) {
        break missingId;
      }

      id = R.id.tvEmptyReviewsTitle;
      TextView tvEmptyReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyReviewsTitle == null) {
        break missingId;
      }

      return new TabDoctorReviewsBinding((ConstraintLayout) rootView, ivIcon, rvDoctorReviews,
          tvEmptyReviewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
