/*
 * Wraps the meal photo guide dialog layout, a ConstraintLayout root with previous and next
 * buttons, a pager, a title, and a checkbox inside its own layout. inflate creates the view tree
 * and hands it to bind. bind resolves the six ids one by one, stopping at the first absent view
 * with an exception, and on success passes every view to the private constructor. Callers then use
 * the public final fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class DialogMealPhotoGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final MaterialCheckBox cbDoNotShow;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final ViewPager2 vpGuide;

  private DialogMealPhotoGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull MaterialCheckBox cbDoNotShow,
      @NonNull LinearLayout llCheckbox, @NonNull TextView tvGuideTitle,
      @NonNull ViewPager2 vpGuide) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.cbDoNotShow = cbDoNotShow;
    this.llCheckbox = llCheckbox;
    this.tvGuideTitle = tvGuideTitle;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMealPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMealPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation; adding it to parent is
    // left to the attachToParent branch.
    View root = inflater.inflate(R.layout.dialog_meal_photo_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMealPhotoGuideBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.cb_do_not_show;
      // findChildViewById is generic, so the found view is cast to MaterialCheckBox on assignment;
      // a view of another class under this id throws ClassCastException.
      MaterialCheckBox cbDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShow == null) {
        break missingId;
      }

      // llCheckbox and cbDoNotShow are each searched from the root, so which one encloses the
      // other does not matter to the lookup.
      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // vpGuide is checked last; a layout lacking only the pager still runs the five earlier
      // searches before failing.
      id = R.id.vp_guide;
      ViewPager2 vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast even when all six children were
      // found.
      return new DialogMealPhotoGuideBinding((ConstraintLayout) rootView, btnNext, btnPrev,
          cbDoNotShow, llCheckbox, tvGuideTitle, vpGuide);
    }
    // If cb_do_not_show is missing, id still holds that value here, and the message reads with its
    // package:id/cb_do_not_show name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
