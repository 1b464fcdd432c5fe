/*
 * Inflates one layout with a FrameLayout root and binds three descendants by ID: a LinearLayout
 * and two ImageViews. bind resolves them in field order and throws on the first missing ID, so a
 * caller gets either a binding with every field set or an exception. The holder exposes the views
 * and keeps no other state.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

public final class IotViewMainCalendarBinding implements ViewBinding {
  /**
   * Same view passed to bind; the FrameLayout cast there throws ClassCastException for any other
   * root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout calendarContentView;

  @NonNull
  public final ImageView leftCalendar;

  @NonNull
  public final ImageView rightCalendar;

  private IotViewMainCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calendarContentView, @NonNull ImageView leftCalendar,
      @NonNull ImageView rightCalendar) {
    this.rootView = rootView;
    this.calendarContentView = calendarContentView;
    this.leftCalendar = leftCalendar;
    this.rightCalendar = rightCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewMainCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the inflated root instead of parent; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.iot_view_main_calendar, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewMainCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // calendarContentView is checked first, then leftCalendar, then rightCalendar; if leftCalendar
    // and rightCalendar are both absent the message names leftCalendar.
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

      id = R.id.rightCalendar;
      ImageView rightCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rightCalendar == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing view is reported ahead
      // of a wrong root type.
      return new IotViewMainCalendarBinding((FrameLayout) rootView, calendarContentView,
          leftCalendar, rightCalendar);
    }
    // Only reached by a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
