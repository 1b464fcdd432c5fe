/*
 * Holds typed references to the twelve children that dialog_ph_checkpoint_info requires under its
 * ConstraintLayout root. These include layout-only helpers (a Barrier and three Guidelines), a
 * ViewPager2 with a DotsIndicator, a NestedScrollView, a close button and four text views. inflate
 * creates the tree, and bind resolves every ID before calling the private constructor, so each
 * field of a returned binding refers to a view that was found. The helpers are required like any
 * other view, so removing a guideline or the barrier from the layout makes bind throw even though
 * it only positions other views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DialogPhCheckpointInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTextStart;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideVCenter;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private so that only bind, after all twelve lookups succeed, can create an instance.
   */
  private DialogPhCheckpointInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTextStart, @NonNull ImageButton btnCloseDialog,
      @NonNull DotsIndicator dotsIndicator, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull Guideline guideVCenter, @NonNull ViewPager2 pager,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDesc, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.barrierTextStart = barrierTextStart;
    this.btnCloseDialog = btnCloseDialog;
    this.dotsIndicator = dotsIndicator;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideVCenter = guideVCenter;
    this.pager = pager;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhCheckpointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and has no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhCheckpointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the root is attached
    // separately rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_ph_checkpoint_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhCheckpointInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, which decides which ID the exception names when
      // several are absent.
      id = R.id.barrier_text_start;
      Barrier barrierTextStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierTextStart == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      // The declared type is enforced by the assignment cast, so a view of another class under
      // this ID throws ClassCastException instead of being reported as missing.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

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

      id = R.id.guide_v_center;
      Guideline guideVCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideVCenter == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails only
      // once every child was found.
      return new DialogPhCheckpointInfoBinding((ConstraintLayout) rootView, barrierTextStart,
          btnCloseDialog, dotsIndicator, guideLeft, guideRight, guideVCenter, pager, scrollView,
          tvDesc, tvTitle1, tvTitle2, tvTitle3);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
