/*
 * Binds the fragment_find_panels_container layout: a progress bar, a StepsProgressWidget, the view
 * holding it and a LockableViewPager, all under a ConstraintLayout root. inflate builds the tree
 * and hands its root to bind. bind finds all four children in a fixed order, reports the first
 * missing one by resource name, and only then constructs the binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.LockableViewPager;
import com.lantedor.oldArch.common.views.StepsProgressWidget;

public final class FragmentFindPanelsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final StepsProgressWidget stepsProgress;

  /**
   * Held as a plain View, so any view type with this id is accepted.
   */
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
    // attachToRoot is false so inflate returns the layout root, not the parent; when attaching is
    // requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.fragment_find_panels_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPanelsContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the view just
    // searched, and the code after the block turns that id into the error message.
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

      // Reached only when all four lookups returned non-null.
      return new FragmentFindPanelsContainerBinding((ConstraintLayout) rootView, pbLoading,
          stepsProgress, stepsWidgetContainer, viewPager);
    }
    // Example: with pbLoading and stepsProgress present but no stepsWidgetContainer, id equals
    // R.id.stepsWidgetContainer, and that resource name appears in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
