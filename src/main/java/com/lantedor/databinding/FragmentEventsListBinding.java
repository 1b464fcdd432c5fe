/*
 * Wraps the fragment_events_list layout so callers reach its root CoordinatorLayout and six child
 * views through typed final fields instead of repeated lookups. Both inflate overloads funnel into
 * bind, which resolves every child by ID in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first ID it could not find. Once built,
 * the binding holds only references and never queries the hierarchy again, so views swapped in
 * later are not reflected in its fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentEventsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnBackToTop;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  private FragmentEventsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton btnBackToTop, @NonNull ConstraintLayout clEmpty,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvEvents,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnBackToTop = btnBackToTop;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.rvEvents = rvEvents;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container, and false
    // keeps it detached; the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build layout params
    // from the parent while deferring the attach to the next step. When attachToParent is true,
    // parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back_to_top;
      // findChildViewById searches the views below rootView, so a match may sit at any depth under
      // the root.
      ExtendedFloatingActionButton btnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToTop == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException even when all six children were found.
      return new FragmentEventsListBinding((CoordinatorLayout) rootView, btnBackToTop, clEmpty,
          ivEmpty, rvEvents, swipeRefresh, tvEmpty);
    }
    // Suppose btn_back_to_top is found but cl_empty is not: id still holds R.id.cl_empty here, so
    // the message names that entry. getResourceName turns the integer into its package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
