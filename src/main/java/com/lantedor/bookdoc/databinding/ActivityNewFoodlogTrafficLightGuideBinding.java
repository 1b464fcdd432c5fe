/*
 * Wraps the LinearLayout inflated from activity_new_foodlog_traffic_light_guide in typed
 * references to its two included layouts. Both inflate overloads pass the root to bind. bind looks
 * up each include by id, wraps it in its own nested binding, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityNewFoodlogTrafficLightGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built by ViewBtnNewFoodlogUpgradeBinding.bind, so the include's inner
   * views are reached through this object rather than through this class.
   */
  @NonNull
  public final ViewBtnNewFoodlogUpgradeBinding btnUpgrade;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  private ActivityNewFoodlogTrafficLightGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ViewBtnNewFoodlogUpgradeBinding btnUpgrade,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.includedToolbar = includedToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFoodlogTrafficLightGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFoodlogTrafficLightGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the returned view the layout's own root
    // rather than the parent, so bind always receives the right view; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_new_foodlog_traffic_light_guide, parent, false);
    if (attachToParent) {
      // attachToParent may only be true with a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFoodlogTrafficLightGuideBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnUpgrade;
      View btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and can throw before includedToolbar is
      // even looked up.
      ViewBtnNewFoodlogUpgradeBinding binding_btnUpgrade = ViewBtnNewFoodlogUpgradeBinding.bind(btnUpgrade);

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewFoodlogTrafficLightGuideBinding((LinearLayout) rootView,
          binding_btnUpgrade, binding_includedToolbar);
    }
    // getResourceName returns the full package:type/entry name, so a missing toolbar include is
    // reported as ending in :id/includedToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
