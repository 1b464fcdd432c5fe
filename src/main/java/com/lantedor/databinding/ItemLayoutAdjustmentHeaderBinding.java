/*
 * Binds the adjustment header row, a ConstraintLayout root and three children held in final
 * fields, with the same child set and ids as the adjustment row binding but read from its own
 * layout resource. Callers inflate through either overload or call bind on an existing view, and
 * both reach the same lookup sequence.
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

public final class ItemLayoutAdjustmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View glVertical50;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemarks;

  private ItemLayoutAdjustmentHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLayoutAdjustmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAdjustmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_layout_adjustment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAdjustmentHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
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

      // Casting to ConstraintLayout throws ClassCastException if the root is any other type.
      return new ItemLayoutAdjustmentHeaderBinding((ConstraintLayout) rootView, glVertical50, tvPrice,
          tvRemarks);
    }
    // Only the break paths reach here: glVertical50 and tvPrice found but tvRemarks null leaves id
    // at R.id.tvRemarks, which getResourceName turns into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
