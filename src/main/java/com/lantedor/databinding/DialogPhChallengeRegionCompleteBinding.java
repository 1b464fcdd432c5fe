/*
 * Binds the dialog_ph_challenge_region_complete layout: a ConstraintLayout root holding a close
 * button, a positive button, three text views and an included ribbon subtree. inflate creates the
 * tree and hands it to bind, which resolves each ID in turn and builds the binding only once all
 * are present. The ribbon is not kept as a raw View but wrapped in a nested
 * LayoutHomecomingStarRibbonBinding, so callers reach its inner views through layoutRibbon rather
 * than through fields here.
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

public final class DialogPhChallengeRegionCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LayoutHomecomingStarRibbonBinding layoutRibbon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes only non-null references.
   */
  private DialogPhChallengeRegionCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnPositive,
      @NonNull LayoutHomecomingStarRibbonBinding layoutRibbon, @NonNull TextView tvDescription,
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
  public static DialogPhChallengeRegionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhChallengeRegionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is not attached here; attaching happens below
    // only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ph_challenge_region_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhChallengeRegionCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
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
      // Fetched as a plain View because only its presence is checked here; its typed children come
      // from the nested bind call.
      View layoutRibbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRibbon == null) {
        break missingId;
      }
      // Runs before the remaining text views are checked, so any exception thrown by the nested
      // bind leaves this method before tv_description is looked up.
      LayoutHomecomingStarRibbonBinding binding_layoutRibbon = LayoutHomecomingStarRibbonBinding.bind(layoutRibbon);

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

      // The ConstraintLayout cast happens only after every child and the nested binding are
      // resolved, so a wrong root type fails last.
      return new DialogPhChallengeRegionCompleteBinding((ConstraintLayout) rootView,
          btnDialogClose, btnPositive, binding_layoutRibbon, tvDescription, tvRegionName, tvTitle);
    }
    // id names whichever lookup broke out; getResourceName turns it into a package:type/name
    // string so the message shows the missing ID by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
