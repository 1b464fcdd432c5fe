/*
 * Binds the views of the fragment_mental_health_home_tab layout to typed fields: an app bar with a
 * collapsing toolbar, tabs, a ViewPager2 and a floating action button. Both inflate methods end in
 * bind, which checks each id under the root in order and throws a NullPointerException naming the
 * first one that is absent. The root itself doubles as the coordParent field, so rootView and
 * coordParent point to one view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Fields are final and set only through the private constructor, which bind reaches after every
 * check passes.
 */
public final class FragmentMentalHealthHomeTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final FloatingActionButton fabConsultExpert;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivToolbarInfo;

  /**
   * tabLayout and viewPager are bound separately; nothing here links the tabs to the pages, so any
   * pairing between them is set up by the holder.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are stored unchanged; coordParent and rootView receive the same reference from bind.
   */
  private FragmentMentalHealthHomeTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout coordParent, @NonNull FloatingActionButton fabConsultExpert,
      @NonNull ImageView ivBack, @NonNull ImageView ivInfo, @NonNull ImageView ivToolbarInfo,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapseLayout = collapseLayout;
    this.coordParent = coordParent;
    this.fabConsultExpert = fabConsultExpert;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivToolbarInfo = ivToolbarInfo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved until it is
   * placed in a container.
   */
  @NonNull
  public static FragmentMentalHealthHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentalHealthHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater; parent only supplies layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mental_health_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMentalHealthHomeTabBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block early and is reported by its id below.
    int id;
    // id is rewritten before every lookup, so a break leaves it equal to the id that was not
    // found; with both tabLayout and viewPager absent, the message names tabLayout, the earlier
    // check.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      // coordParent needs no null check because it is rootView itself, taken by cast since the
      // lookup helper searches only views below the root; a root of another type throws
      // ClassCastException here, before the remaining ids are checked.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.fab_consult_expert;
      FloatingActionButton fabConsultExpert = ViewBindings.findChildViewById(rootView, id);
      if (fabConsultExpert == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivToolbarInfo;
      ImageView ivToolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMentalHealthHomeTabBinding((CoordinatorLayout) rootView, appBar,
          collapseLayout, coordParent, fabConsultExpert, ivBack, ivInfo, ivToolbarInfo, tabLayout,
          toolbar, tvTitle, tvToolbarTitle, viewPager);
    }
    // Converts the numeric id to its package:type/name form for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
