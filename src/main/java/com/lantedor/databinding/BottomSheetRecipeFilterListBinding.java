/*
 * Inflates one layout and keeps its root ConstraintLayout and nineteen child views as typed final
 * fields. The fields form three parallel sections, each made of a title TextView, a content
 * RecyclerView, a MaterialDivider and a ConstraintLayout Group. They also include a shared
 * Barrier, a drag handle, a close button, and apply and reset Buttons inside a FrameLayout. Both
 * inflate overloads end in bind, which returns a fully filled instance or throws, so no field of
 * an existing instance is null. Callers fill each RecyclerView and wire the buttons themselves,
 * because this class holds only references.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;

public final class BottomSheetRecipeFilterListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast makes a root that is not a ConstraintLayout fail with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references in the layout, so
   * its own position follows theirs rather than being fixed.
   */
  @NonNull
  public final Barrier barrierTitleContent;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final MaterialDivider dividerSectionLevel;

  @NonNull
  public final MaterialDivider dividerSectionMeal;

  @NonNull
  public final MaterialDivider dividerSectionTools;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call on
   * grpLevel can show or hide that whole section; grpMeal and grpTools work the same way for
   * theirs.
   */
  @NonNull
  public final Group grpLevel;

  @NonNull
  public final Group grpMeal;

  @NonNull
  public final Group grpTools;

  /**
   * Typed as FrameLayout despite the ll prefix; bind looks it up as a FrameLayout.
   */
  @NonNull
  public final FrameLayout llBtnSection;

  @NonNull
  public final RecyclerView rvSectionLevelContent;

  @NonNull
  public final RecyclerView rvSectionMealContent;

  @NonNull
  public final RecyclerView rvSectionToolsContent;

  @NonNull
  public final TextView tvSectionLevelTitle;

  @NonNull
  public final TextView tvSectionMealTitle;

  @NonNull
  public final TextView tvSectionToolsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all nineteen child views are found; the
   * arguments follow the field order.
   */
  private BottomSheetRecipeFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitleContent, @NonNull Button btnApply,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnReset,
      @NonNull MaterialDivider dividerSectionLevel, @NonNull MaterialDivider dividerSectionMeal,
      @NonNull MaterialDivider dividerSectionTools, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull Group grpLevel, @NonNull Group grpMeal, @NonNull Group grpTools,
      @NonNull FrameLayout llBtnSection, @NonNull RecyclerView rvSectionLevelContent,
      @NonNull RecyclerView rvSectionMealContent, @NonNull RecyclerView rvSectionToolsContent,
      @NonNull TextView tvSectionLevelTitle, @NonNull TextView tvSectionMealTitle,
      @NonNull TextView tvSectionToolsTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierTitleContent = barrierTitleContent;
    this.btnApply = btnApply;
    this.btnDialogClose = btnDialogClose;
    this.btnReset = btnReset;
    this.dividerSectionLevel = dividerSectionLevel;
    this.dividerSectionMeal = dividerSectionMeal;
    this.dividerSectionTools = dividerSectionTools;
    this.dragHandle = dragHandle;
    this.grpLevel = grpLevel;
    this.grpMeal = grpMeal;
    this.grpTools = grpTools;
    this.llBtnSection = llBtnSection;
    this.rvSectionLevelContent = rvSectionLevelContent;
    this.rvSectionMealContent = rvSectionMealContent;
    this.rvSectionToolsContent = rvSectionToolsContent;
    this.tvSectionLevelTitle = tvSectionLevelTitle;
    this.tvSectionMealTitle = tvSectionMealTitle;
    this.tvSectionToolsTitle = tvSectionToolsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecipeFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached until the
    // caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecipeFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching is always done
    // below, so bind runs on a detached view.
    View root = inflater.inflate(R.layout.bottom_sheet_recipe_filter_list, parent, false);
    // parent.addView is called when attachToParent is true, so parent must then be non-null; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecipeFilterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first that returns null breaks out with id still naming
    // that view, skipping construction. If dividerSectionMeal and tvTitle are both absent, the
    // error names divider_section_meal, because its lookup is the sixth of nineteen and tv_title's
    // is the last.
    missingId: {
      id = R.id.barrier_title_content;
      Barrier barrierTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleContent == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.divider_section_level;
      MaterialDivider dividerSectionLevel = ViewBindings.findChildViewById(rootView, id);
      if (dividerSectionLevel == null) {
        break missingId;
      }

      id = R.id.divider_section_meal;
      MaterialDivider dividerSectionMeal = ViewBindings.findChildViewById(rootView, id);
      if (dividerSectionMeal == null) {
        break missingId;
      }

      id = R.id.divider_section_tools;
      MaterialDivider dividerSectionTools = ViewBindings.findChildViewById(rootView, id);
      if (dividerSectionTools == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The three Group lookups are required like any other view, so a layout without one of the
      // sections fails here instead of leaving that field null.
      id = R.id.grp_level;
      Group grpLevel = ViewBindings.findChildViewById(rootView, id);
      if (grpLevel == null) {
        break missingId;
      }

      id = R.id.grp_meal;
      Group grpMeal = ViewBindings.findChildViewById(rootView, id);
      if (grpMeal == null) {
        break missingId;
      }

      id = R.id.grp_tools;
      Group grpTools = ViewBindings.findChildViewById(rootView, id);
      if (grpTools == null) {
        break missingId;
      }

      id = R.id.ll_btn_section;
      FrameLayout llBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSection == null) {
        break missingId;
      }

      id = R.id.rv_section_level_content;
      RecyclerView rvSectionLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionLevelContent == null) {
        break missingId;
      }

      id = R.id.rv_section_meal_content;
      RecyclerView rvSectionMealContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionMealContent == null) {
        break missingId;
      }

      id = R.id.rv_section_tools_content;
      RecyclerView rvSectionToolsContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionToolsContent == null) {
        break missingId;
      }

      id = R.id.tv_section_level_title;
      TextView tvSectionLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_meal_title;
      TextView tvSectionMealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionMealTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_tools_title;
      TextView tvSectionToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionToolsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded; the cast is the one check still
      // left at this point.
      return new BottomSheetRecipeFilterListBinding((ConstraintLayout) rootView, barrierTitleContent,
          btnApply, btnDialogClose, btnReset, dividerSectionLevel, dividerSectionMeal,
          dividerSectionTools, dragHandle, grpLevel, grpMeal, grpTools, llBtnSection,
          rvSectionLevelContent, rvSectionMealContent, rvSectionToolsContent, tvSectionLevelTitle,
          tvSectionMealTitle, tvSectionToolsTitle, tvTitle);
    }
    // getResourceName maps the recorded numeric id back to its full resource name, so the
    // exception text names the missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
