/*
 * Wraps one inflated activity_health_carnival tree, rooted at a ConstraintLayout, exposing two
 * included layouts as nested bindings plus a RecyclerView, a TabLayout and a ViewPager2. Inflation
 * hands the tree to bind, which looks up each id in field order, wraps each include as soon as it
 * is found, and constructs the object only after all five resolve. Nothing beyond these references
 * is stored.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lantedor.R;

public final class ActivityHealthCarnivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include with id includedTb; its children are reached through that
   * object.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  /**
   * Also a nested binding rather than a view; use its getRoot() to change the visibility of the
   * whole included layout.
   */
  @NonNull
  public final ViewProgressBarBinding pbLoading;

  @NonNull
  public final RecyclerView rvCarnivals;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHealthCarnivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ViewProgressBarBinding pbLoading, @NonNull RecyclerView rvCarnivals,
      @NonNull TabLayout tabsLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includedTb = includedTb;
    this.pbLoading = pbLoading;
    this.rvCarnivals = rvCarnivals;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCarnivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCarnivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only shapes layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_carnival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCarnivalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // Wraps the include immediately after finding it, so a failure inside the nested bind
      // surfaces before rvCarnivals and the later ids are checked.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.pbLoading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_pbLoading = ViewProgressBarBinding.bind(pbLoading);

      id = R.id.rvCarnivals;
      RecyclerView rvCarnivals = ViewBindings.findChildViewById(rootView, id);
      if (rvCarnivals == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityHealthCarnivalBinding((ConstraintLayout) rootView, binding_includedTb,
          binding_pbLoading, rvCarnivals, tabsLayout, viewPager);
    }
    // For example, if both includes resolve but rvCarnivals is missing, the break leaves id at
    // R.id.rvCarnivals and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
