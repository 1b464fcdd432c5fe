/*
 * Holds direct references to the views of the blood pressure chart dialog so callers can fill and
 * style the table without searching by id each time. The inflate methods create the layout and
 * pass its root to bind. bind looks up each of the 36 child views by id, stops at the first one
 * that is absent, and throws. Otherwise it passes every view, with the root cast to
 * ConstraintLayout, to the private constructor. The fields are final, so one instance stays tied
 * to one inflated view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances come only from bind, directly or through inflate, so every instance has all fields
 * non-null.
 */
public final class DialogBloodPressureChartBinding implements ViewBinding {
  /**
   * The same object bind received, returned by getRoot; the cast in bind fails with
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This container is not the root, and no other view is searched through it; every lookup in bind
   * starts from the root.
   */
  @NonNull
  public final ConstraintLayout clTable;

  /**
   * Nothing in this class reads the guideline positions, so any column split they make is set only
   * in the layout resource.
   */
  @NonNull
  public final Guideline guideCol1;

  @NonNull
  public final Guideline guideCol2;

  @NonNull
  public final ImageView ivClose;

  /**
   * Header
   */
  @NonNull
  public final TextView tvHeaderCol1;

  @NonNull
  public final TextView tvHeaderCol2;

  @NonNull
  public final TextView tvHeaderCol3;

  /**
   * The 15 cells are named tvRow<r>Col<c> for rows 1 to 5 and columns 1 to 3, and each is a
   * separate field. Code that fills the table by index has to map each index to one of these names
   * itself.
   */
  @NonNull
  public final TextView tvRow1Col1;

  @NonNull
  public final TextView tvRow1Col2;

  @NonNull
  public final TextView tvRow1Col3;

  @NonNull
  public final TextView tvRow2Col1;

  @NonNull
  public final TextView tvRow2Col2;

  @NonNull
  public final TextView tvRow2Col3;

  @NonNull
  public final TextView tvRow3Col1;

  @NonNull
  public final TextView tvRow3Col2;

  @NonNull
  public final TextView tvRow3Col3;

  @NonNull
  public final TextView tvRow4Col1;

  @NonNull
  public final TextView tvRow4Col2;

  @NonNull
  public final TextView tvRow4Col3;

  /**
   * Row 5
   */
  @NonNull
  public final TextView tvRow5Col1;

  @NonNull
  public final TextView tvRow5Col2;

  @NonNull
  public final TextView tvRow5Col3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Dividers after the header and each row
   */
  @NonNull
  public final View vDivAfterHeader;

  @NonNull
  public final View vDivAfterRow1;

  @NonNull
  public final View vDivAfterRow2;

  @NonNull
  public final View vDivAfterRow3;

  /**
   * There are five such dividers in all, after the header and after rows 1 to 4; row 5 has no
   * divider field.
   */
  @NonNull
  public final View vDivAfterRow4;

  /**
   * Column dividers
   */
  @NonNull
  public final View vDivCol1;

  @NonNull
  public final View vDivCol2;

  /**
   * Row backgrounds
   */
  @NonNull
  public final View vHeaderBg;

  @NonNull
  public final View vRow1Bg;

  @NonNull
  public final View vRow2Bg;

  @NonNull
  public final View vRow3Bg;

  @NonNull
  public final View vRow4Bg;

  /**
   * There are six backgrounds, one for the header and one per row, held apart from the text cells
   * so a row's fill can change without touching its text.
   */
  @NonNull
  public final View vRow5Bg;

  /**
   * Only assigns and checks nothing, so bind must resolve every view first. Parameters follow the
   * field order, and bind passes its arguments in the same order, so adding a view means editing
   * the field list, this signature and the call in bind together.
   */
  private DialogBloodPressureChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTable, @NonNull Guideline guideCol1,
      @NonNull Guideline guideCol2, @NonNull ImageView ivClose, @NonNull TextView tvHeaderCol1,
      @NonNull TextView tvHeaderCol2, @NonNull TextView tvHeaderCol3, @NonNull TextView tvRow1Col1,
      @NonNull TextView tvRow1Col2, @NonNull TextView tvRow1Col3, @NonNull TextView tvRow2Col1,
      @NonNull TextView tvRow2Col2, @NonNull TextView tvRow2Col3, @NonNull TextView tvRow3Col1,
      @NonNull TextView tvRow3Col2, @NonNull TextView tvRow3Col3, @NonNull TextView tvRow4Col1,
      @NonNull TextView tvRow4Col2, @NonNull TextView tvRow4Col3, @NonNull TextView tvRow5Col1,
      @NonNull TextView tvRow5Col2, @NonNull TextView tvRow5Col3, @NonNull TextView tvTitle,
      @NonNull View vDivAfterHeader, @NonNull View vDivAfterRow1, @NonNull View vDivAfterRow2,
      @NonNull View vDivAfterRow3, @NonNull View vDivAfterRow4, @NonNull View vDivCol1,
      @NonNull View vDivCol2, @NonNull View vHeaderBg, @NonNull View vRow1Bg,
      @NonNull View vRow2Bg, @NonNull View vRow3Bg, @NonNull View vRow4Bg, @NonNull View vRow5Bg) {
    this.rootView = rootView;
    this.clTable = clTable;
    this.guideCol1 = guideCol1;
    this.guideCol2 = guideCol2;
    this.ivClose = ivClose;
    this.tvHeaderCol1 = tvHeaderCol1;
    this.tvHeaderCol2 = tvHeaderCol2;
    this.tvHeaderCol3 = tvHeaderCol3;
    this.tvRow1Col1 = tvRow1Col1;
    this.tvRow1Col2 = tvRow1Col2;
    this.tvRow1Col3 = tvRow1Col3;
    this.tvRow2Col1 = tvRow2Col1;
    this.tvRow2Col2 = tvRow2Col2;
    this.tvRow2Col3 = tvRow2Col3;
    this.tvRow3Col1 = tvRow3Col1;
    this.tvRow3Col2 = tvRow3Col2;
    this.tvRow3Col3 = tvRow3Col3;
    this.tvRow4Col1 = tvRow4Col1;
    this.tvRow4Col2 = tvRow4Col2;
    this.tvRow4Col3 = tvRow4Col3;
    this.tvRow5Col1 = tvRow5Col1;
    this.tvRow5Col2 = tvRow5Col2;
    this.tvRow5Col3 = tvRow5Col3;
    this.tvTitle = tvTitle;
    this.vDivAfterHeader = vDivAfterHeader;
    this.vDivAfterRow1 = vDivAfterRow1;
    this.vDivAfterRow2 = vDivAfterRow2;
    this.vDivAfterRow3 = vDivAfterRow3;
    this.vDivAfterRow4 = vDivAfterRow4;
    this.vDivCol1 = vDivCol1;
    this.vDivCol2 = vDivCol2;
    this.vHeaderBg = vHeaderBg;
    this.vRow1Bg = vRow1Bg;
    this.vRow2Bg = vRow2Bg;
    this.vRow3Bg = vRow3Bg;
    this.vRow4Bg = vRow4Bg;
    this.vRow5Bg = vRow5Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the caller that later adds
   * the root supplies its LayoutParams.
   */
  @NonNull
  public static DialogBloodPressureChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogBloodPressureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams that fit parent and
    // still return the inflated root. Passing true would return parent instead, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_blood_pressure_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout edit that removes any required id makes this throw even though inflation succeeded.
    return bind(root);
  }

  /**
   * Accepts any inflated view, for example one already set as content, as long as it is a
   * ConstraintLayout holding all required ids; otherwise it throws and never returns a partial
   * binding.
   */
  @NonNull
  public static DialogBloodPressureChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break out of this labeled block is the only way to reach the throw below; success leaves
    // through the return inside it. Lookups run in the listed order, so when several views are
    // missing only the first one in this order is named.
    missingId: {
      id = R.id.clTable;
      // The generic result is cast to the local's type, so a view with this id but of another type
      // raises ClassCastException here rather than producing null.
      ConstraintLayout clTable = ViewBindings.findChildViewById(rootView, id);
      if (clTable == null) {
        break missingId;
      }

      id = R.id.guideCol1;
      Guideline guideCol1 = ViewBindings.findChildViewById(rootView, id);
      if (guideCol1 == null) {
        break missingId;
      }

      id = R.id.guideCol2;
      Guideline guideCol2 = ViewBindings.findChildViewById(rootView, id);
      if (guideCol2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvHeaderCol1;
      TextView tvHeaderCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCol1 == null) {
        break missingId;
      }

      id = R.id.tvHeaderCol2;
      TextView tvHeaderCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCol2 == null) {
        break missingId;
      }

      id = R.id.tvHeaderCol3;
      TextView tvHeaderCol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCol3 == null) {
        break missingId;
      }

      id = R.id.tvRow1Col1;
      TextView tvRow1Col1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow1Col1 == null) {
        break missingId;
      }

      id = R.id.tvRow1Col2;
      TextView tvRow1Col2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow1Col2 == null) {
        break missingId;
      }

      id = R.id.tvRow1Col3;
      TextView tvRow1Col3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow1Col3 == null) {
        break missingId;
      }

      id = R.id.tvRow2Col1;
      TextView tvRow2Col1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow2Col1 == null) {
        break missingId;
      }

      id = R.id.tvRow2Col2;
      TextView tvRow2Col2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow2Col2 == null) {
        break missingId;
      }

      id = R.id.tvRow2Col3;
      TextView tvRow2Col3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow2Col3 == null) {
        break missingId;
      }

      id = R.id.tvRow3Col1;
      TextView tvRow3Col1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow3Col1 == null) {
        break missingId;
      }

      id = R.id.tvRow3Col2;
      TextView tvRow3Col2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow3Col2 == null) {
        break missingId;
      }

      id = R.id.tvRow3Col3;
      TextView tvRow3Col3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow3Col3 == null) {
        break missingId;
      }

      id = R.id.tvRow4Col1;
      TextView tvRow4Col1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow4Col1 == null) {
        break missingId;
      }

      id = R.id.tvRow4Col2;
      TextView tvRow4Col2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow4Col2 == null) {
        break missingId;
      }

      id = R.id.tvRow4Col3;
      TextView tvRow4Col3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow4Col3 == null) {
        break missingId;
      }

      id = R.id.tvRow5Col1;
      TextView tvRow5Col1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow5Col1 == null) {
        break missingId;
      }

      id = R.id.tvRow5Col2;
      TextView tvRow5Col2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow5Col2 == null) {
        break missingId;
      }

      id = R.id.tvRow5Col3;
      TextView tvRow5Col3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow5Col3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivAfterHeader;
      View vDivAfterHeader = ViewBindings.findChildViewById(rootView, id);
      if (vDivAfterHeader == null) {
        break missingId;
      }

      id = R.id.vDivAfterRow1;
      View vDivAfterRow1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivAfterRow1 == null) {
        break missingId;
      }

      id = R.id.vDivAfterRow2;
      View vDivAfterRow2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivAfterRow2 == null) {
        break missingId;
      }

      id = R.id.vDivAfterRow3;
      View vDivAfterRow3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivAfterRow3 == null) {
        break missingId;
      }

      id = R.id.vDivAfterRow4;
      View vDivAfterRow4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivAfterRow4 == null) {
        break missingId;
      }

      id = R.id.vDivCol1;
      View vDivCol1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivCol1 == null) {
        break missingId;
      }

      id = R.id.vDivCol2;
      View vDivCol2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivCol2 == null) {
        break missingId;
      }

      id = R.id.vHeaderBg;
      View vHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBg == null) {
        break missingId;
      }

      id = R.id.vRow1Bg;
      View vRow1Bg = ViewBindings.findChildViewById(rootView, id);
      if (vRow1Bg == null) {
        break missingId;
      }

      id = R.id.vRow2Bg;
      View vRow2Bg = ViewBindings.findChildViewById(rootView, id);
      if (vRow2Bg == null) {
        break missingId;
      }

      id = R.id.vRow3Bg;
      View vRow3Bg = ViewBindings.findChildViewById(rootView, id);
      if (vRow3Bg == null) {
        break missingId;
      }

      id = R.id.vRow4Bg;
      View vRow4Bg = ViewBindings.findChildViewById(rootView, id);
      if (vRow4Bg == null) {
        break missingId;
      }

      id = R.id.vRow5Bg;
      View vRow5Bg = ViewBindings.findChildViewById(rootView, id);
      if (vRow5Bg == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned views.
      return new DialogBloodPressureChartBinding((ConstraintLayout) rootView, clTable, guideCol1,
          guideCol2, ivClose, tvHeaderCol1, tvHeaderCol2, tvHeaderCol3, tvRow1Col1, tvRow1Col2,
          tvRow1Col3, tvRow2Col1, tvRow2Col2, tvRow2Col3, tvRow3Col1, tvRow3Col2, tvRow3Col3,
          tvRow4Col1, tvRow4Col2, tvRow4Col3, tvRow5Col1, tvRow5Col2, tvRow5Col3, tvTitle,
          vDivAfterHeader, vDivAfterRow1, vDivAfterRow2, vDivAfterRow3, vDivAfterRow4, vDivCol1,
          vDivCol2, vHeaderBg, vRow1Bg, vRow2Bg, vRow3Bg, vRow4Bg, vRow5Bg);
    }
    // id still holds the id of the failed lookup. For example, if only tvRow3Col2 is absent, the
    // break comes right after id is set to R.id.tvRow3Col2, and that name is reported in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence shows up here as an exception carrying the view's name, instead of as a null
    // field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
