/*
 * Binds the iot_adapter_calendar_picker2 layout, whose root is itself a TextView, so bind does no
 * child lookup: it casts the view and exposes it both through getRoot and as pickerItem.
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

public final class IotAdapterCalendarPicker2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final TextView pickerItem;

  private IotAdapterCalendarPicker2Binding(@NonNull TextView rootView,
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
  public static IotAdapterCalendarPicker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which is dereferenced to add the root.
   */
  @NonNull
  public static IotAdapterCalendarPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iot_adapter_calendar_picker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotAdapterCalendarPicker2Binding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null view would produce a
    // binding whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView pickerItem = (TextView) rootView;

    return new IotAdapterCalendarPicker2Binding((TextView) rootView, pickerItem);
  }
}
