/*
 * Holds typed references to the six child views of the mental health disclaimer dialog: a close
 * image button, a positive button inside a button section, a scroll view, and two text views,
 * under a CardView root. inflate creates the tree from the layout resource and passes it to bind.
 * bind looks up each id in sequence and returns a populated binding, or throws naming the first
 * missing id. The public fields are final and are never reassigned after construction.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogMentalHealthDisclaimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final FrameLayout flBtnSection;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvCustomText;

  @NonNull
  public final TextView tvTitle;

  private DialogMentalHealthDisclaimerBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnPositive,
      @NonNull FrameLayout flBtnSection, @NonNull NestedScrollView svContent,
      @NonNull TextView tvCustomText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.flBtnSection = flBtnSection;
    this.svContent = svContent;
    this.tvCustomText = tvCustomText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMentalHealthDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMentalHealthDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching, if requested, is a
    // separate addView call.
    View root = inflater.inflate(R.layout.dialog_mental_health_disclaimer, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMentalHealthDisclaimerBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_dialog_close;
      // The found view is cast to ImageButton on assignment; a different class under
      // btn_dialog_close throws ClassCastException instead of the missing-view error.
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.fl_btn_section;
      FrameLayout flBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (flBtnSection == null) {
        break missingId;
      }

      // svContent and tvCustomText are both searched from the root, so either being nested inside
      // the other does not change the result.
      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvCustomText;
      TextView tvCustomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to CardView is the only check on the root's type, and it runs after all six
      // children were found.
      return new DialogMentalHealthDisclaimerBinding((CardView) rootView, btnDialogClose, btnPositive,
          flBtnSection, svContent, tvCustomText, tvTitle);
    }
    // A layout without fl_btn_section produces a message ending in id/fl_btn_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
