/*
 * Binds the dialog_hc_video_credit layout's close image button, neutral and positive buttons,
 * description and title texts, and an image to typed fields. The inflate overloads inflate
 * R.layout.dialog_hc_video_credit and hand the root to bind. bind resolves all six children by id
 * and builds the object only when each is found; otherwise it throws, so a returned instance has
 * no null field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogHcVideoCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageButton, not a Button; a view of another class under this id makes the generic lookup
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivVideoCredit;

  @NonNull
  public final TextView title;

  private DialogHcVideoCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnNeutral,
      @NonNull Button btnPositive, @NonNull TextView description,
      @NonNull ImageView ivVideoCredit, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.description = description;
    this.ivVideoCredit = ivVideoCredit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHcVideoCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false so it returns the layout root instead of parent, while parent
   * provides layout params. The root is attached with addView only when attachToParent is true,
   * and parent must then be non-null.
   */
  @NonNull
  public static DialogHcVideoCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hc_video_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHcVideoCreditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups stop at the first gap. For example, with the close, neutral and positive buttons
    // found but description missing, id is R.id.description, and iv_video_credit and title are
    // never looked up.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      Button btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_video_credit;
      ImageView ivVideoCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCredit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogHcVideoCreditBinding((ConstraintLayout) rootView, btnDialogClose, btnNeutral,
          btnPositive, description, ivVideoCredit, title);
    }
    // getResourceName maps the missing id to its package:id/entry name so the thrown message
    // identifies the view, for example one ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
