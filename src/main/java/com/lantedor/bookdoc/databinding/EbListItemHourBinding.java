/*
 * Binds the eb_list_item_hour layout, a LinearLayout root with two TextViews, txtDay and txtHour,
 * so list code can set both without id lookups. bind checks txtDay before txtHour and throws a
 * NullPointerException naming the first id it cannot find. Both inflate overloads just inflate the
 * layout and hand the root to bind.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class EbListItemHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHour;

  private EbListItemHourBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDay,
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
  public static EbListItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false inflates with that parent's layout params but
   * leaves attaching to the caller; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static EbListItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eb_list_item_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbListItemHourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If txtDay is missing, id still equals R.id.txtDay at the break and txtHour is never looked
    // up.
    missingId: {
      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtHour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after both text views were found.
      return new EbListItemHourBinding((LinearLayout) rootView, txtDay, txtHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
