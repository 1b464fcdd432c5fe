/*
 * Holds typed references to the views of the fragment_tshirt_picker_wamm layout, so callers can
 * reach them without doing their own lookups. Either inflate overload creates the layout and hands
 * its root to bind, or a caller passes an already inflated root straight to bind. bind finds each
 * required view by ID in a fixed order. It either builds the object from all of them or throws
 * NullPointerException naming the first ID it could not find. Every field is final and set once in
 * the private constructor, and the object keeps no other state.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentTshirtPickerWammBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgShirtPreview;

  @NonNull
  public final Button btnJoinPaidEntry;

  @NonNull
  public final LinearLayout clBtnSection;

  /**
   * Not looked up by ID: bind sets it to the root view cast to ConstraintLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivShirt;

  @NonNull
  public final RecyclerView rvPrizeOptions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvPrizeType;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeChart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view it passes; the
   * fields therefore never hold null.
   */
  private FragmentTshirtPickerWammBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgShirtPreview, @NonNull Button btnJoinPaidEntry,
      @NonNull LinearLayout clBtnSection, @NonNull ConstraintLayout container,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView ivShirt,
      @NonNull RecyclerView rvPrizeOptions, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDesc, @NonNull TextView tvDescription, @NonNull TextView tvPrizeTitle,
      @NonNull TextView tvPrizeType, @NonNull TextView tvSize, @NonNull TextView tvSizeChart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgShirtPreview = bgShirtPreview;
    this.btnJoinPaidEntry = btnJoinPaidEntry;
    this.clBtnSection = clBtnSection;
    this.container = container;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivShirt = ivShirt;
    this.rvPrizeOptions = rvPrizeOptions;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvDescription = tvDescription;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvPrizeType = tvPrizeType;
    this.tvSize = tvSize;
    this.tvSizeChart = tvSizeChart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTshirtPickerWammBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root stays detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTshirtPickerWammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return the
    // parent instead of the layout root and bind would search the wrong view; parent is still
    // passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_tshirt_picker_wamm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from this layout; the root must be a ConstraintLayout,
   * because it is cast to that type for both container and rootView.
   */
  @NonNull
  public static FragmentTshirtPickerWammBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below; id always holds the ID of the lookup last tried, so the message
    // names the first missing view, and later views are never searched.
    missingId: {
      id = R.id.bg_shirt_preview;
      // The generic result is cast to the declared type at this assignment, so a view with this ID
      // but of another class makes bind throw ClassCastException instead of the
      // NullPointerException below.
      View bgShirtPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgShirtPreview == null) {
        break missingId;
      }

      id = R.id.btnJoinPaidEntry;
      Button btnJoinPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPaidEntry == null) {
        break missingId;
      }

      id = R.id.cl_btn_section;
      LinearLayout clBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSection == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.ivShirt;
      ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
      if (ivShirt == null) {
        break missingId;
      }

      id = R.id.rvPrizeOptions;
      RecyclerView rvPrizeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeOptions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrizeTitle;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize_type;
      TextView tvPrizeType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeType == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSizeChart;
      TextView tvSizeChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeChart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTshirtPickerWammBinding((ConstraintLayout) rootView, bgShirtPreview,
          btnJoinPaidEntry, clBtnSection, container, guideLeft, guideRight, ivShirt, rvPrizeOptions,
          scrollView, tvDesc, tvDescription, tvPrizeTitle, tvPrizeType, tvSize, tvSizeChart,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name; a missing
    // tv_title, for example, produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
