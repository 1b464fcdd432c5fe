/*
 * Gives typed access to the views of the item_hm_metric_widget layout: a divider, an icon, two
 * inner LinearLayouts and six TextViews. Both inflate overloads build the view tree and then pass
 * its root to bind. bind looks up each child by id and creates the holder only if all ten are
 * present; otherwise it throws, naming the first missing view. Every field is final and set once
 * in the private constructor, so a holder stays tied to the root it was built from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemHmMetricWidgetBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so a layout whose root is another type fails there
   * with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView ivMetricIcon;

  @NonNull
  public final LinearLayout layoutMetricValue;

  @NonNull
  public final LinearLayout layoutNormalRange;

  @NonNull
  public final TextView tvMetricDate;

  @NonNull
  public final TextView tvMetricLabel;

  @NonNull
  public final TextView tvMetricNoData;

  @NonNull
  public final TextView tvMetricUnit;

  @NonNull
  public final TextView tvMetricValue;

  @NonNull
  public final TextView tvNormalRange;

  /**
   * Private, so instances come only from bind, after each child has been found non-null.
   */
  private ItemHmMetricWidgetBinding(@NonNull LinearLayout rootView, @NonNull View dividerBottom,
      @NonNull ImageView ivMetricIcon, @NonNull LinearLayout layoutMetricValue,
      @NonNull LinearLayout layoutNormalRange, @NonNull TextView tvMetricDate,
      @NonNull TextView tvMetricLabel, @NonNull TextView tvMetricNoData,
      @NonNull TextView tvMetricUnit, @NonNull TextView tvMetricValue,
      @NonNull TextView tvNormalRange) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.ivMetricIcon = ivMetricIcon;
    this.layoutMetricValue = layoutMetricValue;
    this.layoutNormalRange = layoutNormalRange;
    this.tvMetricDate = tvMetricDate;
    this.tvMetricLabel = tvMetricLabel;
    this.tvMetricNoData = tvMetricNoData;
    this.tvMetricUnit = tvMetricUnit;
    this.tvMetricValue = tvMetricValue;
    this.tvNormalRange = tvNormalRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHmMetricWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHmMetricWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the view is added by hand below. When asked to attach,
    // LayoutInflater returns the parent instead of the inflated view, so this keeps bind working
    // on the layout's own root.
    View root = inflater.inflate(R.layout.item_hm_metric_widget, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // Passing parent to inflate also lets the inflater build the root's layout params from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHmMetricWidgetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out of the block, skips the constructor
    // and leaves id set to that view's id for the error below.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivMetricIcon;
      ImageView ivMetricIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMetricIcon == null) {
        break missingId;
      }

      id = R.id.layoutMetricValue;
      LinearLayout layoutMetricValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutMetricValue == null) {
        break missingId;
      }

      id = R.id.layoutNormalRange;
      LinearLayout layoutNormalRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalRange == null) {
        break missingId;
      }

      id = R.id.tvMetricDate;
      TextView tvMetricDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricDate == null) {
        break missingId;
      }

      id = R.id.tvMetricLabel;
      TextView tvMetricLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricLabel == null) {
        break missingId;
      }

      id = R.id.tvMetricNoData;
      TextView tvMetricNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricNoData == null) {
        break missingId;
      }

      id = R.id.tvMetricUnit;
      TextView tvMetricUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricUnit == null) {
        break missingId;
      }

      id = R.id.tvMetricValue;
      TextView tvMetricValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricValue == null) {
        break missingId;
      }

      id = R.id.tvNormalRange;
      TextView tvNormalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRange == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemHmMetricWidgetBinding((LinearLayout) rootView, dividerBottom, ivMetricIcon,
          layoutMetricValue, layoutNormalRange, tvMetricDate, tvMetricLabel, tvMetricNoData,
          tvMetricUnit, tvMetricValue, tvNormalRange);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example com.lantedor:id/tvMetricUnit, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
