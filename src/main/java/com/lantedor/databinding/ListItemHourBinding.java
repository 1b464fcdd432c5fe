/*
 * Wraps the list_item_hour layout, a LinearLayout root with two text views, txtDay and txtHour.
 * The inflate overloads inflate the root and attach it if asked, then bind finds both children by
 * id and builds the holder. If a child is not found, bind throws a NullPointerException with the
 * resource name of the first missing one.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHour;

  private ListItemHourBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDay,
      @NonNull TextView txtHour) {
    this.rootView = rootView;
    this.txtDay = txtDay;
    this.txtHour = txtHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a true value with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHourBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // If txt_day is missing, the break leaves id at R.id.txt_day and txt_hour is never searched.
    // Control reaches the return only when both views are found.
    missingId: {
      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      return new ListItemHourBinding((LinearLayout) rootView, txtDay, txtHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
