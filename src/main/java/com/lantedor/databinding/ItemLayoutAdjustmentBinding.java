/*
 * Binds the adjustment row layout, a ConstraintLayout root with three child views, into final
 * typed fields. inflate builds the view tree and hands its root to bind, and bind can also wrap a
 * tree that already exists. Every child is looked up before the constructor runs, so construction
 * is all or nothing.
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

public final class ItemLayoutAdjustmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View glVertical50;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemarks;

  private ItemLayoutAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View glVertical50, @NonNull TextView tvPrice, @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.glVertical50 = glVertical50;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; false keeps the inflater from attaching,
    // which the next step does instead.
    View root = inflater.inflate(R.layout.item_layout_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAdjustmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one so the error path can name the
      // view that failed.
      id = R.id.glVertical50;
      View glVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical50 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      return new ItemLayoutAdjustmentBinding((ConstraintLayout) rootView, glVertical50, tvPrice,
          tvRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
