/*
 * Wraps the list_item_gl layout, a CardView root holding a background view, a vertical guideline
 * and four text views: tvDoctorName, tvLocationName, tvStatus and tvVisitDate. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves all six children by id in
 * a fixed order and builds the holder only when every one is present; otherwise it throws a
 * NullPointerException carrying that child's resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemGlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgBillAmount;

  /**
   * The guideline is required like the other children, so bind throws if it is removed from the
   * layout, even though it only positions its siblings.
   */
  @NonNull
  public final Guideline glVertical72;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVisitDate;

  private ListItemGlBinding(@NonNull CardView rootView, @NonNull View bgBillAmount,
      @NonNull Guideline glVertical72, @NonNull TextView tvDoctorName,
      @NonNull TextView tvLocationName, @NonNull TextView tvStatus, @NonNull TextView tvVisitDate) {
    this.rootView = rootView;
    this.bgBillAmount = bgBillAmount;
    this.glVertical72 = glVertical72;
    this.tvDoctorName = tvDoctorName;
    this.tvLocationName = tvLocationName;
    this.tvStatus = tvStatus;
    this.tvVisitDate = tvVisitDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply layout params suited to that parent. Attaching is
    // done below only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run in this order and the first missing view is the one reported. If bgBillAmount
    // and glVertical72 are found but tvDoctorName is not, id equals R.id.tvDoctorName at the break
    // and the remaining three views are not searched.
    missingId: {
      id = R.id.bgBillAmount;
      View bgBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (bgBillAmount == null) {
        break missingId;
      }

      id = R.id.glVertical72;
      Guideline glVertical72 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical72 == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to CardView throws if the layout
      // root has another type.
      return new ListItemGlBinding((CardView) rootView, bgBillAmount, glVertical72, tvDoctorName,
          tvLocationName, tvStatus, tvVisitDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
