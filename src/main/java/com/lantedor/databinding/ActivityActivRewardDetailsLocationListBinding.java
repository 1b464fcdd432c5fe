/*
 * Binds the activity_activ_reward_details_location_list layout, whose CoordinatorLayout root holds
 * an app bar, a toolbar and a RecyclerView. inflate passes the inflated root to bind. bind looks
 * up app_bar, rvLocations and toolbar in that order and treats the root itself as coordParent. It
 * throws naming the first id it cannot find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityActivRewardDetailsLocationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView and as the value of getRoot(), exposed as a public field.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityActivRewardDetailsLocationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordParent,
      @NonNull RecyclerView rvLocations, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordParent = coordParent;
    this.rvLocations = rvLocations;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivRewardDetailsLocationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivRewardDetailsLocationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams. Attaching is left to the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activ_reward_details_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivRewardDetailsLocationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // coordParent is the root itself, so it is taken by a cast instead of a lookup. The cast
      // runs after the app_bar check, so a non-CoordinatorLayout root fails with
      // ClassCastException only once app_bar has been found.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.rvLocations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityActivRewardDetailsLocationListBinding((CoordinatorLayout) rootView, appBar,
          coordParent, rvLocations, toolbar);
    }
    // id holds whichever of the three lookups failed first, for example R.id.rvLocations when the
    // list is missing but app_bar exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
