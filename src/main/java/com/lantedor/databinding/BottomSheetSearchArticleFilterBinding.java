/*
 * Inflates one layout and keeps its root ConstraintLayout and nine child views as typed final
 * fields. These are a single RecyclerView with its section title, a main title, a drag handle, a
 * close button, a Barrier, and apply and reset Buttons inside a FrameLayout. Both inflate
 * overloads end in bind, which either returns an instance with every field set or throws on the
 * first view it cannot find. Callers supply the list contents and button handlers, because the
 * class holds only references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class BottomSheetSearchArticleFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so any other root type
   * fails with ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitleContent;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final FrameLayout llBtnSection;

  @NonNull
  public final RecyclerView rvFilterOptions;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private BottomSheetSearchArticleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitleContent, @NonNull Button btnApply,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnReset,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull FrameLayout llBtnSection,
      @NonNull RecyclerView rvFilterOptions, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierTitleContent = barrierTitleContent;
    this.btnApply = btnApply;
    this.btnDialogClose = btnDialogClose;
    this.btnReset = btnReset;
    this.dragHandle = dragHandle;
    this.llBtnSection = llBtnSection;
    this.rvFilterOptions = rvFilterOptions;
    this.tvSectionTitle = tvSectionTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSearchArticleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchArticleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout params, so bind always sees the
    // view before it joins a hierarchy.
    View root = inflater.inflate(R.layout.bottom_sheet_search_article_filter, parent, false);
    // When attachToParent is true, addView is called on parent, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSearchArticleFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The nine lookups run in field order, and the first null exits with id set to that view. If
    // btnReset and tvTitle are both missing, the error names btn_reset, the fourth lookup, before
    // tv_title, the ninth.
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

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ll_btn_section;
      FrameLayout llBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSection == null) {
        break missingId;
      }

      id = R.id.rv_filter_options;
      RecyclerView rvFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterOptions == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetSearchArticleFilterBinding((ConstraintLayout) rootView,
          barrierTitleContent, btnApply, btnDialogClose, btnReset, dragHandle, llBtnSection,
          rvFilterOptions, tvSectionTitle, tvTitle);
    }
    // getResourceName converts the numeric id back to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
