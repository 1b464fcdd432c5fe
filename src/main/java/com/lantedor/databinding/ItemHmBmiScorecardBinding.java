/*
 * Binds the item_hm_bmi_scorecard layout, which has a LinearLayout root and fourteen required
 * children: a divider, a body-figure image and twelve text views. inflate turns the layout into a
 * view tree and passes its root to bind. bind resolves each child by id in declaration order and
 * throws NullPointerException naming the first missing id. BMI, height and weight each have
 * separate value, unit and no-data text views. The binding only holds these references and sets no
 * text or visibility itself.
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

public final class ItemHmBmiScorecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dividerBottom is typed as a plain View, so only generic View operations are available on it
   * without a cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView ivBodyFigure;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBmiDate;

  @NonNull
  public final TextView tvBmiNoData;

  @NonNull
  public final TextView tvBmiUnit;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightNoData;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvNormalRange;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightNoData;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Called only from bind, with every child already checked non-null. Twelve TextView parameters
   * in a row would accept a swapped pair without a compile error, so the argument order in bind
   * must match this list exactly.
   */
  private ItemHmBmiScorecardBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull ImageView ivBodyFigure, @NonNull TextView tvAge,
      @NonNull TextView tvBmiDate, @NonNull TextView tvBmiNoData, @NonNull TextView tvBmiUnit,
      @NonNull TextView tvBmiValue, @NonNull TextView tvHeight, @NonNull TextView tvHeightNoData,
      @NonNull TextView tvHeightUnit, @NonNull TextView tvNormalRange, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightNoData, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.ivBodyFigure = ivBodyFigure;
    this.tvAge = tvAge;
    this.tvBmiDate = tvBmiDate;
    this.tvBmiNoData = tvBmiNoData;
    this.tvBmiUnit = tvBmiUnit;
    this.tvBmiValue = tvBmiValue;
    this.tvHeight = tvHeight;
    this.tvHeightNoData = tvHeightNoData;
    this.tvHeightUnit = tvHeightUnit;
    this.tvNormalRange = tvNormalRange;
    this.tvWeight = tvWeight;
    this.tvWeightNoData = tvWeightNoData;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHmBmiScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHmBmiScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the LinearLayout root. The
    // parent only supplies layout params, and addView attaches the root when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_hm_bmi_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHmBmiScorecardBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id naming that view. If several
    // views are missing, only the first in this order, starting from dividerBottom, is reported.
    missingId: {
      id = R.id.dividerBottom;
      // The divider is fetched as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivBodyFigure;
      ImageView ivBodyFigure = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyFigure == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBmiDate;
      TextView tvBmiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDate == null) {
        break missingId;
      }

      id = R.id.tvBmiNoData;
      TextView tvBmiNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiNoData == null) {
        break missingId;
      }

      id = R.id.tvBmiUnit;
      TextView tvBmiUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiUnit == null) {
        break missingId;
      }

      id = R.id.tvBmiValue;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightNoData;
      TextView tvHeightNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightNoData == null) {
        break missingId;
      }

      id = R.id.tvHeightUnit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tvNormalRange;
      TextView tvNormalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRange == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightNoData;
      TextView tvWeightNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightNoData == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; a different root type throws
      // ClassCastException even after every child was found.
      return new ItemHmBmiScorecardBinding((LinearLayout) rootView, dividerBottom, ivBodyFigure,
          tvAge, tvBmiDate, tvBmiNoData, tvBmiUnit, tvBmiValue, tvHeight, tvHeightNoData,
          tvHeightUnit, tvNormalRange, tvWeight, tvWeightNoData, tvWeightUnit);
    }
    // getResourceName converts the failing numeric id to its package-qualified resource name for
    // the message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
