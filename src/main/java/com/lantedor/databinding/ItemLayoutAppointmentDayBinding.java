/*
 * Binds the appointment day item, a LinearLayout root with two text views, into final typed
 * fields. The root doubles as llContainer, so only the two text children are searched for. inflate
 * builds the tree and passes its root to bind, and bind throws if either child is missing.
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

public final class ItemLayoutAppointmentDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCurrentDayOfMonth;

  @NonNull
  public final TextView tvCurrentDayOfWeek;

  private ItemLayoutAppointmentDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvCurrentDayOfMonth,
      @NonNull TextView tvCurrentDayOfWeek) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCurrentDayOfMonth = tvCurrentDayOfMonth;
    this.tvCurrentDayOfWeek = tvCurrentDayOfWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAppointmentDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAppointmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_appointment_day, parent, false);
    // Attaching happens after inflation, so a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAppointmentDayBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException, not the missing-view error.
    missingId: {
      id = R.id.tvCurrentDayOfMonth;
      TextView tvCurrentDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDayOfMonth == null) {
        break missingId;
      }

      id = R.id.tvCurrentDayOfWeek;
      TextView tvCurrentDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDayOfWeek == null) {
        break missingId;
      }

      return new ItemLayoutAppointmentDayBinding((LinearLayout) rootView, llContainer,
          tvCurrentDayOfMonth, tvCurrentDayOfWeek);
    }
    // id holds the lookup that failed: tvCurrentDayOfMonth found but tvCurrentDayOfWeek null
    // leaves R.id.tvCurrentDayOfWeek here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
