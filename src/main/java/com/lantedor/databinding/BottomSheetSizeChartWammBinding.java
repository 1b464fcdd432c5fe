/*
 * Binds the bottom_sheet_size_chart_wamm layout to fields for its header pieces, chart image,
 * close image, confirm button and the frame around that button. inflate builds the view tree, then
 * bind walks the eight ids in a fixed order. It builds the immutable binding only when all eight
 * are found beneath a ConstraintLayout root. Some ids, such as btn_got_it, iv_chart and tv_title,
 * are also used by the other size chart binding, but each field here is resolved only against this
 * layout's root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class BottomSheetSizeChartWammBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, which draws nothing itself, yet bind still requires it to exist.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final FrameLayout flBtnSection;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetSizeChartWammBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull Button btnGotIt, @NonNull View dividerHeader,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull FrameLayout flBtnSection,
      @NonNull ImageView ivChart, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.btnGotIt = btnGotIt;
    this.dividerHeader = dividerHeader;
    this.dragHandle = dragHandle;
    this.flBtnSection = flBtnSection;
    this.ivChart = ivChart;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSizeChartWammBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSizeChartWammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_size_chart_wamm, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSizeChartWammBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // If barrier_header is absent, no later id is tried and the message names barrier_header. If
      // only iv_close is missing, the first six lookups succeed and the seventh breaks out.
      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.fl_btn_section;
      FrameLayout flBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (flBtnSection == null) {
        break missingId;
      }

      id = R.id.iv_chart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional, so swapping two of the same type, such as ivChart and ivClose,
      // would compile but bind the wrong views.
      return new BottomSheetSizeChartWammBinding((ConstraintLayout) rootView, barrierHeader,
          btnGotIt, dividerHeader, dragHandle, flBtnSection, ivChart, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
