/*
 * Wraps the country-with-checkpoints layout, whose root ConstraintLayout is exposed both through
 * getRoot and as clContainer, together with the one child image view that is looked up. Both
 * inflate overloads inflate the layout and then hand the root to bind, which does the checking and
 * builds the instance.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemAtwCountryWithCheckpointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCountryMap;

  private ListItemAtwCountryWithCheckpointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivCountryMap) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCountryMap = ivCountryMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAtwCountryWithCheckpointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAtwCountryWithCheckpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the explicit addView below, so
    // bind always receives the detached root.
    View root = inflater.inflate(R.layout.list_item_atw_country_with_checkpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAtwCountryWithCheckpointsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // clContainer is the root view itself, cast rather than looked up, so it and getRoot return
      // the same object. It can fail only by ClassCastException, never by the missing-id path.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // This is the only lookup, so any break out of the block means iv_country_map is absent.
      id = R.id.iv_country_map;
      AppCompatImageView ivCountryMap = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryMap == null) {
        break missingId;
      }

      return new ListItemAtwCountryWithCheckpointsBinding((ConstraintLayout) rootView, clContainer,
          ivCountryMap);
    }
    // id here can only be R.id.iv_country_map, the sole value assigned before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
