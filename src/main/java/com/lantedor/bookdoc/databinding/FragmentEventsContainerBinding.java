/*
 * Wraps the events-container layout, a ConstraintLayout holding a separator view, a TabLayout and
 * a LockableViewPager, so callers reach those children through typed fields instead of repeated ID
 * lookups. Both inflate overloads inflate the layout and pass the root to bind, and a caller can
 * also pass an already inflated root straight to bind. bind resolves each child by ID in a fixed
 * order and throws with the resource name of the first one it cannot find, so an instance exists
 * only when every field is set.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.views.LockableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentEventsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final LockableViewPager viewPager;

  private FragmentEventsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TabLayout tabsLayout, @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.separator = separator;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for it;
    // attaching is left to the explicit addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_events_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsContainerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just searched,
    // so the code after the block can name the missing view; the success path returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; passing a view of another
      // type to bind throws ClassCastException here, after all three lookups have passed.
      return new FragmentEventsContainerBinding((ConstraintLayout) rootView, separator, tabsLayout,
          viewPager);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
