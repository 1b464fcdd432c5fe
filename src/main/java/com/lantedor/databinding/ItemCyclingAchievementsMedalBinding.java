/*
 * Binds the item_cycling_achievements_medal layout, a FrameLayout root with one required
 * ImageView, to final fields. inflate calls bind, which takes the root as flContainer and throws
 * if the image id is missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemCyclingAchievementsMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, since both come from casting the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivMedal;

  private ItemCyclingAchievementsMedalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivMedal) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivMedal = ivMedal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCyclingAchievementsMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCyclingAchievementsMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_cycling_achievements_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyclingAchievementsMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a FrameLayout, before any lookup runs.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ivMedal;
      // The only lookup, so any missing-view exception from this binding names ivMedal.
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      return new ItemCyclingAchievementsMedalBinding((FrameLayout) rootView, flContainer, ivMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
