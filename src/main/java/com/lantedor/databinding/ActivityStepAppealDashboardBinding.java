/*
 * Gives typed access to an app bar, a TabLayout, a MaterialToolbar and a ViewPager2 under a
 * CoordinatorLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the four children in a fixed order, returning the binding only when all are present and
 * throwing a NullPointerException naming the first missing id otherwise.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantedor.R;

public final class ActivityStepAppealDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tlCategory;

  /**
   * Typed as MaterialToolbar rather than Toolbar, so a plain Toolbar with this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 vpCategory;

  private ActivityStepAppealDashboardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull TabLayout tlCategory, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 vpCategory) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tlCategory = tlCategory;
    this.toolbar = toolbar;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepAppealDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepAppealDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's root; addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_step_appeal_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepAppealDashboardBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump past the constructor call to one shared
    // error path instead of repeating the throw.
    int id;
    missingId: {
      // The app bar's id is app_bar. If it is missing, the other three are never searched and the
      // message names app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tlCategory;
      TabLayout tlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpCategory;
      ViewPager2 vpCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpCategory == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new ActivityStepAppealDashboardBinding((CoordinatorLayout) rootView, appBar, tlCategory, toolbar, vpCategory);
    }
    // Only a break reaches here, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
