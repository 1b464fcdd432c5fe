/*
 * Binds the fragment_hg_challenge_add_weight layout to typed, non-null references so callers use
 * fields instead of their own view lookups. A caller either inflates the layout through inflate,
 * which passes the new root to bind, or calls bind on a root it already holds. bind looks up each
 * required view in a fixed order and builds the nested toolbar binding from the included view.
 * Only after every lookup succeeds does it call the private constructor, so every public field of
 * an instance is set. The first view not found ends the lookups with a NullPointerException that
 * names that view's resource ID.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;

public final class FragmentHgChallengeAddWeightBinding implements ViewBinding {
  /**
   * Root of the layout, kept private so it is reached through getRoot; it is typed LinearLayout
   * because bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  /**
   * A ConstraintLayout Group: setting this field's visibility applies it to every view the group
   * references, so those views can be shown or hidden together through one call.
   */
  @NonNull
  public final Group grpHeight;

  /**
   * A second Group like grpHeight, with its own set of referenced views.
   */
  @NonNull
  public final Group grpWeight;

  /**
   * A nested binding rather than a view, built in bind from the included toolbar view; the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivMinusHeight;

  @NonNull
  public final ImageView ivMinusWeight;

  @NonNull
  public final ImageView ivPlusHeight;

  @NonNull
  public final ImageView ivPlusWeight;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTimeline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final View vHeight;

  @NonNull
  public final View vSecondSection;

  @NonNull
  public final View vWeight;

  /**
   * Private, so the only way to get an instance is through bind after all lookups have succeeded;
   * it stores each reference as given without checking it.
   */
  private FragmentHgChallengeAddWeightBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText etHeight, @NonNull EditText etWeight,
      @NonNull Group grpHeight, @NonNull Group grpWeight,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar, @NonNull ImageView ivMinusHeight,
      @NonNull ImageView ivMinusWeight, @NonNull ImageView ivPlusHeight,
      @NonNull ImageView ivPlusWeight, @NonNull RecyclerView rvTimeline,
      @NonNull TextView tvHeightTitle, @NonNull TextView tvHeightUnit, @NonNull TextView tvNote,
      @NonNull TextView tvTimeline, @NonNull TextView tvTitle, @NonNull TextView tvWeightTitle,
      @NonNull TextView tvWeightUnit, @NonNull View vHeight, @NonNull View vSecondSection,
      @NonNull View vWeight) {
    this.rootView = rootView;
    this.container = container;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.grpHeight = grpHeight;
    this.grpWeight = grpWeight;
    this.includedToolbar = includedToolbar;
    this.ivMinusHeight = ivMinusHeight;
    this.ivMinusWeight = ivMinusWeight;
    this.ivPlusHeight = ivPlusHeight;
    this.ivPlusWeight = ivPlusWeight;
    this.rvTimeline = rvTimeline;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHeightUnit = tvHeightUnit;
    this.tvNote = tvNote;
    this.tvTimeline = tvTimeline;
    this.tvTitle = tvTitle;
    this.tvWeightTitle = tvWeightTitle;
    this.tvWeightUnit = tvWeightUnit;
    this.vHeight = vHeight;
    this.vSecondSection = vSecondSection;
    this.vWeight = vWeight;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller attaches or hands
   * back as the screen's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params from the layout file are not applied and the
   * root is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentHgChallengeAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHgChallengeAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here; attaching is done by addView below, and bind therefore receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hg_challenge_add_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHgChallengeAddWeightBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set just before each lookup, so after any break it
    // still holds the ID of the view that was not found.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks to the error path after the
    // block, so reaching the return inside means every view was found.
    missingId: {
      id = R.id.container;
      // findChildViewById searches beneath rootView and returns null when nothing has the ID; the
      // result is cast to the declared type on assignment, so a view of another type throws
      // ClassCastException here.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.grpHeight;
      Group grpHeight = ViewBindings.findChildViewById(rootView, id);
      if (grpHeight == null) {
        break missingId;
      }

      id = R.id.grpWeight;
      Group grpWeight = ViewBindings.findChildViewById(rootView, id);
      if (grpWeight == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included view is found as a plain View and passed to the toolbar binding's own bind,
      // which builds the nested binding before the later lookups run.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivMinusHeight;
      ImageView ivMinusHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusHeight == null) {
        break missingId;
      }

      id = R.id.ivMinusWeight;
      ImageView ivMinusWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusWeight == null) {
        break missingId;
      }

      id = R.id.ivPlusHeight;
      ImageView ivPlusHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusHeight == null) {
        break missingId;
      }

      id = R.id.ivPlusWeight;
      ImageView ivPlusWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusWeight == null) {
        break missingId;
      }

      id = R.id.rvTimeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.tvHeightTitle;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tvHeightUnit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTimeline;
      TextView tvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeightTitle;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.vHeight;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      id = R.id.vSecondSection;
      View vSecondSection = ViewBindings.findChildViewById(rootView, id);
      if (vSecondSection == null) {
        break missingId;
      }

      id = R.id.vWeight;
      View vWeight = ViewBindings.findChildViewById(rootView, id);
      if (vWeight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new FragmentHgChallengeAddWeightBinding((LinearLayout) rootView, container, etHeight,
          etWeight, grpHeight, grpWeight, binding_includedToolbar, ivMinusHeight, ivMinusWeight,
          ivPlusHeight, ivPlusWeight, rvTimeline, tvHeightTitle, tvHeightUnit, tvNote, tvTimeline,
          tvTitle, tvWeightTitle, tvWeightUnit, vHeight, vSecondSection, vWeight);
    }
    // Example: if container and etHeight were found but etWeight was not, id still holds
    // R.id.etWeight, getResourceName gives a name of the form package:id/etWeight, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
