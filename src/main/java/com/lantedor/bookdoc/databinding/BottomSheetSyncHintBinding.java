/*
 * Holds direct references to the views of the bottom_sheet_sync_hint layout: one button and two
 * text views under a ConstraintLayout root. Both inflate overloads inflate the layout and hand its
 * root to bind. bind finds each child by id and only then calls the private constructor, so every
 * instance has all three views set. bind can also be called alone on a view already inflated from
 * this layout.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class BottomSheetSyncHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final TextView noteDetails;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetSyncHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGotIt,
      @NonNull TextView noteDetails, @NonNull TextView tvTitle) {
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
    // The parent is passed only so the root can take layout params from it. Adding happens on the
    // next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_sync_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSyncHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      // Example: btn_got_it is found and note_details is missing, so the message names
      // note_details and tv_title is never checked.
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetSyncHintBinding((ConstraintLayout) rootView, btnGotIt, noteDetails,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
