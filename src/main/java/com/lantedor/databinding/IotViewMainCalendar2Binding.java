/*
 * Inflates one layout with a FrameLayout root and binds its single required descendant, a
 * LinearLayout, by ID. bind either returns a holder with that field set or throws naming the
 * missing ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewMainCalendar2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID under the root; bind throws rather than leaving it null.
   */
  @NonNull
  public final LinearLayout calendarContentView;

  private IotViewMainCalendar2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calendarContentView) {
    this.rootView = rootView;
    this.calendarContentView = calendarContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewMainCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewMainCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the new root instead of parent; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.iot_view_main_calendar2, parent, false);
    // parent must be non-null if attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewMainCalendar2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With one lookup, a break here always means calendarContentView is missing.
    missingId: {
      id = R.id.calendarContentView;
      LinearLayout calendarContentView = ViewBindings.findChildViewById(rootView, id);
      if (calendarContentView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new IotViewMainCalendar2Binding((FrameLayout) rootView, calendarContentView);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
