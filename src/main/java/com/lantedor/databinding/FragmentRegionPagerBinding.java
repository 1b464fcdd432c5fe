/*
 * Inflates or wraps the region-pager layout, whose root is a ConstraintLayout. It exposes the
 * selection prompt with its close button and text, the map image, the regions RecyclerView and a
 * snackbar anchor view. clContainer is not looked up by id: it is the root itself, so clContainer
 * and getRoot() return the same object. Every other field comes from an id lookup in bind, and
 * bind throws naming the first id it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentRegionPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPromptClose;

  /**
   * The same object as rootView, assigned in bind by casting the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSelectionPrompt;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final RecyclerView rvRegions;

  /**
   * Plain View type, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View snackbarPosition;

  @NonNull
  public final TextView tvPromptText;

  private FragmentRegionPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPromptClose, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clSelectionPrompt, @NonNull ImageView ivMap,
      @NonNull RecyclerView rvRegions, @NonNull View snackbarPosition,
      @NonNull TextView tvPromptText) {
    this.rootView = rootView;
    this.btnPromptClose = btnPromptClose;
    this.clContainer = clContainer;
    this.clSelectionPrompt = clSelectionPrompt;
    this.ivMap = ivMap;
    this.rvRegions = rvRegions;
    this.snackbarPosition = snackbarPosition;
    this.tvPromptText = tvPromptText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both cases inflate without attaching. When attachToParent is true, addView then attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_region_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the first view that
    // was missing.
    missingId: {
      id = R.id.btn_prompt_close;
      ImageButton btnPromptClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPromptClose == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never take the missing-id path. If the root is
      // not a ConstraintLayout it throws ClassCastException, after only btn_prompt_close has been
      // checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_selection_prompt;
      ConstraintLayout clSelectionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (clSelectionPrompt == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.rv_regions;
      RecyclerView rvRegions = ViewBindings.findChildViewById(rootView, id);
      if (rvRegions == null) {
        break missingId;
      }

      id = R.id.snackbar_position;
      View snackbarPosition = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPosition == null) {
        break missingId;
      }

      id = R.id.tv_prompt_text;
      TextView tvPromptText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptText == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, so rootView and clContainer end
      // up as the same reference.
      return new FragmentRegionPagerBinding((ConstraintLayout) rootView, btnPromptClose,
          clContainer, clSelectionPrompt, ivMap, rvRegions, snackbarPosition, tvPromptText);
    }
    // Builds the message from the fully qualified name of the id that failed, for example one
    // ending in id/rv_regions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
