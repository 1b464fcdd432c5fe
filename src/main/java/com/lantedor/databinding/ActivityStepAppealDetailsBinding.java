/*
 * Holds typed references to the views of the activity_step_appeal_details layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or hands an existing view tree to bind directly. bind
 * resolves the nine child views one at a time and stops at the first one it cannot find, throwing
 * with that view's resource name. A binding it returns therefore has every field set, and getRoot
 * gives back the CoordinatorLayout that was passed to bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lantedor.R;

/**
 * Every public field is final and is assigned once in the private constructor, so a binding never
 * changes which views it points at; new instances come only from bind.
 */
public final class ActivityStepAppealDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cVAppeals;

  @NonNull
  public final RecyclerView rvAppeals;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppealBefore;

  @NonNull
  public final TextView tvAppealDate;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvStepsCount;

  private ActivityStepAppealDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cVAppeals, @NonNull RecyclerView rvAppeals,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAppealBefore, @NonNull TextView tvAppealDate,
      @NonNull TextView tvShowMore, @NonNull TextView tvStepsCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cVAppeals = cVAppeals;
    this.rvAppeals = rvAppeals;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAppealBefore = tvAppealBefore;
    this.tvAppealDate = tvAppealDate;
    this.tvShowMore = tvShowMore;
    this.tvStepsCount = tvStepsCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepAppealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container and is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepAppealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout's own root rather than
    // the parent, which is the view bind expects; parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.activity_step_appeal_details, parent, false);
    if (attachToParent) {
      // The root is attached by hand only after inflation; a true flag with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepAppealDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // view that was missing. For example, if appBar and cVAppeals are found but rvAppeals is not,
    // the exception reports R.id.rvAppeals and no later view is looked up.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cVAppeals;
      CardView cVAppeals = ViewBindings.findChildViewById(rootView, id);
      if (cVAppeals == null) {
        break missingId;
      }

      id = R.id.rvAppeals;
      RecyclerView rvAppeals = ViewBindings.findChildViewById(rootView, id);
      if (rvAppeals == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppealBefore;
      TextView tvAppealBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealBefore == null) {
        break missingId;
      }

      id = R.id.tvAppealDate;
      TextView tvAppealDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealDate == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tvStepsCount;
      TextView tvStepsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root of the tree is not a CoordinatorLayout.
      return new ActivityStepAppealDetailsBinding((CoordinatorLayout) rootView, appBar, cVAppeals,
          rvAppeals, scrollView, toolbar, tvAppealBefore, tvAppealDate, tvShowMore, tvStepsCount);
    }
    // getResourceName turns the numeric id back into its package:type/name string, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
