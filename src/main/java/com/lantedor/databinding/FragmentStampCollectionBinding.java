/*
 * Binds the fragment_stamp_collection layout to a holder with sixteen public view fields: fifteen
 * found by id lookup and one that is the CoordinatorLayout root itself. Callers get an instance
 * from inflate, which builds the tree and delegates to bind, or from bind alone for a tree they
 * already have. bind fetches the views one by one in field order and builds the immutable holder
 * only when every lookup succeeds. The first absent id aborts with a NullPointerException naming
 * it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentStampCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrierStampCollection;

  /**
   * Typed as plain View, so whatever widget class carries bg_stamp_desc in the layout satisfies
   * the lookup; the same holds for dividerScanQr.
   */
  @NonNull
  public final View bgStampDesc;

  @NonNull
  public final MaterialButton btnScanQr;

  /**
   * Not a child view: bind fills it by casting the root, so it and getRoot return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final View dividerScanQr;

  /**
   * Guidelines and the barrier are ConstraintLayout helpers; here they are bound like any other
   * view, found by id and required to exist.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivStampCollection;

  @NonNull
  public final RecyclerView rvStamps;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvStampCollectionDesc;

  @NonNull
  public final TextView tvStampDesc1;

  @NonNull
  public final TextView tvStampDesc2;

  @NonNull
  public final TextView tvStampsCollected;

  @NonNull
  public final TextView tvStampsTitle;

  private FragmentStampCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierStampCollection, @NonNull View bgStampDesc,
      @NonNull MaterialButton btnScanQr, @NonNull CoordinatorLayout coordParent,
      @NonNull MaterialCardView cvContent, @NonNull View dividerScanQr,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivStampCollection, @NonNull RecyclerView rvStamps,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvStampCollectionDesc,
      @NonNull TextView tvStampDesc1, @NonNull TextView tvStampDesc2,
      @NonNull TextView tvStampsCollected, @NonNull TextView tvStampsTitle) {
    this.rootView = rootView;
    this.barrierStampCollection = barrierStampCollection;
    this.bgStampDesc = bgStampDesc;
    this.btnScanQr = btnScanQr;
    this.coordParent = coordParent;
    this.cvContent = cvContent;
    this.dividerScanQr = dividerScanQr;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivStampCollection = ivStampCollection;
    this.rvStamps = rvStamps;
    this.scrollView = scrollView;
    this.tvStampCollectionDesc = tvStampCollectionDesc;
    this.tvStampDesc1 = tvStampDesc1;
    this.tvStampDesc2 = tvStampDesc2;
    this.tvStampsCollected = tvStampsCollected;
    this.tvStampsTitle = tvStampsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the result is detached and the
    // caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root rather than the parent, which
    // is what bind expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_stamp_collection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing true with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCollectionBinding bind(@NonNull View rootView) {
    // Returns the binding once every view is found; otherwise breaks out with the missing id.
    int id;
    // Lookups run in the order below and stop at the first null. When several views are absent,
    // the exception reports only the earliest one, e.g. barrier_stamp_collection before
    // btn_scan_qr.
    missingId: {
      id = R.id.barrier_stamp_collection;
      Barrier barrierStampCollection = ViewBindings.findChildViewById(rootView, id);
      if (barrierStampCollection == null) {
        break missingId;
      }

      id = R.id.bg_stamp_desc;
      View bgStampDesc = ViewBindings.findChildViewById(rootView, id);
      if (bgStampDesc == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      MaterialButton btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      // No lookup and no null check: findChildViewById searches beneath the root, so the root is
      // taken directly. A root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.cv_content;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.divider_scan_qr;
      View dividerScanQr = ViewBindings.findChildViewById(rootView, id);
      if (dividerScanQr == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_stamp_collection;
      ImageView ivStampCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivStampCollection == null) {
        break missingId;
      }

      id = R.id.rv_stamps;
      RecyclerView rvStamps = ViewBindings.findChildViewById(rootView, id);
      if (rvStamps == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_stamp_collection_desc;
      TextView tvStampCollectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCollectionDesc == null) {
        break missingId;
      }

      id = R.id.tv_stamp_desc_1;
      TextView tvStampDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStampDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_stamp_desc_2;
      TextView tvStampDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStampDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_stamps_collected;
      TextView tvStampsCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvStampsCollected == null) {
        break missingId;
      }

      id = R.id.tv_stamps_title;
      TextView tvStampsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStampsTitle == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the private root and again through
      // coordParent.
      return new FragmentStampCollectionBinding((CoordinatorLayout) rootView,
          barrierStampCollection, bgStampDesc, btnScanQr, coordParent, cvContent, dividerScanQr,
          guideEnd, guideStart, ivStampCollection, rvStamps, scrollView, tvStampCollectionDesc,
          tvStampDesc1, tvStampDesc2, tvStampsCollected, tvStampsTitle);
    }
    // id still holds the resource that was not found; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
