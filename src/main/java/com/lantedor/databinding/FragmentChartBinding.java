/*
 * Binds the chart layout, a ConstraintLayout root with a TabLayout, a ViewPager and a year
 * spinner, to typed fields. inflate builds the tree and passes its root to bind, which looks the
 * three views up in order and throws naming the first one that is missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Spinner yearsSpinner;

  private FragmentChartBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull Spinner yearsSpinner) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.yearsSpinner = yearsSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout's root, which is what bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // E.g. if viewPager is absent, tabLayout is found, the break fires with id set to
    // R.id.viewPager, and the yearsSpinner lookup never runs.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yearsSpinner;
      Spinner yearsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearsSpinner == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails here with ClassCastException.
      return new FragmentChartBinding((ConstraintLayout) rootView, tabLayout, viewPager,
          yearsSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
