/*
 * Gives typed access to the views of the notifications list layout: an app bar, an included
 * toolbar binding, a RecyclerView and a TextView under a CoordinatorLayout root. Both inflate
 * overloads funnel into bind, which checks each required view in a fixed order. It either builds
 * the binding or throws a NullPointerException naming the first missing id, so a returned binding
 * never has null fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordParent;

  /**
   * Holds the included toolbar's own binding, not a raw view; its children are reached through
   * that binding's fields.
   */
  @NonNull
  public final ViewToolbarNotificationsBinding includedTb;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  private ActivityNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordParent,
      @NonNull ViewToolbarNotificationsBinding includedTb, @NonNull RecyclerView rvList,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordParent = coordParent;
    this.includedTb = includedTb;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // still returns the layout root itself. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // coordParent and rootView are the same object. The cast fails with ClassCastException if
      // the layout root is not a CoordinatorLayout, but only after the app bar lookup has
      // succeeded.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding, so the toolbar's children are reached through
      // includedTb.
      ViewToolbarNotificationsBinding binding_includedTb = ViewToolbarNotificationsBinding.bind(includedTb);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((CoordinatorLayout) rootView, appBarLayout,
          coordParent, binding_includedTb, rvList, tvEmpty);
    }
    // Example: with app_bar_layout and includedTb present but rvList absent, id equals R.id.rvList
    // here, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
