/*
 * Wraps one inflated iot_adapter_calendar_day2 layout, whose root is a FrameLayout, and exposes
 * its parts as typed final fields so callers need no repeated findViewById calls. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up ten children by id in a
 * fixed order and builds the binding only when every one is found; otherwise it throws, naming the
 * first absent id. The constructor is private, so instances come only from inflate or bind, and
 * all fields are set once there.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotAdapterCalendarDay2Binding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the given view to FrameLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayBlockLabel;

  @NonNull
  public final LinearLayout dayBlockView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView dayRangeLabel;

  @NonNull
  public final LinearLayout dayRangeView;

  @NonNull
  public final TextView daySelectedLabel;

  @NonNull
  public final LinearLayout daySelectedView;

  @NonNull
  public final LinearLayout dayView;

  @NonNull
  public final View todayView;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot refer to the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout viewFrameLayout;

  @NonNull
  public final View weekendView;

  /**
   * Only stores views that bind has already found and checked for null; it does no lookup of its
   * own.
   */
  private IotAdapterCalendarDay2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView dayBlockLabel, @NonNull LinearLayout dayBlockView,
      @NonNull TextView dayLabel, @NonNull TextView dayRangeLabel,
      @NonNull LinearLayout dayRangeView, @NonNull TextView daySelectedLabel,
      @NonNull LinearLayout daySelectedView, @NonNull LinearLayout dayView,
      @NonNull View todayView, @NonNull FrameLayout viewFrameLayout, @NonNull View weekendView) {
    this.rootView = rootView;
    this.dayBlockLabel = dayBlockLabel;
    this.dayBlockView = dayBlockView;
    this.dayLabel = dayLabel;
    this.dayRangeLabel = dayRangeLabel;
    this.dayRangeView = dayRangeView;
    this.daySelectedLabel = daySelectedLabel;
    this.daySelectedView = daySelectedView;
    this.dayView = dayView;
    this.todayView = todayView;
    this.viewFrameLayout = viewFrameLayout;
    this.weekendView = weekendView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static IotAdapterCalendarDay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static IotAdapterCalendarDay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root rather than the parent, which is
    // what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.iot_adapter_calendar_day2, parent, false);
    // Attaching by hand instead of through the inflater keeps the returned root the same view in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotAdapterCalendarDay2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null. For example, if dayBlockLabel and dayBlockView are found but
    // dayLabel is not, id still holds R.id.dayLabel at the break, and only that id is reported,
    // even if later views are missing too.
    missingId: {
      id = R.id.dayBlockLabel;
      TextView dayBlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayBlockLabel == null) {
        break missingId;
      }

      id = R.id.dayBlockView;
      LinearLayout dayBlockView = ViewBindings.findChildViewById(rootView, id);
      if (dayBlockView == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.dayRangeLabel;
      TextView dayRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayRangeLabel == null) {
        break missingId;
      }

      id = R.id.dayRangeView;
      LinearLayout dayRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dayRangeView == null) {
        break missingId;
      }

      id = R.id.daySelectedLabel;
      TextView daySelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (daySelectedLabel == null) {
        break missingId;
      }

      id = R.id.daySelectedView;
      LinearLayout daySelectedView = ViewBindings.findChildViewById(rootView, id);
      if (daySelectedView == null) {
        break missingId;
      }

      id = R.id.dayView;
      LinearLayout dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.todayView;
      View todayView = ViewBindings.findChildViewById(rootView, id);
      if (todayView == null) {
        break missingId;
      }

      // This cast runs before weekendView is checked, so a non-FrameLayout root fails here with a
      // ClassCastException rather than with a missing-view message for weekendView.
      FrameLayout viewFrameLayout = (FrameLayout) rootView;

      id = R.id.weekendView;
      View weekendView = ViewBindings.findChildViewById(rootView, id);
      if (weekendView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what makes every field's
      // @NonNull hold.
      return new IotAdapterCalendarDay2Binding((FrameLayout) rootView, dayBlockLabel, dayBlockView,
          dayLabel, dayRangeLabel, dayRangeView, daySelectedLabel, daySelectedView, dayView,
          todayView, viewFrameLayout, weekendView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/dayLabel, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
