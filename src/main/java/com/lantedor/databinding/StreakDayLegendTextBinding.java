/*
 * Wraps the streak_day_legend_text layout, whose root is a single TextView with no child lookups.
 * Both inflate overloads funnel into bind, which only checks for null and casts the root, so the
 * binding holds just that one view.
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

/**
 * A view binding class for the view layout {@link R.layout#streak_day_legend_text}.
 */
@SuppressWarnings("unused")
public final class StreakDayLegendTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private StreakDayLegendTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakDayLegendTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakDayLegendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.streak_day_legend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakDayLegendTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new StreakDayLegendTextBinding((TextView) rootView);
  }
}
