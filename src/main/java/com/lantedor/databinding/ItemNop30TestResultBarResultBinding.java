/*
 * Binds a layout that holds two check results side by side. It has a ConstraintLayout root, an
 * arrow and an icon image, six texts (difference, first and second check result, title, unit and
 * value) and a color view. The inflate methods build the tree and pass it to bind. bind resolves
 * nine ids one by one and creates the binding only if all are present. Several ids repeat names
 * used in the single-result bar binding, but every lookup here searches only beneath this
 * binding's own root.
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

public final class ItemNop30TestResultBarResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivicon;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvFirstCheckResult;

  @NonNull
  public final TextView tvSecondCheckResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vListColor;

  private ItemNop30TestResultBarResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivicon, @NonNull TextView tvDifference,
      @NonNull TextView tvFirstCheckResult, @NonNull TextView tvSecondCheckResult,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvValue,
      @NonNull View vListColor) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivicon = ivicon;
    this.tvDifference = tvDifference;
    this.tvFirstCheckResult = tvFirstCheckResult;
    this.tvSecondCheckResult = tvSecondCheckResult;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.vListColor = vListColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNop30TestResultBarResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNop30TestResultBarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the attach step below calls addView on it, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_nop30_test_result_bar_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNop30TestResultBarResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id naming that view.
    int id;
    missingId: {
      // The nine children are searched in field order and the search stops at the first null. If
      // ivArrow and vListColor are both missing, the error names ivArrow, and vListColor is never
      // looked up.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivicon;
      ImageView ivicon = ViewBindings.findChildViewById(rootView, id);
      if (ivicon == null) {
        break missingId;
      }

      id = R.id.tvDifference;
      TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tvFirstCheckResult;
      TextView tvFirstCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCheckResult == null) {
        break missingId;
      }

      id = R.id.tvSecondCheckResult;
      TextView tvSecondCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCheckResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // vListColor is typed only as View, so any class of view with this id passes.
      id = R.id.vListColor;
      View vListColor = ViewBindings.findChildViewById(rootView, id);
      if (vListColor == null) {
        break missingId;
      }

      // All nine children are known to be non-null by this point; the root cast throws a
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ItemNop30TestResultBarResultBinding((ConstraintLayout) rootView, ivArrow, ivicon,
          tvDifference, tvFirstCheckResult, tvSecondCheckResult, tvTitle, tvUnit, tvValue,
          vListColor);
    }
    // Reached only through a break, with id naming the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
