/*
 * Holds typed references to a separator, a tab strip and a LockableViewPager from the
 * fragment_events_container layout, under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind fills the fields or throws, naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.LockableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentEventsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tabsLayout;

  /**
   * The view with id view_pager must be a LockableViewPager or a subclass. The generic lookup does
   * not check the type, so a mismatch throws ClassCastException at the assignment in bind.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root. Attaching, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_events_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run separator, tabs_layout, view_pager. The first one not found leaves the block
    // with its id kept for the message.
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

      // Reached only when all three views were found. The root must also be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentEventsContainerBinding((ConstraintLayout) rootView, separator, tabsLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
