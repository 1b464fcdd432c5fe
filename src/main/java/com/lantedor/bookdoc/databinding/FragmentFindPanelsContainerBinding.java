/*
 * Binds the find-panels container layout by either inflating it or wrapping an existing root, then
 * looking up a progress bar, a steps progress widget, a container view and a lockable view pager
 * by id. It keeps them as final fields beside the root. Every inflate path ends in bind, which
 * either returns an instance with all four views set or throws, so a caller never receives a
 * partly filled binding.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.views.LockableViewPager;
import com.lantedor.bookdoc.oldArch.common.views.StepsProgressWidget;

public final class FragmentFindPanelsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final StepsProgressWidget stepsProgress;

  @NonNull
  public final View stepsWidgetContainer;

  @NonNull
  public final LockableViewPager viewPager;

  private FragmentFindPanelsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull StepsProgressWidget stepsProgress,
      @NonNull View stepsWidgetContainer, @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.stepsProgress = stepsProgress;
    this.stepsWidgetContainer = stepsWidgetContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPanelsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPanelsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be bound before it joins the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_find_panels_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPanelsContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches. A break out of this labeled block therefore
    // leaves id naming the first missing view, in the order pbLoading, stepsProgress,
    // stepsWidgetContainer, viewPager.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.stepsProgress;
      StepsProgressWidget stepsProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepsProgress == null) {
        break missingId;
      }

      id = R.id.stepsWidgetContainer;
      View stepsWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsWidgetContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentFindPanelsContainerBinding((ConstraintLayout) rootView, pbLoading,
          stepsProgress, stepsWidgetContainer, viewPager);
    }
    // Turns the numeric id into its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
