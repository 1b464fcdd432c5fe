/*
 * Wraps the iot_add_chip_calendar layout, a LinearLayout root containing a CardView, an inner
 * LinearLayout and a TextView, and exposes those three as typed fields. inflate builds the tree
 * and passes its root to bind. bind finds each child by id in declaration order and throws naming
 * the first one missing; the root is cast rather than looked up.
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

public final class IotAddChipCalendarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a LinearLayout, since bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView chipCardView;

  /**
   * A child found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout chipLinearLayout;

  @NonNull
  public final TextView chipTextView;

  private IotAddChipCalendarBinding(@NonNull LinearLayout rootView,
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
  public static IotAddChipCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is used to add the root.
   */
  @NonNull
  public static IotAddChipCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.iot_add_chip_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotAddChipCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If chipCardView is found but chipLinearLayout is not, id holds R.id.chipLinearLayout at the
    // break, and that id appears in the exception.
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

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a non-LinearLayout root causes a ClassCastException.
      return new IotAddChipCalendarBinding((LinearLayout) rootView, chipCardView, chipLinearLayout,
          chipTextView);
    }
    // The id left by the break is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
