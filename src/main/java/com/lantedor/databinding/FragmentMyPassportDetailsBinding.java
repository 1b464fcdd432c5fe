/*
 * Wraps an inflated passport-details layout whose root is a FrameLayout and exposes two image
 * views and six text views as final fields. Both inflate overloads build the view tree and end in
 * bind. Callers that already hold an inflated root can call bind directly. bind looks up each
 * required child by ID in a fixed order and constructs the object only when every lookup found a
 * view, so a built instance never holds a null view.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

public final class FragmentMyPassportDetailsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to FrameLayout; getRoot returns it.
   */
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

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * checked.
   */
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
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPassportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against that container, and false
    // stops the inflater from attaching it. Attaching by hand below keeps root the layout's own
    // root, which bind needs. attachToParent true requires a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_my_passport_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPassportDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // view not found. For example, if iv_dismiss is found but iv_stamp_icon is not, id ends as
    // R.id.iv_stamp_icon and the later IDs are never checked.
    missingId: {
      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_stamp_icon;
      AppCompatImageView ivStampIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStampIcon == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout root is not a FrameLayout, even when all eight
      // children were found.
      return new FragmentMyPassportDetailsBinding((FrameLayout) rootView, ivDismiss, ivStampIcon,
          tvLastVisit, tvLastVisitTitle, tvPoints, tvStampCompleted, tvStampTitle, tvSteps);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like ":id/tv_points".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
