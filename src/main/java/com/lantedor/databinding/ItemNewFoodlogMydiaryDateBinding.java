/*
 * Binds the item_new_foodlog_mydiary_date layout, whose ConstraintLayout root holds three dot
 * views and two day text views. bind finds the five children by id. It exposes the root twice, as
 * rootView and as llContainer, so callers can use either reference for the same container.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemNewFoodlogMydiaryDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View despite the iv prefix, so only View methods are available without a
   * cast; the same holds for the red and yellow dots.
   */
  @NonNull
  public final View ivDotGreen;

  @NonNull
  public final View ivDotRed;

  @NonNull
  public final View ivDotYellow;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvCurrentDayOfMonth;

  @NonNull
  public final TextView tvCurrentDayOfWeek;

  private ItemNewFoodlogMydiaryDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivDotGreen, @NonNull View ivDotRed, @NonNull View ivDotYellow,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvCurrentDayOfMonth,
      @NonNull TextView tvCurrentDayOfWeek) {
    this.rootView = rootView;
    this.ivDotGreen = ivDotGreen;
    this.ivDotRed = ivDotRed;
    this.ivDotYellow = ivDotYellow;
    this.llContainer = llContainer;
    this.tvCurrentDayOfMonth = tvCurrentDayOfMonth;
    this.tvCurrentDayOfWeek = tvCurrentDayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFoodlogMydiaryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFoodlogMydiaryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_foodlog_mydiary_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFoodlogMydiaryDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The dot ids are snake_case (iv_dot_green, iv_dot_red, iv_dot_yellow) while the day text
      // ids are camel case; search the layout by these exact names.
      id = R.id.iv_dot_green;
      View ivDotGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivDotGreen == null) {
        break missingId;
      }

      id = R.id.iv_dot_red;
      View ivDotRed = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRed == null) {
        break missingId;
      }

      id = R.id.iv_dot_yellow;
      View ivDotYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivDotYellow == null) {
        break missingId;
      }

      // No lookup and no change to id: if the root is not a ConstraintLayout, this cast throws
      // ClassCastException before the day text views are searched, not the missing-id exception.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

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

      return new ItemNewFoodlogMydiaryDateBinding((ConstraintLayout) rootView, ivDotGreen, ivDotRed,
          ivDotYellow, llContainer, tvCurrentDayOfMonth, tvCurrentDayOfWeek);
    }
    // Only reached by a break, so id holds the first of the five looked-up ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
