/*
 * Binds the e-medals bottom sheet to typed fields: a ConstraintLayout root holding a header title,
 * close and view-all buttons, a divider, a drag handle, a barrier and a RecyclerView of medals.
 * inflate builds the tree from R.layout.bottom_sheet_e_medals and passes its root to bind. bind
 * resolves the seven children in order and either returns a complete binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class BottomSheetEMedalsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHeaderContent;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RecyclerView rvMedals;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all seven views are found.
   */
  private BottomSheetEMedalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeaderContent, @NonNull ImageButton btnDialogClose,
      @NonNull Button btnViewAll, @NonNull View dividerHeader,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull RecyclerView rvMedals,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.barrierHeaderContent = barrierHeaderContent;
    this.btnDialogClose = btnDialogClose;
    this.btnViewAll = btnViewAll;
    this.dividerHeader = dividerHeader;
    this.dragHandle = dragHandle;
    this.rvMedals = rvMedals;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a parent only lends layout params, and attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.bottom_sheet_e_medals, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEMedalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the lookup that failed, because each step assigns id before
    // searching. Example: if rv_medals is absent, the five earlier lookups pass, id is
    // R.id.rv_medals, and control skips to the throw.
    missingId: {
      id = R.id.barrier_header_content;
      Barrier barrierHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderContent == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.rv_medals;
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new BottomSheetEMedalsBinding((ConstraintLayout) rootView, barrierHeaderContent,
          btnDialogClose, btnViewAll, dividerHeader, dragHandle, rvMedals, tvHeaderTitle);
    }
    // Reached only after a break. The message carries id's full package:type/entry name, for
    // example one ending in id/rv_medals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
