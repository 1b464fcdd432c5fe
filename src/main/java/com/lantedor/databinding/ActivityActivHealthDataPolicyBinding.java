/*
 * Gives typed access to five views of the activity_activ_health_data_policy layout: an app bar
 * with its toolbar, a button, a linear container and a nested scroll view. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves each id in turn and builds the
 * binding only if all five are found; otherwise it throws with the name of the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityActivHealthDataPolicyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnPdpa;

  @NonNull
  public final LinearLayout llPolicies;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityActivHealthDataPolicyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnPdpa, @NonNull LinearLayout llPolicies,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnPdpa = btnPdpa;
    this.llPolicies = llPolicies;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivHealthDataPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent. The inflater is always told not to attach, so the layout's
   * own root, not the parent, reaches bind.
   */
  @NonNull
  public static ActivityActivHealthDataPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activ_health_data_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivHealthDataPolicyBinding bind(@NonNull View rootView) {
    // Records the id under test so the code after the labeled block can name it if a lookup fails.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The id resource names (app_bar, btn_pdpa, ll_policies, scroll_view) are spelled
      // differently from the field names, so trace a field back to the layout by its R.id name.
      id = R.id.btn_pdpa;
      Button btnPdpa = ViewBindings.findChildViewById(rootView, id);
      if (btnPdpa == null) {
        break missingId;
      }

      id = R.id.ll_policies;
      LinearLayout llPolicies = ViewBindings.findChildViewById(rootView, id);
      if (llPolicies == null) {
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

      // Reached only when all five lookups succeeded. The root is cast here, so a layout whose
      // root is not a CoordinatorLayout fails with ClassCastException.
      return new ActivityActivHealthDataPolicyBinding((CoordinatorLayout) rootView, appBar,
          btnPdpa, llPolicies, scrollView, toolbar);
    }
    // id still holds the lookup that failed, for example R.id.ll_policies when the linear
    // container is missing, and its name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
