/*
 * Binds the bottom_sheet_sync_hint layout to fields for its confirm button, a details text and a
 * title, under a ConstraintLayout root. inflate builds the view tree and always ends in bind. bind
 * finds the three children by id in order and throws, naming the first one that is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class BottomSheetSyncHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the btn_got_it view in this layout must be that class or a
   * subclass. The lookup itself does not check the type; a mismatch surfaces as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final TextView noteDetails;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetSyncHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGotIt, @NonNull TextView noteDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.noteDetails = noteDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSyncHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSyncHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_sync_hint, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSyncHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.note_details;
      TextView noteDetails = ViewBindings.findChildViewById(rootView, id);
      if (noteDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetSyncHintBinding((ConstraintLayout) rootView, btnGotIt, noteDetails,
          tvTitle);
    }
    // This runs only after a break, so id is the first missing view's id, turned here into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
