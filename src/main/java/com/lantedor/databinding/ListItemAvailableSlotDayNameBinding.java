/*
 * Binds a row layout whose root is a single TextView, exposed both through getRoot and as tvName.
 * With no child views to find, bind only casts the root, so the missing-id path used for layouts
 * with children does not appear here.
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

public final class ListItemAvailableSlotDayNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ListItemAvailableSlotDayNameBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAvailableSlotDayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAvailableSlotDayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_available_slot_day_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAvailableSlotDayNameBinding bind(@NonNull View rootView) {
    // With no lookup to fail first, a null root is caught explicitly and reported under the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so tvName and getRoot return the same object, and a root
    // of any other type throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ListItemAvailableSlotDayNameBinding((TextView) rootView, tvName);
  }
}
