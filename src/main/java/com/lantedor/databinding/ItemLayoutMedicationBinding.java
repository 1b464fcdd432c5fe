/*
 * Binds the medication item layout, a ConstraintLayout root with twenty children: plain views,
 * three ConstraintLayout Group helpers, an ImageView, a RecyclerView and twelve text views.
 * inflate builds the tree and passes its root to bind, and bind may also wrap a tree that already
 * exists. bind looks up all twenty children in one fixed order and calls the constructor only
 * afterwards, so a binding exists only when every child was found, and the first absent child ends
 * the process with an exception naming it. All fields are final and public, so callers reach the
 * views directly.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemLayoutMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields give only View methods without a cast.
   */
  @NonNull
  public final View bgMedicationName;

  @NonNull
  public final View borderCollapsed;

  @NonNull
  public final View borderPricing;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  /**
   * In ConstraintLayout, setting a Group's visibility applies to the views it references in the
   * layout; the three Group fields expose that handle.
   */
  @NonNull
  public final Group groupRemarks;

  @NonNull
  public final Group grpChildren;

  @NonNull
  public final Group grpPricing;

  @NonNull
  public final ImageView ivExpandable;

  /**
   * Only the reference is stored; nothing here attaches an adapter or layout manager, so the
   * caller must set them before any items appear.
   */
  @NonNull
  public final RecyclerView rvInstructions;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvMedicationName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemLayoutMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgMedicationName, @NonNull View borderCollapsed, @NonNull View borderPricing,
      @NonNull View div1, @NonNull View div2, @NonNull Group groupRemarks, @NonNull Group grpChildren,
      @NonNull Group grpPricing, @NonNull ImageView ivExpandable, @NonNull RecyclerView rvInstructions,
      @NonNull TextView tvInstructionsTitle, @NonNull TextView tvMedicationName,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityValue, @NonNull TextView tvRemarks,
      @NonNull TextView tvRemarksTitle, @NonNull TextView tvTotalTitle,
      @NonNull TextView tvTotalValue, @NonNull TextView tvUnit, @NonNull TextView tvUnitValue) {
    this.rootView = rootView;
    this.bgMedicationName = bgMedicationName;
    this.borderCollapsed = borderCollapsed;
    this.borderPricing = borderPricing;
    this.div1 = div1;
    this.div2 = div2;
    this.groupRemarks = groupRemarks;
    this.grpChildren = grpChildren;
    this.grpPricing = grpPricing;
    this.ivExpandable = ivExpandable;
    this.rvInstructions = rvInstructions;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvMedicationName = tvMedicationName;
    this.tvQuantity = tvQuantity;
    this.tvQuantityValue = tvQuantityValue;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvUnit = tvUnit;
    this.tvUnitValue = tvUnitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_layout_medication, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMedicationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id first, then looks up, then breaks on null; keeping that order is what
      // lets the error name the right view.
      id = R.id.bg_medication_name;
      View bgMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (bgMedicationName == null) {
        break missingId;
      }

      id = R.id.border_collapsed;
      View borderCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (borderCollapsed == null) {
        break missingId;
      }

      id = R.id.border_pricing;
      View borderPricing = ViewBindings.findChildViewById(rootView, id);
      if (borderPricing == null) {
        break missingId;
      }

      id = R.id.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.groupRemarks;
      // The Group type on the left casts the result, so a view with this id of another class
      // throws ClassCastException instead of breaking.
      Group groupRemarks = ViewBindings.findChildViewById(rootView, id);
      if (groupRemarks == null) {
        break missingId;
      }

      id = R.id.grp_children;
      Group grpChildren = ViewBindings.findChildViewById(rootView, id);
      if (grpChildren == null) {
        break missingId;
      }

      id = R.id.grp_pricing;
      Group grpPricing = ViewBindings.findChildViewById(rootView, id);
      if (grpPricing == null) {
        break missingId;
      }

      id = R.id.iv_expandable;
      ImageView ivExpandable = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandable == null) {
        break missingId;
      }

      id = R.id.rvInstructions;
      // The same cast rule applies: the view found must be a RecyclerView.
      RecyclerView rvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (rvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_instructions_title;
      TextView tvInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsTitle == null) {
        break missingId;
      }

      // Ids mix camelCase, as here, and snake_case, as in tv_instructions_title; an id renamed in
      // the layout must be renamed in this lookup too.
      id = R.id.tvMedicationName;
      TextView tvMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityValue;
      TextView tvQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValue == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvRemarksTitle;
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitValue;
      TextView tvUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValue == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemLayoutMedicationBinding((ConstraintLayout) rootView, bgMedicationName,
          borderCollapsed, borderPricing, div1, div2, groupRemarks, grpChildren, grpPricing,
          ivExpandable, rvInstructions, tvInstructionsTitle, tvMedicationName, tvQuantity,
          tvQuantityValue, tvRemarks, tvRemarksTitle, tvTotalTitle, tvTotalValue, tvUnit,
          tvUnitValue);
    }
    // id is the last value assigned: with the first nineteen children found and tvUnitValue
    // missing, it is R.id.tvUnitValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
