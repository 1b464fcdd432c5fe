/*
 * Binds the fragment_step_appeal_dashboard_category layout, a ConstraintLayout root holding a
 * LinearLayoutCompat and a RecyclerView of appeals. Both inflate overloads create the view tree
 * and pass its root to bind. bind requires both children by id and stores them in final fields.
 * The first missing id aborts binding with a NullPointerException naming that id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentStepAppealDashboardCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cLEmpty;

  @NonNull
  public final RecyclerView rvAppeals;

  private FragmentStepAppealDashboardCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cLEmpty, @NonNull RecyclerView rvAppeals) {
    this.rootView = rootView;
    this.cLEmpty = cLEmpty;
    this.rvAppeals = rvAppeals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepAppealDashboardCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepAppealDashboardCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root; attaching is done afterward and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_step_appeal_dashboard_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepAppealDashboardCategoryBinding bind(@NonNull View rootView) {
    // Returns the binding once every view is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.cLEmpty;
      LinearLayoutCompat cLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cLEmpty == null) {
        break missingId;
      }

      // Checked after cLEmpty, so if both are absent the message names cLEmpty.
      id = R.id.rvAppeals;
      RecyclerView rvAppeals = ViewBindings.findChildViewById(rootView, id);
      if (rvAppeals == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentStepAppealDashboardCategoryBinding((ConstraintLayout) rootView, cLEmpty,
          rvAppeals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
