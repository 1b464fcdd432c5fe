/*
 * Binds the views of the item_health_data_history layout so callers get typed references instead
 * of looking children up themselves. Either inflate overload turns the layout into a view tree and
 * passes its root to bind. bind looks up the six required children by id and throws if any is
 * absent. bind can also be called directly on a view that is already inflated. The result holds
 * the root and the children in final fields, set once by the private constructor.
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

public final class ItemHealthDataHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueUnits;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the stored references is null.
   */
  private ItemHealthDataHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivIcon, @NonNull TextView tvDate,
      @NonNull TextView tvLabel, @NonNull TextView tvValue, @NonNull TextView tvValueUnits) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.tvValueUnits = tvValueUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthDataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the inflater has no container
    // to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthDataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the inflater returns the layout root itself rather
    // than the parent. The parent is still used for layout params, and the root is added by hand
    // below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_health_data_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthDataHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was not
    // found, so the one throw below can name it. Checks run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueUnits;
      TextView tvValueUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnits == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemHealthDataHistoryBinding((ConstraintLayout) rootView, ivArrowRight, ivIcon,
          tvDate, tvLabel, tvValue, tvValueUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
