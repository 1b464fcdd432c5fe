/*
 * Binds the dialog_ph_challenge_explore_region layout, which holds a close ImageButton, a Button,
 * a RecyclerView, a TextView and an included sub-layout under a ConstraintLayout root. bind finds
 * each child by id. For the included layout, it passes the found view to
 * LayoutHomecomingStarRibbonBinding.bind and stores the resulting nested binding, not the raw
 * view. The inflate overloads also end in bind.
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

public final class DialogPhChallengeExploreRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  /**
   * A nested binding, not a View; its own fields give access to the views inside the included
   * layout.
   */
  @NonNull
  public final LayoutHomecomingStarRibbonBinding layoutRibbon;

  /**
   * Only the list view is held here, and anything it shows is supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvCheckpoints;

  @NonNull
  public final TextView tvStepsValue;

  private DialogPhChallengeExploreRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnPositive,
      @NonNull LayoutHomecomingStarRibbonBinding layoutRibbon, @NonNull RecyclerView rvCheckpoints,
      @NonNull TextView tvStepsValue) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.layoutRibbon = layoutRibbon;
    this.rvCheckpoints = rvCheckpoints;
    this.tvStepsValue = tvStepsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhChallengeExploreRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; addView is its only attach step.
   */
  @NonNull
  public static DialogPhChallengeExploreRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ph_challenge_explore_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so a missing rvCheckpoints is reported even if tvStepsValue is
   * also missing.
   */
  @NonNull
  public static DialogPhChallengeExploreRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnDialogClose;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.layoutRibbon;
      // Found as a plain View because its contents are bound by a separate binding class.
      View layoutRibbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRibbon == null) {
        break missingId;
      }
      // Runs before rvCheckpoints is looked up, so if this call throws, the exception escapes here
      // and the later views are never searched.
      LayoutHomecomingStarRibbonBinding binding_layoutRibbon = LayoutHomecomingStarRibbonBinding.bind(layoutRibbon);

      id = R.id.rvCheckpoints;
      RecyclerView rvCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckpoints == null) {
        break missingId;
      }

      id = R.id.tvStepsValue;
      TextView tvStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogPhChallengeExploreRegionBinding((ConstraintLayout) rootView, btnDialogClose,
          btnPositive, binding_layoutRibbon, rvCheckpoints, tvStepsValue);
    }
    // id holds whichever lookup in this method returned null, including R.id.layoutRibbon itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
