/*
 * Holds direct references to the views of the item_step_appeal_details layout: a button, a status
 * image, three text views and two timeline views under a ConstraintLayout root. Callers either
 * inflate the layout through an inflate overload or pass an existing view to bind. Both routes end
 * in bind, which finds every child by id and builds the binding only when all seven are present.
 * The fields are assigned once in the private constructor, so an instance can only come from bind,
 * and every public field is non-null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemStepAppealDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnAppeal;

  public final AppCompatImageView ivAppealStatus;

  public final AppCompatTextView tvAppealDate;

  public final AppCompatTextView tvAppealDesc;

  public final AppCompatTextView tvAppealStatus;

  public final View vwTimelineBottom;

  public final View vwTimelineTop;

  private ItemStepAppealDetailsBinding(ConstraintLayout rootView, AppCompatButton btnAppeal,
      AppCompatImageView ivAppealStatus, AppCompatTextView tvAppealDate,
      AppCompatTextView tvAppealDesc, AppCompatTextView tvAppealStatus, View vwTimelineBottom,
      View vwTimelineTop) {
    this.rootView = rootView;
    this.btnAppeal = btnAppeal;
    this.ivAppealStatus = ivAppealStatus;
    this.tvAppealDate = tvAppealDate;
    this.tvAppealDesc = tvAppealDesc;
    this.tvAppealStatus = tvAppealStatus;
    this.vwTimelineBottom = vwTimelineBottom;
    this.vwTimelineTop = vwTimelineTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, so use the
   * three-argument form when the view is going into a container.
   */
  public static ItemStepAppealDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStepAppealDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below. With
    // attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_step_appeal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStepAppealDetailsBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id always holds the last id tried, so a break out of this block leaves it naming the missing
    // view. For example, if tvAppealDate is absent, id is R.id.tvAppealDate when the throw below
    // runs.
    missingId: {
      id = R.id.btnAppeal;
      AppCompatButton btnAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnAppeal == null) {
        break missingId;
      }

      id = R.id.ivAppealStatus;
      AppCompatImageView ivAppealStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAppealStatus == null) {
        break missingId;
      }

      id = R.id.tvAppealDate;
      AppCompatTextView tvAppealDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealDate == null) {
        break missingId;
      }

      id = R.id.tvAppealDesc;
      AppCompatTextView tvAppealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealDesc == null) {
        break missingId;
      }

      id = R.id.tvAppealStatus;
      AppCompatTextView tvAppealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealStatus == null) {
        break missingId;
      }

      id = R.id.vwTimelineBottom;
      View vwTimelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwTimelineBottom == null) {
        break missingId;
      }

      id = R.id.vwTimelineTop;
      View vwTimelineTop = ViewBindings.findChildViewById(rootView, id);
      if (vwTimelineTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ItemStepAppealDetailsBinding((ConstraintLayout) rootView, btnAppeal, ivAppealStatus,
          tvAppealDate, tvAppealDesc, tvAppealStatus, vwTimelineBottom, vwTimelineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
