/*
 * Wraps the inflated fragment_activ_reward_my_location layout, whose root is a DrawerLayout, in
 * typed references to its search field, list and map groups, reward lists, scroll container, map
 * fragment and three included layouts. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up every required view by id, binds each included layout through that
 * layout's own binding class, and builds the instance only once all lookups succeed. The first
 * missing view ends the lookup and raises a NullPointerException naming that view's resource, so a
 * caller either gets a complete binding or an exception.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.ui.customComponents.LockableNestedScrollView;

/**
 * Holds no state beyond final view references set once in the constructor, so an instance stays
 * tied to the single tree it was bound from.
 */
public final class FragmentActivRewardMyLocationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FragmentContainerView fullmapNearMe;

  @NonNull
  public final Group grpListView;

  @NonNull
  public final Group grpMapView;

  @NonNull
  public final LayoutActivRewardRewardsFilterBinding incSideFilter;

  @NonNull
  public final LayoutActivRewardsTopFilterBinding incTopFilter;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LayoutNearMeMapBinding mapSmallSize;

  @NonNull
  public final LockableNestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvRewardsHorizontally;

  @NonNull
  public final RecyclerView rvRewardsVertically;

  @NonNull
  public final TextView tvClaimedRewardTitle;

  @NonNull
  public final View vBackground;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * argument.
   */
  private FragmentActivRewardMyLocationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etSearch,
      @NonNull FragmentContainerView fullmapNearMe, @NonNull Group grpListView,
      @NonNull Group grpMapView, @NonNull LayoutActivRewardRewardsFilterBinding incSideFilter,
      @NonNull LayoutActivRewardsTopFilterBinding incTopFilter, @NonNull ImageView ivClearText,
      @NonNull ImageView ivSearch, @NonNull LayoutNearMeMapBinding mapSmallSize,
      @NonNull LockableNestedScrollView nsvContainer,
      @NonNull RecyclerView rvRewardsHorizontally, @NonNull RecyclerView rvRewardsVertically,
      @NonNull TextView tvClaimedRewardTitle, @NonNull View vBackground) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.fullmapNearMe = fullmapNearMe;
    this.grpListView = grpListView;
    this.grpMapView = grpMapView;
    this.incSideFilter = incSideFilter;
    this.incTopFilter = incTopFilter;
    this.ivClearText = ivClearText;
    this.ivSearch = ivSearch;
    this.mapSmallSize = mapSmallSize;
    this.nsvContainer = nsvContainer;
    this.rvRewardsHorizontally = rvRewardsHorizontally;
    this.rvRewardsVertically = rvRewardsVertically;
    this.tvClaimedRewardTitle = tvClaimedRewardTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivRewardMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivRewardMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand, so bind gets this
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_activ_reward_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivRewardMyLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it and skips the constructor,
    // leaving id set to the id that failed.
    missingId: {
      // Cast before any lookup, so a root that is not a DrawerLayout fails with ClassCastException
      // instead of the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etSearch;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fullmapNearMe;
      FragmentContainerView fullmapNearMe = ViewBindings.findChildViewById(rootView, id);
      if (fullmapNearMe == null) {
        break missingId;
      }

      id = R.id.grpListView;
      Group grpListView = ViewBindings.findChildViewById(rootView, id);
      if (grpListView == null) {
        break missingId;
      }

      id = R.id.grpMapView;
      Group grpMapView = ViewBindings.findChildViewById(rootView, id);
      if (grpMapView == null) {
        break missingId;
      }

      id = R.id.incSideFilter;
      View incSideFilter = ViewBindings.findChildViewById(rootView, id);
      if (incSideFilter == null) {
        break missingId;
      }
      // An include is first found as a plain View, then bound by its own class, which can throw if
      // the included layout lacks one of its required views.
      LayoutActivRewardRewardsFilterBinding binding_incSideFilter = LayoutActivRewardRewardsFilterBinding.bind(incSideFilter);

      id = R.id.incTopFilter;
      View incTopFilter = ViewBindings.findChildViewById(rootView, id);
      if (incTopFilter == null) {
        break missingId;
      }
      LayoutActivRewardsTopFilterBinding binding_incTopFilter = LayoutActivRewardsTopFilterBinding.bind(incTopFilter);

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mapSmallSize;
      View mapSmallSize = ViewBindings.findChildViewById(rootView, id);
      if (mapSmallSize == null) {
        break missingId;
      }
      LayoutNearMeMapBinding binding_mapSmallSize = LayoutNearMeMapBinding.bind(mapSmallSize);

      id = R.id.nsvContainer;
      LockableNestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvRewardsHorizontally;
      RecyclerView rvRewardsHorizontally = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardsHorizontally == null) {
        break missingId;
      }

      id = R.id.rvRewardsVertically;
      RecyclerView rvRewardsVertically = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardsVertically == null) {
        break missingId;
      }

      id = R.id.tvClaimedRewardTitle;
      TextView tvClaimedRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimedRewardTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is passed twice, as the
      // private root and as drawerLayout.
      return new FragmentActivRewardMyLocationBinding((DrawerLayout) rootView, drawerLayout,
          etSearch, fullmapNearMe, grpListView, grpMapView, binding_incSideFilter,
          binding_incTopFilter, ivClearText, ivSearch, binding_mapSmallSize, nsvContainer,
          rvRewardsHorizontally, rvRewardsVertically, tvClaimedRewardTitle, vBackground);
    }
    // For example, if rvRewardsVertically is absent, every earlier lookup has passed, id still
    // holds R.id.rvRewardsVertically, and the message ends with that id's resource name in
    // package:id/entry form; tvClaimedRewardTitle and vBackground are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
