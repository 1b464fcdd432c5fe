/*
 * Binds a layout made of one TextView and exposes it only through getRoot, since the binding keeps
 * no fields besides the root.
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

public final class CalendarDayLegendTextStreakBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CalendarDayLegendTextStreakBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendTextStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendTextStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning parent, and parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_day_legend_text_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendTextStreakBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. Nothing else is looked up, so a non-null view of the
    // wrong type fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarDayLegendTextStreakBinding((TextView) rootView);
  }
}
