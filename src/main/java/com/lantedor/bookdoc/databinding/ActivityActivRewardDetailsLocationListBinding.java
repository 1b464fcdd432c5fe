/*
 * Binds the activity_activ_reward_details_location_list layout to two typed fields: a nested
 * toolbar binding and a RecyclerView. The inflate overloads create the tree and pass its root to
 * bind. bind checks incToolbar first and rvLocations second, then builds the binding; the first
 * absent id is reported by resource name in a NullPointerException.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityActivRewardDetailsLocationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding incToolbar;

  @NonNull
  public final RecyclerView rvLocations;

  private ActivityActivRewardDetailsLocationListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding incToolbar,
      @NonNull RecyclerView rvLocations) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.rvLocations = rvLocations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
    // attachToRoot false keeps the returned view as the LinearLayout root that bind casts;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_activ_reward_details_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivRewardDetailsLocationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The include is wrapped right away, so the toolbar layout's own checks run before
      // rvLocations is looked up.
      ViewSettingsToolbarWhiteBinding binding_incToolbar = ViewSettingsToolbarWhiteBinding.bind(incToolbar);

      id = R.id.rvLocations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityActivRewardDetailsLocationListBinding((LinearLayout) rootView,
          binding_incToolbar, rvLocations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
