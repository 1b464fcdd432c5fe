/*
 * Wraps the available-location dialog layout in typed fields. inflate creates the view tree from
 * R.layout.activ_reward_dialog_available_location, and bind checks four required ids in order
 * before building the instance. Callers reach the root through getRoot() and the four views
 * through public fields that never change after construction.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardDialogAvailableLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final AppCompatButton okayButton;

  private ActivRewardDialogAvailableLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull CardView dialogCardView,
      @NonNull TextView locationLabel, @NonNull AppCompatButton okayButton) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.dialogCardView = dialogCardView;
    this.locationLabel = locationLabel;
    this.okayButton = okayButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardDialogAvailableLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogAvailableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activ_reward_dialog_available_location, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; either way bind receives the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogAvailableLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // All four lookups must succeed before the constructor runs, so a partly bound instance cannot
    // exist; the first failure breaks out to the throw.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.okayButton;
      AppCompatButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked; a root of another class fails here with
      // ClassCastException after the four lookups have passed.
      return new ActivRewardDialogAvailableLocationBinding((RelativeLayout) rootView,
          bottomButtonLayout, dialogCardView, locationLabel, okayButton);
    }
    // For example, with bottomButtonLayout and dialogCardView present but locationLabel absent, id
    // holds R.id.locationLabel, its resource name ends the message, and okayButton is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
