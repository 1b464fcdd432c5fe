/*
 * Binds the leaderboard filter bottom sheet, a ConstraintLayout root, to typed fields. It covers
 * three sections, each with a title, a RecyclerView and a Group, plus two dividers, a
 * NestedScrollView, apply and reset buttons in a FrameLayout, a title, a close button, a drag
 * handle and a barrier. inflate builds the tree from R.layout.bottom_sheet_leaderboard_filter and
 * passes the root to bind. bind resolves all nineteen children in a fixed order and builds the
 * binding through the private constructor. If one is missing, it throws a NullPointerException
 * naming the first ID that failed.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;

public final class BottomSheetLeaderboardFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper positioned from its referenced views. It is still a
   * View, so bind requires it like the rest.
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
  public final MaterialDivider dividerSection1;

  @NonNull
  public final MaterialDivider dividerSection2;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Group is a ConstraintLayout helper; a visibility set on it applies to every view it
   * references, so a section's views can be shown or hidden as one unit through this field.
   */
  @NonNull
  public final Group grpSection1;

  @NonNull
  public final Group grpSection2;

  @NonNull
  public final Group grpSection3;

  /**
   * Declared as a FrameLayout. The lookup in bind casts to whatever type the local variable has,
   * so this type must match the view in the layout or bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout llBtnSection;

  @NonNull
  public final RecyclerView rvSection1Content;

  @NonNull
  public final RecyclerView rvSection2Content;

  @NonNull
  public final RecyclerView rvSection3Content;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSection1Title;

  @NonNull
  public final TextView tvSection2Title;

  @NonNull
  public final TextView tvSection3Title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after all nineteen lookups succeed, can create an instance. Each
   * field is set once here and is final.
   */
  private BottomSheetLeaderboardFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitleContent, @NonNull Button btnApply,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnReset,
      @NonNull MaterialDivider dividerSection1, @NonNull MaterialDivider dividerSection2,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull Group grpSection1,
      @NonNull Group grpSection2, @NonNull Group grpSection3, @NonNull FrameLayout llBtnSection,
      @NonNull RecyclerView rvSection1Content, @NonNull RecyclerView rvSection2Content,
      @NonNull RecyclerView rvSection3Content, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvSection1Title, @NonNull TextView tvSection2Title,
      @NonNull TextView tvSection3Title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierTitleContent = barrierTitleContent;
    this.btnApply = btnApply;
    this.btnDialogClose = btnDialogClose;
    this.btnReset = btnReset;
    this.dividerSection1 = dividerSection1;
    this.dividerSection2 = dividerSection2;
    this.dragHandle = dragHandle;
    this.grpSection1 = grpSection1;
    this.grpSection2 = grpSection2;
    this.grpSection3 = grpSection3;
    this.llBtnSection = llBtnSection;
    this.rvSection1Content = rvSection1Content;
    this.rvSection2Content = rvSection2Content;
    this.rvSection3Content = rvSection3Content;
    this.scrollView = scrollView;
    this.tvSection1Title = tvSection1Title;
    this.tvSection2Title = tvSection2Title;
    this.tvSection3Title = tvSection3Title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLeaderboardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching: the root comes back detached, and the root element's layout
    // attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLeaderboardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if given, only supplies layout params, and any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_leaderboard_filter, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLeaderboardFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so breaking out leaves id at the failing
    // lookup. Only the first missing view in this order is reported. Example: if grp_section_2 is
    // missing, the eight earlier lookups pass, id is R.id.grp_section_2, and control jumps to the
    // throw.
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

      // IDs here use underscores and digits, such as divider_section_1, while fields use camel
      // case, such as dividerSection1. Renaming one side means renaming the other.
      id = R.id.divider_section_1;
      MaterialDivider dividerSection1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection1 == null) {
        break missingId;
      }

      id = R.id.divider_section_2;
      MaterialDivider dividerSection2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection2 == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.grp_section_1;
      Group grpSection1 = ViewBindings.findChildViewById(rootView, id);
      if (grpSection1 == null) {
        break missingId;
      }

      id = R.id.grp_section_2;
      Group grpSection2 = ViewBindings.findChildViewById(rootView, id);
      if (grpSection2 == null) {
        break missingId;
      }

      id = R.id.grp_section_3;
      Group grpSection3 = ViewBindings.findChildViewById(rootView, id);
      if (grpSection3 == null) {
        break missingId;
      }

      id = R.id.ll_btn_section;
      FrameLayout llBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSection == null) {
        break missingId;
      }

      id = R.id.rv_section_1_content;
      RecyclerView rvSection1Content = ViewBindings.findChildViewById(rootView, id);
      if (rvSection1Content == null) {
        break missingId;
      }

      id = R.id.rv_section_2_content;
      RecyclerView rvSection2Content = ViewBindings.findChildViewById(rootView, id);
      if (rvSection2Content == null) {
        break missingId;
      }

      id = R.id.rv_section_3_content;
      RecyclerView rvSection3Content = ViewBindings.findChildViewById(rootView, id);
      if (rvSection3Content == null) {
        break missingId;
      }

      // Found by ID like any other child, so the lookup does not depend on where the other views
      // sit relative to this scroll view.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_section_1_title;
      TextView tvSection1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvSection1Title == null) {
        break missingId;
      }

      id = R.id.tv_section_2_title;
      TextView tvSection2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvSection2Title == null) {
        break missingId;
      }

      id = R.id.tv_section_3_title;
      TextView tvSection3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvSection3Title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new BottomSheetLeaderboardFilterBinding((ConstraintLayout) rootView,
          barrierTitleContent, btnApply, btnDialogClose, btnReset, dividerSection1, dividerSection2,
          dragHandle, grpSection1, grpSection2, grpSection3, llBtnSection, rvSection1Content,
          rvSection2Content, rvSection3Content, scrollView, tvSection1Title, tvSection2Title,
          tvSection3Title, tvTitle);
    }
    // Reached only through a break. getResourceName yields id's full package:type/entry name, for
    // example one ending in id/grp_section_2, and that name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
