/*
 * Binds the passport-details layout, a FrameLayout root, to eight typed views: a dismiss image, a
 * stamp icon and six AppCompatTextViews. inflate creates the layout and passes the root to bind.
 * bind resolves each child by id in declaration order; the first one missing ends the search and
 * raises a NullPointerException naming that id. Otherwise bind passes all eight views to the
 * private constructor, which stores them in final fields. Callers use getRoot as the displayed
 * view and fill the text fields directly.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentMyPassportDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final AppCompatImageView ivStampIcon;

  @NonNull
  public final AppCompatTextView tvLastVisit;

  @NonNull
  public final AppCompatTextView tvLastVisitTitle;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvStampCompleted;

  @NonNull
  public final AppCompatTextView tvStampTitle;

  @NonNull
  public final AppCompatTextView tvSteps;

  private FragmentMyPassportDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivDismiss, @NonNull AppCompatImageView ivStampIcon,
      @NonNull AppCompatTextView tvLastVisit, @NonNull AppCompatTextView tvLastVisitTitle,
      @NonNull AppCompatTextView tvPoints, @NonNull AppCompatTextView tvStampCompleted,
      @NonNull AppCompatTextView tvStampTitle, @NonNull AppCompatTextView tvSteps) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.ivStampIcon = ivStampIcon;
    this.tvLastVisit = tvLastVisit;
    this.tvLastVisitTitle = tvLastVisitTitle;
    this.tvPoints = tvPoints;
    this.tvStampCompleted = tvStampCompleted;
    this.tvStampTitle = tvStampTitle;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPassportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPassportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params, while attachToParent is passed as
    // false so the call returns the root for bind and not parent.
    View root = inflater.inflate(R.layout.fragment_my_passport_details, parent, false);
    if (attachToParent) {
      // Any attaching happens here, after inflation, and needs a non-null parent when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPassportDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_dismiss;
      // Searches only the descendants of the root; a null result means no child carries this id
      // and ends the block.
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_stamp_icon;
      AppCompatImageView ivStampIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStampIcon == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are absent. With both
      // tv_last_visit and tv_points missing, only tv_last_visit is named, because the search stops
      // at the first null.
      id = R.id.tv_last_visit;
      AppCompatTextView tvLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVisit == null) {
        break missingId;
      }

      id = R.id.tv_last_visit_title;
      AppCompatTextView tvLastVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVisitTitle == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_stamp_completed;
      AppCompatTextView tvStampCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCompleted == null) {
        break missingId;
      }

      id = R.id.tv_stamp_title;
      AppCompatTextView tvStampTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStampTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      AppCompatTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. The root must be a FrameLayout, or this cast
      // fails with ClassCastException.
      return new FragmentMyPassportDetailsBinding((FrameLayout) rootView, ivDismiss, ivStampIcon,
          tvLastVisit, tvLastVisitTitle, tvPoints, tvStampCompleted, tvStampTitle, tvSteps);
    }
    // id is whatever was assigned just before the failing lookup, so the message shows that view's
    // full resource name, such as package:id/tv_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
