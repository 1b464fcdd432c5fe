/*
 * Binds the iot_adapter_calendar_day layout with the same field set, lookup order and failure
 * handling as IotAdapterCalendarDay2Binding; only the inflated layout differs. inflate creates the
 * tree and forwards its root to bind. bind resolves ten children by id, stops at the first one
 * absent, and either throws with that id's resource name or returns a binding whose fields all
 * hold non-null views. Instances are made only through inflate or bind.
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

public final class IotAdapterCalendarDayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it must be a FrameLayout, since bind casts the given view to that
   * type.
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
   * Holds the root itself, cast in bind, not a child found by id; it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout viewFrameLayout;

  @NonNull
  public final View weekendView;

  /**
   * Private, and called only after bind has null-checked every child, so the fields are never
   * null.
   */
  private IotAdapterCalendarDayBinding(@NonNull FrameLayout rootView,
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
   * Shortcut for inflating with no parent and no attachment; the caller adds the returned root to
   * a container later.
   */
  @NonNull
  public static IotAdapterCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at addView, after
   * inflation has already happened.
   */
  @NonNull
  public static IotAdapterCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root; parent is used only to
    // derive the root's layout params.
    View root = inflater.inflate(R.layout.iot_adapter_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so bind sees the same root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static IotAdapterCalendarDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so at a break id names the view that was not found. If
    // all views before todayView are present but todayView is missing, the exception names the
    // todayView id.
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

      // Cast between the todayView and weekendView lookups, so a wrong root type throws a
      // ClassCastException after the first nine lookups succeed and before weekendView is checked.
      FrameLayout viewFrameLayout = (FrameLayout) rootView;

      id = R.id.weekendView;
      View weekendView = ViewBindings.findChildViewById(rootView, id);
      if (weekendView == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as viewFrameLayout.
      return new IotAdapterCalendarDayBinding((FrameLayout) rootView, dayBlockLabel, dayBlockView,
          dayLabel, dayRangeLabel, dayRangeView, daySelectedLabel, daySelectedView, dayView,
          todayView, viewFrameLayout, weekendView);
    }
    // Reached only through a break; the id set just before that break is converted to its
    // package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
