/*
 * Declares typed handles to the views of the item_doctor_review layout, plus two bindable inputs:
 * a separator flag and a ChatSessionReview. The setters are abstract, so a subclass decides how
 * those inputs reach the views. Every factory funnels into ViewDataBinding: inflate goes through
 * inflateInternal with the fixed layout id, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default one. Callers set the two variables,
 * and the views pick them up on the next rebind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;
import com.lantedor.newArch.models.ChatSessionReview;
import com.lantedor.oldArch.common.SimpleRatingBar;

public abstract class ItemDoctorReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView consultFor;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView tvReviewAuthorAgo;

  @NonNull
  public final TextView tvReviewAuthorDate;

  @NonNull
  public final TextView tvReviewCategory;

  @NonNull
  public final TextView tvReviewDesc;

  /**
   * Holds the last value given to setShowSeparator; it may be null, and getShowSeparator returns
   * it as is rather than a default.
   */
  @Bindable
  protected Boolean mShowSeparator;

  @Bindable
  protected ChatSessionReview mReview;

  /**
   * The view arguments arrive already located in the inflated hierarchy. _localFieldCount is the
   * number of observable fields the binding watches, and it goes straight to the base class.
   */
  protected ItemDoctorReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consultFor, SimpleRatingBar ratingBar, TextView tvReviewAuthorAgo,
      TextView tvReviewAuthorDate, TextView tvReviewCategory, TextView tvReviewDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultFor = consultFor;
    this.ratingBar = ratingBar;
    this.tvReviewAuthorAgo = tvReviewAuthorAgo;
    this.tvReviewAuthorDate = tvReviewAuthorDate;
    this.tvReviewCategory = tvReviewCategory;
    this.tvReviewDesc = tvReviewDesc;
  }

  public abstract void setShowSeparator(@Nullable Boolean showSeparator);

  @Nullable
  public Boolean getShowSeparator() {
    return mShowSeparator;
  }

  public abstract void setReview(@Nullable ChatSessionReview review);

  @Nullable
  public ChatSessionReview getReview() {
    return mReview;
  }

  @NonNull
  public static ItemDoctorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the type parameter, decides what is inflated; the type parameter only
    // fixes the static type of the result.
    return ViewDataBinding.<ItemDoctorReviewBinding>inflateInternal(inflater, R.layout.item_doctor_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ItemDoctorReviewBinding>inflateInternal(inflater, R.layout.item_doctor_review, null, false, component);
  }

  @NonNull
  public static ItemDoctorReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_doctor_review.
    return (ItemDoctorReviewBinding)bind(component, view, R.layout.item_doctor_review);
  }
}
