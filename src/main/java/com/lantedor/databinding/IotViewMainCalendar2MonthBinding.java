/*
 * Inflates one layout with a LinearLayout root and binds three descendants by ID: two TextViews
 * and a FrameLayout. bind resolves them in field order and throws on the first missing ID, so a
 * returned binding has every view set. The holder keeps no other state.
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

public final class IotViewMainCalendar2MonthBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there; a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView normalMonth;

  @NonNull
  public final TextView selectedMonth;

  @NonNull
  public final FrameLayout selectionView;

  private IotViewMainCalendar2MonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView normalMonth, @NonNull TextView selectedMonth,
      @NonNull FrameLayout selectionView) {
    this.rootView = rootView;
    this.normalMonth = normalMonth;
    this.selectedMonth = selectedMonth;
    this.selectionView = selectionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewMainCalendar2MonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewMainCalendar2MonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, which bind needs;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.iot_view_main_calendar2_month, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewMainCalendar2MonthBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is normalMonth, selectedMonth, selectionView; e.g. with selectedMonth and
    // selectionView both missing, only selectedMonth is named.
    missingId: {
      id = R.id.normalMonth;
      TextView normalMonth = ViewBindings.findChildViewById(rootView, id);
      if (normalMonth == null) {
        break missingId;
      }

      id = R.id.selectedMonth;
      TextView selectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectedMonth == null) {
        break missingId;
      }

      id = R.id.selectionView;
      FrameLayout selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new IotViewMainCalendar2MonthBinding((LinearLayout) rootView, normalMonth,
          selectedMonth, selectionView);
    }
    // id holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
