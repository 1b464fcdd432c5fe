/*
 * Binds the views of the fragment_chart_swimming layout. The root is a ConstraintLayout holding a
 * tab strip, a view pager, a year spinner and an included toolbar layout that gets its own nested
 * binding object. Both inflate methods hand the new tree to bind. bind finds each view by id in a
 * fixed order and constructs the object only once all four are present.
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

public final class FragmentChartSwimmingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included toolbar rather than a plain View, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteSwimmingBinding includedToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Spinner yearsSpinner;

  private FragmentChartSwimmingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSettingsToolbarWhiteSwimmingBinding includedToolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull Spinner yearsSpinner) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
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
  public static FragmentChartSwimmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartSwimmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chart_swimming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartSwimmingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first absent id ends the block with id still set to it.
    // For example, if yearsSpinner is missing, the three earlier lookups succeed and the message
    // names yearsSpinner.
    missingId: {
      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding's bind. Any exception thrown there
      // propagates from this line, and tabLayout, viewPager and yearsSpinner are then never looked
      // up.
      ViewSettingsToolbarWhiteSwimmingBinding binding_includedToolbar = ViewSettingsToolbarWhiteSwimmingBinding.bind(includedToolbar);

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

      // Requires the inflated root to be a ConstraintLayout, or a ClassCastException is thrown
      // here.
      return new FragmentChartSwimmingBinding((ConstraintLayout) rootView, binding_includedToolbar,
          tabLayout, viewPager, yearsSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
