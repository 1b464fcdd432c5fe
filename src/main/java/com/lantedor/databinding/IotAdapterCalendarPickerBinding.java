/*
 * Binds the iot_adapter_calendar_picker layout, whose root view is a single TextView, and
 * otherwise matches IotAdapterCalendarPicker2Binding; getRoot and pickerItem return that same
 * view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class IotAdapterCalendarPickerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This field holds the root itself, not a child, so it is identical to rootView.
   */
  @NonNull
  public final TextView pickerItem;

  private IotAdapterCalendarPickerBinding(@NonNull TextView rootView,
      @NonNull TextView pickerItem) {
    this.rootView = rootView;
    this.pickerItem = pickerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IotAdapterCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotAdapterCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout root that bind expects;
    // attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.iot_adapter_calendar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotAdapterCalendarPickerBinding bind(@NonNull View rootView) {
    // Needed because a cast of null would not fail, which would leave both @NonNull fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException when the root is some other view type; no id lookup takes place.
    TextView pickerItem = (TextView) rootView;

    return new IotAdapterCalendarPickerBinding((TextView) rootView, pickerItem);
  }
}
