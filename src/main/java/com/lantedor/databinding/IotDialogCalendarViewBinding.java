/*
 * Wraps an inflated iot_dialog_calendar_view layout in an object whose final fields reference its
 * 15 required child views. Both inflate overloads inflate the layout and pass the root to bind,
 * and bind can also be called on a view tree the caller already owns. bind checks each id in turn
 * and builds the object only when all 15 are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Final, with only final fields, so a bound object's references stay fixed for its whole life.
 */
public final class IotDialogCalendarViewBinding implements ViewBinding {
  /**
   * The root that bind casts to LinearLayout and getRoot returns. All other fields were found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarEndDate;

  @NonNull
  public final ImageView calendarEndImageView;

  @NonNull
  public final RelativeLayout calendarEndRelativeLayout;

  @NonNull
  public final TextView calendarStartDate;

  @NonNull
  public final ImageView calendarStartImageView;

  @NonNull
  public final RelativeLayout calendarStartRelativeLayout;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final FrameLayout dialogCardView;

  @NonNull
  public final TextView doneTextView;

  /**
   * One RecyclerView stands where iot_dialog_calendar_view2 binds a month scroll view, month
   * linear layout, tab layout and week views, so code using those fields cannot switch between the
   * two bindings unchanged.
   */
  @NonNull
  public final RecyclerView monthRecyclerView;

  /**
   * A plain View whose spelling must match R.id.seperateLine for the lookup in bind.
   */
  @NonNull
  public final View seperateLine;

  @NonNull
  public final View swipeView;

  @NonNull
  public final RelativeLayout yearButton;

  @NonNull
  public final Spinner yearSpinner;

  @NonNull
  public final TextView yearTextView;

  /**
   * Only bind calls this, after every argument has been null-checked. dayRecyclerView and
   * monthRecyclerView share a type, so swapping them in the call would compile but bind the wrong
   * list.
   */
  private IotDialogCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarEndDate, @NonNull ImageView calendarEndImageView,
      @NonNull RelativeLayout calendarEndRelativeLayout, @NonNull TextView calendarStartDate,
      @NonNull ImageView calendarStartImageView, @NonNull RelativeLayout calendarStartRelativeLayout,
      @NonNull RecyclerView dayRecyclerView, @NonNull FrameLayout dialogCardView,
      @NonNull TextView doneTextView, @NonNull RecyclerView monthRecyclerView,
      @NonNull View seperateLine, @NonNull View swipeView, @NonNull RelativeLayout yearButton,
      @NonNull Spinner yearSpinner, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.calendarEndDate = calendarEndDate;
    this.calendarEndImageView = calendarEndImageView;
    this.calendarEndRelativeLayout = calendarEndRelativeLayout;
    this.calendarStartDate = calendarStartDate;
    this.calendarStartImageView = calendarStartImageView;
    this.calendarStartRelativeLayout = calendarStartRelativeLayout;
    this.dayRecyclerView = dayRecyclerView;
    this.dialogCardView = dialogCardView;
    this.doneTextView = doneTextView;
    this.monthRecyclerView = monthRecyclerView;
    this.seperateLine = seperateLine;
    this.swipeView = swipeView;
    this.yearButton = yearButton;
    this.yearSpinner = yearSpinner;
    this.yearTextView = yearTextView;
  }

  /**
   * Returns the same instance on every call, never a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and its XML layout params are not resolved against
   * a container.
   */
  @NonNull
  public static IotDialogCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, and attaching happens through
   * addView afterwards. Passing true therefore requires a non-null parent.
   */
  @NonNull
  public static IotDialogCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iot_dialog_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain all 15 ids, or an exception is thrown.
   */
  @NonNull
  public static IotDialogCalendarViewBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still holds the failed id after a break.
    int id;
    // A failed lookup breaks here and skips every later check. For example, if monthRecyclerView
    // is absent, the lookups from seperateLine onward never run and only monthRecyclerView is
    // reported.
    missingId: {
      id = R.id.calendarEndDate;
      TextView calendarEndDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarEndDate == null) {
        break missingId;
      }

      id = R.id.calendarEndImageView;
      ImageView calendarEndImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarEndImageView == null) {
        break missingId;
      }

      id = R.id.calendarEndRelativeLayout;
      RelativeLayout calendarEndRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarEndRelativeLayout == null) {
        break missingId;
      }

      id = R.id.calendarStartDate;
      TextView calendarStartDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartDate == null) {
        break missingId;
      }

      id = R.id.calendarStartImageView;
      ImageView calendarStartImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartImageView == null) {
        break missingId;
      }

      id = R.id.calendarStartRelativeLayout;
      RelativeLayout calendarStartRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartRelativeLayout == null) {
        break missingId;
      }

      id = R.id.dayRecyclerView;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      FrameLayout dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.monthRecyclerView;
      RecyclerView monthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthRecyclerView == null) {
        break missingId;
      }

      id = R.id.seperateLine;
      View seperateLine = ViewBindings.findChildViewById(rootView, id);
      if (seperateLine == null) {
        break missingId;
      }

      id = R.id.swipeView;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.yearButton;
      RelativeLayout yearButton = ViewBindings.findChildViewById(rootView, id);
      if (yearButton == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new IotDialogCalendarViewBinding((LinearLayout) rootView, calendarEndDate,
          calendarEndImageView, calendarEndRelativeLayout, calendarStartDate, calendarStartImageView,
          calendarStartRelativeLayout, dayRecyclerView, dialogCardView, doneTextView,
          monthRecyclerView, seperateLine, swipeView, yearButton, yearSpinner, yearTextView);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
