/*
 * Binds the layout_activity_type_single_label layout and gives typed access to its icon and three
 * text views. Both inflate methods lead into bind, which resolves the four children by id in a
 * fixed order and throws on the first one missing. The root must be a ConstraintLayout, or the
 * final cast fails.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutActivityTypeSingleLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextView tvPointsWithArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * This constructor is reached only from bind, after each view has been checked non-null.
   */
  private LayoutActivityTypeSingleLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSvg, @NonNull TextView tvPointsWithArrow, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivSvg = ivSvg;
    this.tvPointsWithArrow = tvPointsWithArrow;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static LayoutActivityTypeSingleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityTypeSingleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_type_single_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv_svg and tv_points_with_arrow resolve but tv_title does not, the block exits
   * with id equal to R.id.tv_title. The thrown NullPointerException reports that name, and
   * tv_value is never looked up.
   */
  @NonNull
  public static LayoutActivityTypeSingleLabelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.tv_points_with_arrow;
      TextView tvPointsWithArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsWithArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutActivityTypeSingleLabelBinding((ConstraintLayout) rootView, ivSvg,
          tvPointsWithArrow, tvTitle, tvValue);
    }
    // Here id always names the first absent view, because each break comes right after id is
    // assigned for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
