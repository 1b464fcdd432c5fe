/*
 * Wraps the iot_adapter_sub_calendar layout, a FrameLayout root holding four TextViews and two
 * FrameLayout children, and exposes them as final fields. inflate builds the tree and forwards the
 * root to bind. bind resolves the six children by id in a fixed order, stores the root itself as
 * viewFrameLayout, and throws naming the first id that is not found. The private constructor only
 * stores the views it is given, so inflate and bind are the only ways to get an instance.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotAdapterSubCalendarBinding implements ViewBinding {
  /**
   * Layout root for getRoot; bind requires it to be a FrameLayout and throws a ClassCastException
   * otherwise.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayLabel1;

  @NonNull
  public final TextView dayLabel2;

  @NonNull
  public final TextView dayLabelSelected1;

  @NonNull
  public final TextView dayLabelSelected2;

  /**
   * A child FrameLayout found by id, distinct from both rootView and viewFrameLayout.
   */
  @NonNull
  public final FrameLayout dayView;

  @NonNull
  public final FrameLayout dayViewSelected;

  /**
   * The root itself, assigned by a cast in bind, not a looked-up child.
   */
  @NonNull
  public final FrameLayout viewFrameLayout;

  private IotAdapterSubCalendarBinding(@NonNull FrameLayout rootView, @NonNull TextView dayLabel1,
      @NonNull TextView dayLabel2, @NonNull TextView dayLabelSelected1,
      @NonNull TextView dayLabelSelected2, @NonNull FrameLayout dayView,
      @NonNull FrameLayout dayViewSelected, @NonNull FrameLayout viewFrameLayout) {
    this.rootView = rootView;
    this.dayLabel1 = dayLabel1;
    this.dayLabel2 = dayLabel2;
    this.dayLabelSelected1 = dayLabelSelected1;
    this.dayLabelSelected2 = dayLabelSelected2;
    this.dayView = dayView;
    this.dayViewSelected = dayViewSelected;
    this.viewFrameLayout = viewFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container-derived layout params and stays
   * detached.
   */
  @NonNull
  public static IotAdapterSubCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called.
   */
  @NonNull
  public static IotAdapterSubCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the call returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.iot_adapter_sub_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotAdapterSubCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Stops at the first missing view. For instance, if dayLabel1 and dayLabel2 resolve but
    // dayLabelSelected1 does not, id holds R.id.dayLabelSelected1 at the break, and that id is
    // reported even if more views are absent.
    missingId: {
      id = R.id.dayLabel1;
      TextView dayLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel1 == null) {
        break missingId;
      }

      id = R.id.dayLabel2;
      TextView dayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel2 == null) {
        break missingId;
      }

      id = R.id.dayLabelSelected1;
      TextView dayLabelSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelSelected1 == null) {
        break missingId;
      }

      id = R.id.dayLabelSelected2;
      TextView dayLabelSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelSelected2 == null) {
        break missingId;
      }

      id = R.id.dayView;
      FrameLayout dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.dayViewSelected;
      FrameLayout dayViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (dayViewSelected == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing child is reported before a
      // wrong root type is detected.
      FrameLayout viewFrameLayout = (FrameLayout) rootView;

      return new IotAdapterSubCalendarBinding((FrameLayout) rootView, dayLabel1, dayLabel2,
          dayLabelSelected1, dayLabelSelected2, dayView, dayViewSelected, viewFrameLayout);
    }
    // Converts the id left by the break into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
