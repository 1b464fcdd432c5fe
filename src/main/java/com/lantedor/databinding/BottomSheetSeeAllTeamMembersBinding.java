/*
 * Holds typed references to the views of the bottom_sheet_see_all_team_members layout: the search
 * field and its layout, the list, the close button, the title, the drag handle and the header
 * divider pieces. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated view to bind directly. bind looks up all eight child views by id in a fixed order and
 * builds an instance only when every one is found; otherwise it throws. getRoot returns the
 * ConstraintLayout that contains all the fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetSeeAllTeamMembersBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the view it is given to ConstraintLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitleContent;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final View dividerTitleContent;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetSeeAllTeamMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitleContent, @NonNull ImageButton btnDialogClose,
      @NonNull View dividerTitleContent, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull TextInputEditText etSearch, @NonNull RecyclerView rvContent,
      @NonNull TextInputLayout tilSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierTitleContent = barrierTitleContent;
    this.btnDialogClose = btnDialogClose;
    this.dividerTitleContent = dividerTitleContent;
    this.dragHandle = dragHandle;
    this.etSearch = etSearch;
    this.rvContent = rvContent;
    this.tilSearch = tilSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static BottomSheetSeeAllTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSeeAllTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, so the inflater returns the layout's own root rather than parent.
    // Any attaching is done by hand below, so bind still receives that root.
    View root = inflater.inflate(R.layout.bottom_sheet_see_all_team_members, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSeeAllTeamMembersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so the error names only that one. For example, if
      // et_search and tv_title are both absent, the message names et_search, which is looked up
      // fifth.
      id = R.id.barrier_title_content;
      Barrier barrierTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleContent == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.divider_title_content;
      View dividerTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitleContent == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetSeeAllTeamMembersBinding((ConstraintLayout) rootView,
          barrierTitleContent, btnDialogClose, dividerTitleContent, dragHandle, etSearch, rvContent,
          tilSearch, tvTitle);
    }
    // This runs only after a break, so id holds the missing view's id. getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
