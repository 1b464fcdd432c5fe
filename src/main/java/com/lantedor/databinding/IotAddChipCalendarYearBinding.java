/*
 * Wraps the iot_add_chip_calendar_year layout with the same three child views, types and lookup
 * order as IotAddChipCalendarBinding, exposing them as final fields over a LinearLayout root.
 * inflate creates the tree and forwards the root to bind. bind checks each child by id and throws
 * with the first absent id's resource name; the root is taken by a cast.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotAddChipCalendarYearBinding implements ViewBinding {
  /**
   * Layout root for getRoot; any root type other than LinearLayout fails at the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView chipCardView;

  @NonNull
  public final LinearLayout chipLinearLayout;

  @NonNull
  public final TextView chipTextView;

  /**
   * Only stores views that bind has confirmed are non-null.
   */
  private IotAddChipCalendarYearBinding(@NonNull LinearLayout rootView,
      @NonNull CardView chipCardView, @NonNull LinearLayout chipLinearLayout,
      @NonNull TextView chipTextView) {
    this.rootView = rootView;
    this.chipCardView = chipCardView;
    this.chipLinearLayout = chipLinearLayout;
    this.chipTextView = chipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotAddChipCalendarYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView after inflation.
   */
  @NonNull
  public static IotAddChipCalendarYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.iot_add_chip_calendar_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotAddChipCalendarYearBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first child not found,
    // e.g. R.id.chipTextView when the card and inner layout exist but the text view does not.
    missingId: {
      id = R.id.chipCardView;
      CardView chipCardView = ViewBindings.findChildViewById(rootView, id);
      if (chipCardView == null) {
        break missingId;
      }

      id = R.id.chipLinearLayout;
      LinearLayout chipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLinearLayout == null) {
        break missingId;
      }

      id = R.id.chipTextView;
      TextView chipTextView = ViewBindings.findChildViewById(rootView, id);
      if (chipTextView == null) {
        break missingId;
      }

      // Reached only after all three children are found; the root cast comes last.
      return new IotAddChipCalendarYearBinding((LinearLayout) rootView, chipCardView,
          chipLinearLayout, chipTextView);
    }
    // Converts the reported id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
