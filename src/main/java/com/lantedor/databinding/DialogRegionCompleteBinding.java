/*
 * Binds the dialog_region_complete layout, a ConstraintLayout root with a close button, a positive
 * button, three text views and an included ribbon layout. bind finds each child by ID. The ribbon
 * view is then handed to LayoutStarRibbonBinding.bind, so this binding exposes a nested binding
 * for it rather than a bare view. The first missing ID, at either level, stops construction with
 * an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogRegionCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  /**
   * Holds the nested binding for the included ribbon, so its children are reached through this
   * field rather than looked up again.
   */
  @NonNull
  public final LayoutStarRibbonBinding layoutRibbon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvTitle;

  private DialogRegionCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnPositive,
      @NonNull LayoutStarRibbonBinding layoutRibbon, @NonNull TextView tvDescription,
      @NonNull TextView tvRegionName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.layoutRibbon = layoutRibbon;
    this.tvDescription = tvDescription;
    this.tvRegionName = tvRegionName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The nested ribbon binding is built as part of the bind call that follows, so it exists as
    // soon as inflate returns.
    View root = inflater.inflate(R.layout.dialog_region_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.layout_ribbon;
      // Found as a plain View because its concrete type is left to LayoutStarRibbonBinding.bind,
      // which is called only after this null check passes.
      View layoutRibbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRibbon == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates out of this method unchanged, before
      // tv_description and the later text views are looked up.
      LayoutStarRibbonBinding binding_layoutRibbon = LayoutStarRibbonBinding.bind(layoutRibbon);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRegionCompleteBinding((ConstraintLayout) rootView, btnDialogClose,
          btnPositive, binding_layoutRibbon, tvDescription, tvRegionName, tvTitle);
    }
    // Only the outer lookups set id, so failures inside the nested bind never reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
