/*
 * Gives typed access to the iot_view_sub_calendar layout, a FrameLayout root holding a
 * LinearLayout and an ImageView. Both inflate overloads inflate the layout unattached, add it to
 * the parent only on request, and hand the root to bind. bind looks up the two children and throws
 * if either is missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class IotViewSubCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout calendarContentView;

  @NonNull
  public final ImageView leftCalendar;

  private IotViewSubCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calendarContentView, @NonNull ImageView leftCalendar) {
    this.rootView = rootView;
    this.calendarContentView = calendarContentView;
    this.leftCalendar = leftCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewSubCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewSubCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout parameters without attaching it, so the
    // root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.iot_view_sub_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewSubCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, so if both children are absent the exception names
    // calendarContentView, not leftCalendar.
    missingId: {
      id = R.id.calendarContentView;
      LinearLayout calendarContentView = ViewBindings.findChildViewById(rootView, id);
      if (calendarContentView == null) {
        break missingId;
      }

      id = R.id.leftCalendar;
      ImageView leftCalendar = ViewBindings.findChildViewById(rootView, id);
      if (leftCalendar == null) {
        break missingId;
      }

      return new IotViewSubCalendarBinding((FrameLayout) rootView, calendarContentView,
          leftCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
