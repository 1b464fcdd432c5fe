/*
 * Wraps the views of the activity_health_data_entry layout in one object, so callers reach each
 * widget through a typed final field instead of repeated id lookups. Both inflate overloads end in
 * bind. bind looks up all thirty-five child ids under the root in a fixed order and hands the
 * results to the private constructor. A binding is built only when every lookup returns a view;
 * the first absent id stops the chain and becomes a NullPointerException naming that resource.
 * Once built, the fields never change, so the object stays tied to the one view tree it was bound
 * to.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

public final class ActivityHealthDataEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * ConstraintLayout Barrier helpers take their position from the views they reference rather than
   * drawing anything, yet bind still requires all three to exist under their ids.
   */
  @NonNull
  public final Barrier barrierDateSelection;

  @NonNull
  public final Barrier barrierFooter;

  @NonNull
  public final Barrier barrierHeader;

  /**
   * Typed as plain View, so only View methods are available here without a cast; the same holds
   * for bgEtDataOne, bgEtDataTwo and divider.
   */
  @NonNull
  public final View bgEtData;

  @NonNull
  public final View bgEtDataOne;

  @NonNull
  public final View bgEtDataTwo;

  @NonNull
  public final Button btnDateMoodBoard;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbProof;

  /**
   * A second ConstraintLayout found by its own id; it is a child of the tree, not the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialDivider dividerBtn;

  @NonNull
  public final MaterialDivider dividerMultiData;

  @NonNull
  public final MaterialDivider dividerRv;

  @NonNull
  public final EditText etDataInput;

  @NonNull
  public final EditText etDataInputOne;

  @NonNull
  public final EditText etDataInputTwo;

  /**
   * Changing a ConstraintLayout Group's visibility applies to every view it references in the
   * layout, so one call on groupMultiData or groupSingleData shows or hides that whole set.
   */
  @NonNull
  public final Group groupMultiData;

  @NonNull
  public final Group groupSingleData;

  /**
   * A Guideline is a layout anchor, not a visible widget, but a missing one still makes bind throw
   * like any other view.
   */
  @NonNull
  public final Guideline guideMultiData;

  @NonNull
  public final ImageView ivDataType;

  @NonNull
  public final LinearLayout lLBtnSection;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDataInputOneDesc;

  @NonNull
  public final TextView tvDataInputOneTitle;

  @NonNull
  public final TextView tvDataInputTwoDesc;

  @NonNull
  public final TextView tvDataInputTwoTitle;

  @NonNull
  public final TextView tvDataTypeDesc;

  @NonNull
  public final TextView tvDataTypeTitle;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvWeightUnitOne;

  @NonNull
  public final TextView tvWeightUnitTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself just stores the references.
   */
  private ActivityHealthDataEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierDateSelection,
      @NonNull Barrier barrierFooter, @NonNull Barrier barrierHeader, @NonNull View bgEtData,
      @NonNull View bgEtDataOne, @NonNull View bgEtDataTwo, @NonNull Button btnDateMoodBoard,
      @NonNull Button btnSave, @NonNull CheckBox cbProof, @NonNull ConstraintLayout clContent,
      @NonNull View divider, @NonNull MaterialDivider dividerBtn,
      @NonNull MaterialDivider dividerMultiData, @NonNull MaterialDivider dividerRv,
      @NonNull EditText etDataInput, @NonNull EditText etDataInputOne, @NonNull EditText etDataInputTwo,
      @NonNull Group groupMultiData, @NonNull Group groupSingleData,
      @NonNull Guideline guideMultiData, @NonNull ImageView ivDataType,
      @NonNull LinearLayout lLBtnSection, @NonNull RecyclerView rvDate,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDataInputOneDesc, @NonNull TextView tvDataInputOneTitle,
      @NonNull TextView tvDataInputTwoDesc, @NonNull TextView tvDataInputTwoTitle,
      @NonNull TextView tvDataTypeDesc, @NonNull TextView tvDataTypeTitle,
      @NonNull TextView tvWeightUnit, @NonNull TextView tvWeightUnitOne,
      @NonNull TextView tvWeightUnitTwo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierDateSelection = barrierDateSelection;
    this.barrierFooter = barrierFooter;
    this.barrierHeader = barrierHeader;
    this.bgEtData = bgEtData;
    this.bgEtDataOne = bgEtDataOne;
    this.bgEtDataTwo = bgEtDataTwo;
    this.btnDateMoodBoard = btnDateMoodBoard;
    this.btnSave = btnSave;
    this.cbProof = cbProof;
    this.clContent = clContent;
    this.divider = divider;
    this.dividerBtn = dividerBtn;
    this.dividerMultiData = dividerMultiData;
    this.dividerRv = dividerRv;
    this.etDataInput = etDataInput;
    this.etDataInputOne = etDataInputOne;
    this.etDataInputTwo = etDataInputTwo;
    this.groupMultiData = groupMultiData;
    this.groupSingleData = groupSingleData;
    this.guideMultiData = guideMultiData;
    this.ivDataType = ivDataType;
    this.lLBtnSection = lLBtnSection;
    this.rvDate = rvDate;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDataInputOneDesc = tvDataInputOneDesc;
    this.tvDataInputOneTitle = tvDataInputOneTitle;
    this.tvDataInputTwoDesc = tvDataInputTwoDesc;
    this.tvDataInputTwoTitle = tvDataInputTwoTitle;
    this.tvDataTypeDesc = tvDataTypeDesc;
    this.tvDataTypeTitle = tvDataTypeTitle;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightUnitOne = tvWeightUnitOne;
    this.tvWeightUnitTwo = tvWeightUnitTwo;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, and the new view is
   * returned detached.
   */
  @NonNull
  public static ActivityHealthDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityHealthDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent while leaving
    // attachment to the explicit addView below. The returned view is therefore the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_health_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the new view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHealthDataEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view leaves the block and is reported below.
    int id;
    // On a complete layout, control leaves through the return inside this block, so the lines
    // after it run only after a break.
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. If the layout holds another view class under this id, a ClassCastException is
      // thrown here instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrierDateSelection;
      Barrier barrierDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (barrierDateSelection == null) {
        break missingId;
      }

      id = R.id.barrierFooter;
      Barrier barrierFooter = ViewBindings.findChildViewById(rootView, id);
      if (barrierFooter == null) {
        break missingId;
      }

      id = R.id.barrierHeader;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.bgEtData;
      View bgEtData = ViewBindings.findChildViewById(rootView, id);
      if (bgEtData == null) {
        break missingId;
      }

      id = R.id.bgEtDataOne;
      View bgEtDataOne = ViewBindings.findChildViewById(rootView, id);
      if (bgEtDataOne == null) {
        break missingId;
      }

      id = R.id.bgEtDataTwo;
      View bgEtDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (bgEtDataTwo == null) {
        break missingId;
      }

      id = R.id.btnDateMoodBoard;
      Button btnDateMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnDateMoodBoard == null) {
        break missingId;
      }

      // Checks run in field order and stop at the first gap. If both btnSave and toolbar were
      // absent, only btnSave would be reported.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbProof;
      CheckBox cbProof = ViewBindings.findChildViewById(rootView, id);
      if (cbProof == null) {
        break missingId;
      }

      id = R.id.clContent;
      // Found by id like any other child, so this lookup fails if the id is used only on the root
      // and not on a view below it.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBtn;
      MaterialDivider dividerBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtn == null) {
        break missingId;
      }

      id = R.id.dividerMultiData;
      MaterialDivider dividerMultiData = ViewBindings.findChildViewById(rootView, id);
      if (dividerMultiData == null) {
        break missingId;
      }

      id = R.id.dividerRv;
      MaterialDivider dividerRv = ViewBindings.findChildViewById(rootView, id);
      if (dividerRv == null) {
        break missingId;
      }

      id = R.id.etDataInput;
      EditText etDataInput = ViewBindings.findChildViewById(rootView, id);
      if (etDataInput == null) {
        break missingId;
      }

      id = R.id.etDataInputOne;
      EditText etDataInputOne = ViewBindings.findChildViewById(rootView, id);
      if (etDataInputOne == null) {
        break missingId;
      }

      id = R.id.etDataInputTwo;
      EditText etDataInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (etDataInputTwo == null) {
        break missingId;
      }

      id = R.id.groupMultiData;
      // Group helpers are looked up and cast like visible widgets; a Barrier or Group stored under
      // another helper's id would fail the cast.
      Group groupMultiData = ViewBindings.findChildViewById(rootView, id);
      if (groupMultiData == null) {
        break missingId;
      }

      id = R.id.groupSingleData;
      Group groupSingleData = ViewBindings.findChildViewById(rootView, id);
      if (groupSingleData == null) {
        break missingId;
      }

      id = R.id.guideMultiData;
      Guideline guideMultiData = ViewBindings.findChildViewById(rootView, id);
      if (guideMultiData == null) {
        break missingId;
      }

      id = R.id.ivDataType;
      ImageView ivDataType = ViewBindings.findChildViewById(rootView, id);
      if (ivDataType == null) {
        break missingId;
      }

      id = R.id.lLBtnSection;
      LinearLayout lLBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (lLBtnSection == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDataInputOneDesc;
      TextView tvDataInputOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInputOneDesc == null) {
        break missingId;
      }

      id = R.id.tvDataInputOneTitle;
      TextView tvDataInputOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInputOneTitle == null) {
        break missingId;
      }

      id = R.id.tvDataInputTwoDesc;
      TextView tvDataInputTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInputTwoDesc == null) {
        break missingId;
      }

      id = R.id.tvDataInputTwoTitle;
      TextView tvDataInputTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInputTwoTitle == null) {
        break missingId;
      }

      id = R.id.tvDataTypeDesc;
      TextView tvDataTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvDataTypeTitle;
      TextView tvDataTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tvWeightUnitOne;
      TextView tvWeightUnitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnitOne == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument below is known to be non-null.
      id = R.id.tvWeightUnitTwo;
      TextView tvWeightUnitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnitTwo == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed. A root of another class therefore
      // gets through every lookup and then fails with ClassCastException rather than the
      // missing-view message.
      return new ActivityHealthDataEntryBinding((ConstraintLayout) rootView, appBar,
          barrierDateSelection, barrierFooter, barrierHeader, bgEtData, bgEtDataOne, bgEtDataTwo,
          btnDateMoodBoard, btnSave, cbProof, clContent, divider, dividerBtn, dividerMultiData,
          dividerRv, etDataInput, etDataInputOne, etDataInputTwo, groupMultiData, groupSingleData,
          guideMultiData, ivDataType, lLBtnSection, rvDate, scrollView, toolbar,
          tvDataInputOneDesc, tvDataInputOneTitle, tvDataInputTwoDesc, tvDataInputTwoTitle,
          tvDataTypeDesc, tvDataTypeTitle, tvWeightUnit, tvWeightUnitOne, tvWeightUnitTwo);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, so a missing btnSave yields a name ending in id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
