/*
 * Binds the views of the fragment_health_coach_list layout: a coordinator root holding a
 * collapsing app bar with toolbar, a chip group with "all" and "unread" filter chips, a content
 * container, a scroll view and the coaches RecyclerView. Both inflate variants end in bind, which
 * looks up each child by id in a fixed order and throws, naming the first view it cannot find.
 * Only a fully resolved set of views produces an instance, and every field is final, so one
 * binding describes exactly one inflated tree.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentHealthCoachListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChipGroup cgFilter;

  @NonNull
  public final Chip chipFilterAll;

  @NonNull
  public final Chip chipFilterUnread;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final RecyclerView rvCoaches;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentHealthCoachListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ChipGroup cgFilter, @NonNull Chip chipFilterAll,
      @NonNull Chip chipFilterUnread, @NonNull ConstraintLayout clContent,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull CoordinatorLayout coordParent,
      @NonNull RecyclerView rvCoaches, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cgFilter = cgFilter;
    this.chipFilterAll = chipFilterAll;
    this.chipFilterUnread = chipFilterUnread;
    this.clContent = clContent;
    this.collapseLayout = collapseLayout;
    this.coordParent = coordParent;
    this.rvCoaches = rvCoaches;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCoachListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthCoachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout parameters. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_health_coach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthCoachListBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break the variable holds the id of
    // the view that failed, and views after it are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cg_filter;
      ChipGroup cgFilter = ViewBindings.findChildViewById(rootView, id);
      if (cgFilter == null) {
        break missingId;
      }

      id = R.id.chip_filter_all;
      Chip chipFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterAll == null) {
        break missingId;
      }

      id = R.id.chip_filter_unread;
      Chip chipFilterUnread = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterUnread == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      // The root itself is the coordinator parent, so there is no lookup or null check. If the
      // root is not a CoordinatorLayout, this cast throws ClassCastException before the remaining
      // views are checked.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.rv_coaches;
      RecyclerView rvCoaches = ViewBindings.findChildViewById(rootView, id);
      if (rvCoaches == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached after all nine child lookups succeed. rootView is passed twice, once as the root
      // and once as coordParent.
      return new FragmentHealthCoachListBinding((CoordinatorLayout) rootView, appBar, cgFilter,
          chipFilterAll, chipFilterUnread, clContent, collapseLayout, coordParent, rvCoaches,
          scrollView, toolbar);
    }
    // Turns the failing id into its package:type/entry resource name, for example the entry for
    // rv_coaches if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
