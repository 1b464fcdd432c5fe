/*
 * Wraps the layout_activity_type_dual_label view tree and holds a typed reference to each of its
 * required children. Callers either inflate the layout through one of the inflate methods or pass
 * an existing root to bind. Both paths end in bind, which looks up every child by id and stops at
 * the first one that is absent. The object then keeps the root and eight child views, all fixed at
 * construction, so later code reads them without repeating the lookups.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutActivityTypeDualLabelBinding implements ViewBinding {
  /**
   * Root of the bound tree. Because bind casts the given view to ConstraintLayout only at the end,
   * a root of another type fails with ClassCastException after all children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivSvg1;

  @NonNull
  public final TextView tvPointsWithArrow;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private LayoutActivityTypeDualLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull View divider1, @NonNull ImageView ivSvg1,
      @NonNull TextView tvPointsWithArrow, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.divider1 = divider1;
    this.ivSvg1 = ivSvg1;
    this.tvPointsWithArrow = tvPointsWithArrow;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityTypeDualLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters and the call returns the layout's own root rather than parent. The root is then
   * added by hand when requested, and passing true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutActivityTypeDualLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_type_dual_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in this order: barrier_1, divider_1, iv_svg_1, tv_points_with_arrow,
   * tv_title_1, tv_title_2, tv_value_1, tv_value_2. For example, if tv_title_1 is absent, the
   * first four are found, id still holds R.id.tv_title_1, and the exception message carries that
   * resource's name. The later views are never searched.
   */
  @NonNull
  public static LayoutActivityTypeDualLabelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_svg_1;
      ImageView ivSvg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg1 == null) {
        break missingId;
      }

      id = R.id.tv_points_with_arrow;
      TextView tvPointsWithArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsWithArrow == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      return new LayoutActivityTypeDualLabelBinding((ConstraintLayout) rootView, barrier1, divider1,
          ivSvg1, tvPointsWithArrow, tvTitle1, tvTitle2, tvValue1, tvValue2);
    }
    // This line is reached only through a break, so id names the missing view. getResourceName
    // turns that id into the readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
