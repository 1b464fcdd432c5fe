/*
 * Binds a map layout whose ConstraintLayout root holds a fragment container, two card views, a
 * linear layout and three images. inflate creates the root, optionally adds it to a parent and
 * passes it to bind. bind looks up all seven children by ID in the order the fields are declared.
 * The first missing ID ends bind with a NullPointerException naming it; otherwise the views are
 * stored in public fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutNearMeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMapAction;

  @NonNull
  public final ImageView ivMapAllCategory;

  @NonNull
  public final ImageView ivMapClaimedRewards;

  @NonNull
  public final ImageView ivMarkerRight;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final CardView mapContainer;

  /**
   * bind only finds this container view; no fragment is created or attached to it by this class.
   */
  @NonNull
  public final FragmentContainerView mapNearMe;

  private LayoutNearMeMapBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvMapAction,
      @NonNull ImageView ivMapAllCategory, @NonNull ImageView ivMapClaimedRewards,
      @NonNull ImageView ivMarkerRight, @NonNull LinearLayout llMenu,
      @NonNull CardView mapContainer, @NonNull FragmentContainerView mapNearMe) {
    this.rootView = rootView;
    this.cvMapAction = cvMapAction;
    this.ivMapAllCategory = ivMapAllCategory;
    this.ivMapClaimedRewards = ivMapClaimedRewards;
    this.ivMarkerRight = ivMarkerRight;
    this.llMenu = llMenu;
    this.mapContainer = mapContainer;
    this.mapNearMe = mapNearMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearMeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearMeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.layout_near_me_map, parent, false);
    if (attachToParent) {
      // Pairing attachToParent true with a null parent throws NullPointerException here, so
      // callers must supply a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearMeMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The IDs in this layout are spelled exactly like the field names, for example
      // R.id.cvMapAction for cvMapAction.
      id = R.id.cvMapAction;
      CardView cvMapAction = ViewBindings.findChildViewById(rootView, id);
      if (cvMapAction == null) {
        break missingId;
      }

      id = R.id.ivMapAllCategory;
      ImageView ivMapAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivMapAllCategory == null) {
        break missingId;
      }

      id = R.id.ivMapClaimedRewards;
      ImageView ivMapClaimedRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivMapClaimedRewards == null) {
        break missingId;
      }

      id = R.id.ivMarkerRight;
      ImageView ivMarkerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerRight == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      CardView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Looked up last, so if this view and an earlier one are both missing, the message names the
      // earlier one.
      id = R.id.mapNearMe;
      FragmentContainerView mapNearMe = ViewBindings.findChildViewById(rootView, id);
      if (mapNearMe == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a ConstraintLayout fails with
      // ClassCastException only after all seven lookups pass.
      return new LayoutNearMeMapBinding((ConstraintLayout) rootView, cvMapAction, ivMapAllCategory,
          ivMapClaimedRewards, ivMarkerRight, llMenu, mapContainer, mapNearMe);
    }
    // getResourceName turns the int ID back into a "package:type/name" string so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
