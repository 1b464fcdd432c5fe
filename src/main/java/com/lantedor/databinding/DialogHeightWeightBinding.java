/*
 * Gives typed access to the fifteen child views of the dialog_height_weight layout through public
 * final fields. Both inflate methods build the view tree and pass its root to bind. bind resolves
 * every child by resource ID in a fixed order and calls the private constructor only once all are
 * found, so no instance ever holds a missing view. Fields are set once, so a binding stays tied to
 * the single tree it was built from, and inflating again yields a new binding over new views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.AlertableEdittext;

public final class DialogHeightWeightBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Declared as AlertableEdittext, so the view bind finds under this ID must be that class; any
   * other type throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final AlertableEdittext etHeight;

  @NonNull
  public final AlertableEdittext etWeight;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ivExclamationHeight;

  @NonNull
  public final ImageView ivExclamationWeight;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private DialogHeightWeightBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull AlertableEdittext etHeight, @NonNull AlertableEdittext etWeight,
      @NonNull Guideline guideline4, @NonNull ImageView ic1, @NonNull ImageView ivExclamationHeight,
      @NonNull ImageView ivExclamationWeight, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvHeightUnit, @NonNull TextView tvWeightUnit,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.guideline4 = guideline4;
    this.ic1 = ic1;
    this.ivExclamationHeight = ivExclamationHeight;
    this.ivExclamationWeight = ivExclamationWeight;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDisclaimer = tvDisclaimer;
    this.tvHeightUnit = tvHeightUnit;
    this.tvWeightUnit = tvWeightUnit;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any parent, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_height_weight, parent, false);
    if (attachToParent) {
      // Attachment precedes bind, so if bind throws, the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightWeightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break skips the return and falls to the code after the block, where id still holds the
    // ID just looked up; e.g. if etWeight is absent, id equals R.id.etWeight and the message names
    // it.
    missingId: {
      id = R.id.btn_cancel;
      // ViewBindings.findChildViewById searches the subtree of each child of rootView, never
      // rootView itself, and yields null if none matches.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etHeight;
      AlertableEdittext etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      AlertableEdittext etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ivExclamationHeight;
      ImageView ivExclamationHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamationHeight == null) {
        break missingId;
      }

      id = R.id.ivExclamationWeight;
      ImageView ivExclamationWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamationWeight == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvHeightUnit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all lookups succeed.
      return new DialogHeightWeightBinding((ConstraintLayout) rootView, btnCancel, btnOk, etHeight,
          etWeight, guideline4, ic1, ivExclamationHeight, ivExclamationWeight, tv1, tv2, tvDisclaimer,
          tvHeightUnit, tvWeightUnit, txtSubTitle, txtTitle);
    }
    // getResourceName turns the int ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
