/*
 * Binds the layout_add_food_traffic_light_balloon layout, exposing two image views and one text
 * view beneath a ConstraintLayout root. The inflate overloads create the tree and delegate to
 * bind. bind can also wrap a tree built elsewhere, as long as it contains every required id. The
 * lookup stops at the first missing child and throws with that child's resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutAddFoodTrafficLightBalloonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final ImageView ivGuideTrafficLight;

  @NonNull
  public final TextView tvGuide1;

  private LayoutAddFoodTrafficLightBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideClose, @NonNull ImageView ivGuideTrafficLight,
      @NonNull TextView tvGuide1) {
    this.rootView = rootView;
    this.ivGuideClose = ivGuideClose;
    this.ivGuideTrafficLight = ivGuideTrafficLight;
    this.tvGuide1 = tvGuide1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFoodTrafficLightBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached first, so bind receives the new root rather than
   * parent. When attachToParent is true, parent must be non-null for the manual addView.
   */
  @NonNull
  public static LayoutAddFoodTrafficLightBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_food_traffic_light_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ids are checked in order: ivGuideClose, ivGuideTrafficLight, tvGuide1. A tree that
   * lacks only tvGuide1 still finds both images, then throws naming tvGuide1.
   */
  @NonNull
  public static LayoutAddFoodTrafficLightBalloonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivGuideClose;
      ImageView ivGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.ivGuideTrafficLight;
      ImageView ivGuideTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTrafficLight == null) {
        break missingId;
      }

      id = R.id.tvGuide1;
      TextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all three children were found.
      return new LayoutAddFoodTrafficLightBalloonBinding((ConstraintLayout) rootView, ivGuideClose,
          ivGuideTrafficLight, tvGuide1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
