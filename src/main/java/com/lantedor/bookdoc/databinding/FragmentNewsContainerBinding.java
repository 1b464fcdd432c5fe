/*
 * Gives typed access to fragment_news_container, under a ConstraintLayout root. It holds an
 * included layout bound as LayoutMimsCountrySelectBinding, a separator view, a TabLayout and a
 * LockableViewPager. bind requires all four, and binds the included layout through its own binding
 * class before looking up the rest.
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

public final class FragmentNewsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's binding, not its root View; the raw view found in bind is not
   * kept.
   */
  @NonNull
  public final LayoutMimsCountrySelectBinding countrySelect;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final LockableViewPager viewPager;

  private FragmentNewsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMimsCountrySelectBinding countrySelect, @NonNull View separator,
      @NonNull TabLayout tabsLayout, @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.countrySelect = countrySelect;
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
  public static FragmentNewsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent true adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countrySelect;
      View countrySelect = ViewBindings.findChildViewById(rootView, id);
      if (countrySelect == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, so anything it throws surfaces before
      // separator, tabs_layout and view_pager are looked up.
      LayoutMimsCountrySelectBinding binding_countrySelect = LayoutMimsCountrySelectBinding.bind(countrySelect);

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

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new FragmentNewsContainerBinding((ConstraintLayout) rootView, binding_countrySelect,
          separator, tabsLayout, viewPager);
    }
    // Reached only by a break. With separator missing, id holds the separator ID and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
