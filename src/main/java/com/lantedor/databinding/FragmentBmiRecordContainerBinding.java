/*
 * Binds the views of the BMI record container layout to typed fields. inflate or bind produce an
 * instance, and bind checks each required child before the private constructor runs. The
 * ConstraintLayout root also serves as clContent, and the view with ID container is exposed as a
 * FragmentContainerView for callers to use.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentBmiRecordContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDateSelection;

  @NonNull
  public final Button btnDateMoodBoard;

  /**
   * The same object as the root returned by getRoot; it is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final MaterialDivider dividerRv;

  @NonNull
  public final Group grpDateSelection;

  @NonNull
  public final RecyclerView rvDate;

  private FragmentBmiRecordContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDateSelection, @NonNull Button btnDateMoodBoard,
      @NonNull ConstraintLayout clContent, @NonNull FragmentContainerView container,
      @NonNull MaterialDivider dividerRv, @NonNull Group grpDateSelection,
      @NonNull RecyclerView rvDate) {
    this.rootView = rootView;
    this.barrierDateSelection = barrierDateSelection;
    this.btnDateMoodBoard = btnDateMoodBoard;
    this.clContent = clContent;
    this.container = container;
    this.dividerRv = dividerRv;
    this.grpDateSelection = grpDateSelection;
    this.rvDate = rvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiRecordContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentBmiRecordContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent rather than this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_bmi_record_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiRecordContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception below.
    int id;
    // Lookups run in field order, and the first null breaks out to the throw below, so only one
    // missing ID is ever reported.
    missingId: {
      id = R.id.barrier_date_selection;
      Barrier barrierDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (barrierDateSelection == null) {
        break missingId;
      }

      id = R.id.btn_date_mood_board;
      Button btnDateMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnDateMoodBoard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. id is not
      // reassigned here, since no break follows before the next lookup.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider_rv;
      MaterialDivider dividerRv = ViewBindings.findChildViewById(rootView, id);
      if (dividerRv == null) {
        break missingId;
      }

      id = R.id.grp_date_selection;
      Group grpDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (grpDateSelection == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      return new FragmentBmiRecordContainerBinding((ConstraintLayout) rootView,
          barrierDateSelection, btnDateMoodBoard, clContent, container, dividerRv, grpDateSelection,
          rvDate);
    }
    // Reached only after a break. The message names the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
