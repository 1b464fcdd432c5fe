/*
 * Binds the views of the fragment_update_bmi layout to typed, final fields so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind, or a caller hands an already inflated root straight to bind. bind finds each required
 * view under the root in a fixed order, stops at the first one that is absent, and reports that
 * view by resource name in a NullPointerException. Only a complete set of views reaches the
 * private constructor, so every field of a returned binding holds a view, and the root must be a
 * NestedScrollView.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentUpdateBmiBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; it is the same object as scrollView because
   * bind casts the one root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final View bgEtHeight;

  @NonNull
  public final View bgEtWeight;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbProof;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MaterialDivider dividerBtn;

  @NonNull
  public final EditText etHeightInput;

  @NonNull
  public final EditText etWeightInput;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView ivBmi;

  @NonNull
  public final LinearLayout llBtnSection;

  /**
   * Not looked up among the children: bind assigns the root view itself here, so this field and
   * getRoot refer to one object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBmiDesc;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, so instances come only from bind, which passes each view after its null check; the
   * constructor itself only stores references.
   */
  private FragmentUpdateBmiBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierHeader, @NonNull View bgEtHeight, @NonNull View bgEtWeight,
      @NonNull Button btnSave, @NonNull CheckBox cbProof, @NonNull ConstraintLayout clContent,
      @NonNull MaterialDivider dividerBtn, @NonNull EditText etHeightInput,
      @NonNull EditText etWeightInput, @NonNull Guideline guideCenter, @NonNull ImageView ivBmi,
      @NonNull LinearLayout llBtnSection, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBmiDesc, @NonNull TextView tvBmiTitle, @NonNull TextView tvHeightTitle,
      @NonNull TextView tvHeightUnit, @NonNull TextView tvWeightTitle,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.bgEtHeight = bgEtHeight;
    this.bgEtWeight = bgEtWeight;
    this.btnSave = btnSave;
    this.cbProof = cbProof;
    this.clContent = clContent;
    this.dividerBtn = dividerBtn;
    this.etHeightInput = etHeightInput;
    this.etWeightInput = etWeightInput;
    this.guideCenter = guideCenter;
    this.ivBmi = ivBmi;
    this.llBtnSection = llBtnSection;
    this.scrollView = scrollView;
    this.tvBmiDesc = tvBmiDesc;
    this.tvBmiTitle = tvBmiTitle;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHeightUnit = tvHeightUnit;
    this.tvWeightTitle = tvWeightTitle;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and nothing is attached; the caller adds the root to a container later.
   */
  @NonNull
  public static FragmentUpdateBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params from the root's layout_
    // attributes, but always with attach set to false, so the inflated root rather than the parent
    // is what bind receives.
    View root = inflater.inflate(R.layout.fragment_update_bmi, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException. The add
    // happens before bind, so if a required view is missing, the root is already in the parent
    // when the exception leaves.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBmiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // Each step writes id before its lookup, so a break carries the id of the view that failed,
    // and reaching the end of the block means all views were found. The order decides the report:
    // if both btn_save and tv_weight_unit are absent, only btn_save is named.
    missingId: {
      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.bg_et_height;
      View bgEtHeight = ViewBindings.findChildViewById(rootView, id);
      if (bgEtHeight == null) {
        break missingId;
      }

      id = R.id.bg_et_weight;
      View bgEtWeight = ViewBindings.findChildViewById(rootView, id);
      if (bgEtWeight == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbProof;
      CheckBox cbProof = ViewBindings.findChildViewById(rootView, id);
      if (cbProof == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dividerBtn;
      MaterialDivider dividerBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtn == null) {
        break missingId;
      }

      id = R.id.et_height_input;
      EditText etHeightInput = ViewBindings.findChildViewById(rootView, id);
      if (etHeightInput == null) {
        break missingId;
      }

      id = R.id.et_weight_input;
      EditText etWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (etWeightInput == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      ImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.ll_btn_section;
      LinearLayout llBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSection == null) {
        break missingId;
      }

      // The root itself becomes scrollView. If it is not a NestedScrollView, this cast throws
      // ClassCastException here, before the remaining lookups and before any missing-view report
      // for them.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_bmi_desc;
      TextView tvBmiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDesc == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      return new FragmentUpdateBmiBinding((NestedScrollView) rootView, barrierHeader, bgEtHeight,
          bgEtWeight, btnSave, cbProof, clContent, dividerBtn, etHeightInput, etWeightInput,
          guideCenter, ivBmi, llBtnSection, scrollView, tvBmiDesc, tvBmiTitle, tvHeightTitle,
          tvHeightUnit, tvWeightTitle, tvWeightUnit);
    }
    // Reached only through a break. getResourceName turns the id into its full name, so a layout
    // without tv_bmi_desc gives the message Missing required view with ID:
    // <package>:id/tv_bmi_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
