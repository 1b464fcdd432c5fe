/*
 * Binds the explore-region challenge dialog, whose ConstraintLayout root holds close and positive
 * buttons, a checkpoint list, step texts, a title and a nested ribbon layout. bind resolves each
 * id in order and throws naming the first missing one. The ribbon view is wrapped in its own
 * LayoutStarRibbonBinding before the remaining lookups run.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogChallengeExploreRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  /**
   * Holds the nested binding, not the raw view, so ribbon children are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutStarRibbonBinding layoutRibbon;

  /**
   * Only the list view is bound; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvCheckpoints;

  @NonNull
  public final TextView tvStepsTitle;

  @NonNull
  public final TextView tvStepsValue;

  @NonNull
  public final TextView tvTitle;

  private DialogChallengeExploreRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnPositive,
      @NonNull LayoutStarRibbonBinding layoutRibbon, @NonNull RecyclerView rvCheckpoints,
      @NonNull TextView tvStepsTitle, @NonNull TextView tvStepsValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.layoutRibbon = layoutRibbon;
    this.rvCheckpoints = rvCheckpoints;
    this.tvStepsTitle = tvStepsTitle;
    this.tvStepsValue = tvStepsValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeExploreRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeExploreRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_challenge_explore_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeExploreRegionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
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
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind.
      View layoutRibbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRibbon == null) {
        break missingId;
      }
      // Runs before the lookup of rv_checkpoints. Whatever the nested bind does on failure
      // therefore happens before the later ids are checked, and id still holds layout_ribbon at
      // that point.
      LayoutStarRibbonBinding binding_layoutRibbon = LayoutStarRibbonBinding.bind(layoutRibbon);

      // Reassigning id here means a later failure reports its own name, not the ribbon's.
      id = R.id.rv_checkpoints;
      RecyclerView rvCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckpoints == null) {
        break missingId;
      }

      id = R.id.tv_steps_title;
      TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps_value;
      TextView tvStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the nested bind completed; the root cast requires
      // a ConstraintLayout.
      return new DialogChallengeExploreRegionBinding((ConstraintLayout) rootView, btnDialogClose,
          btnPositive, binding_layoutRibbon, rvCheckpoints, tvStepsTitle, tvStepsValue, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
